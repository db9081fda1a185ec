/*
 * Item decoration for a RecyclerView. getItemOffsets reserves height pixels below every row except
 * the adapter's last one, and onDraw paints a rectangle into that gap across the list's padded
 * width. Both use the same last-item test, so the reserved space and the drawn line always agree.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnotro.android.pei.R;

/**
 * A 1dp line under every row of a vertical list but the last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public DividerDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.widget_divider));
        // Math.max keeps the line at least one pixel tall even where 1dp rounds to 0.
        height = Math.max(1, Math.round(ViewUtils.dpToPx(context, 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition gives -1 for a view that is being removed, so such a row still
        // gets the gap unless the list is empty.
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY makes the line follow its row while that row animates.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}

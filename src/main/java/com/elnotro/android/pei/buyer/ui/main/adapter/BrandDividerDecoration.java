/*
 * Paints a divider for every attached RecyclerView row from onDraw, which runs before the rows are
 * drawn, so the line sits under row content. The colour and the left inset are read from resources
 * once, in the constructor.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnotro.android.pei.buyer.R;

/**
 * A one-pixel line under each brand row, from the row's text to the right edge.
 */
public class BrandDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int inset;

    public BrandDividerDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.brand_divider));
        inset = context.getResources().getDimensionPixelSize(R.dimen.brand_divider_inset);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line with its row while the row animates. The rect
            // from y - 1 to y fills the row's last pixel line: a bottom of 200 gives 199 to 200.
            float y = child.getBottom() + child.getTranslationY();
            c.drawRect(parent.getPaddingLeft() + inset, y - 1, right, y, paint);
        }
    }
}

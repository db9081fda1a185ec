/*
 * Measures every adapter item in turn and sizes the RecyclerView from the results instead of from
 * the parent's spec. Vertical lists sum the item heights and take the width of item zero.
 * Horizontal lists sum the item widths and take the height of item zero. An exact spec from the
 * parent overrides the computed size on that axis.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout manager that sizes the RecyclerView to the summed size of its items.
 */
public class MeasuredLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = MeasuredLinearLayoutManager.class.getSimpleName();
    /**
     * Reused output buffer for measureChild: index 0 holds the width and index 1 the height,
     * margins included.
     */
    private int[] childSize = new int[2];

    public MeasuredLinearLayoutManager(Context context) {
        super(context);
    }

    private void measureChild(
            RecyclerView.Recycler recycler,
            int position,
            int widthSpec,
            int heightSpec,
            int[] dimensions
            ) {
        // Gets the item's view from the recycler and measures it under the given specs minus this
        // manager's padding, then writes its size with margins into dimensions. Any exception is
        // printed and leaves dimensions holding the previous item's size.
        try {
            View child = recycler.getViewForPosition(position);
            if (child != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        getPaddingLeft() + getPaddingRight(),
                        p.width
                                                                  );
                int childHeightSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        getPaddingTop() + getPaddingBottom(),
                        p.height
                                                                   );
                child.measure(childWidthSpec, childHeightSpec);
                dimensions[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                dimensions[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // Hands the view back to the recycler so it can be bound again for a later
                // position.
                recycler.recycleView(child);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(
            RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec
            ) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Example: a vertical list of three items with heights 40, 50 and 60 and widths 100, 80
        // and 120 gives height 150 and width 100, because the width comes from item 0 only.
        for (int i = 0; i < getItemCount(); i++) {
            // Unspecified specs of size 0 let each item take the size it wants, with no limit from
            // the parent.
            measureChild(
                    recycler, i,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    childSize
                        );
            if (getOrientation() == HORIZONTAL) {
                width = width + childSize[0];
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                height = height + childSize[1];
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        // EXACTLY takes the parent's size and then falls through the empty cases. Under AT_MOST or
        // UNSPECIFIED the summed size is kept, even when it is larger than the given size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        // Height follows the same rule as width.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }
}

/*
 * GridView that measures to the full height of its items, so an outer scrolling container scrolls
 * the page while the grid itself never does.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewNoScroll extends GridView {

    public GridViewNoScroll(Context context) {
        super(context);
    }

    public GridViewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewNoScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 让网格按全部内容高度展开, 不再滚动
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The size is shifted right by two because MeasureSpec stores the mode in the top two
        // bits; AT_MOST with this large bound lets GridView report its whole content height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}

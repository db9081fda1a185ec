/*
 * The constructor builds a fixed tree: a ScrollView holds a vertical LinearLayout, whose first
 * child is the header FrameLayout, followed by the content views in the order they are added.
 * setHeaderViewSize must be called before pulling, because headerHeight is the base that each pull
 * adds to and stays 0 until then.
 */
package com.elnotro.android.pei.views.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A ScrollView holding a header (a zoom view under a header view) above the page content; pulling
 * down at the top stretches the header, whose zoom view fills it.
 */
public class PullToZoomScrollViewEx extends PullToZoomBase {

    private final ScrollView scrollView;
    private final LinearLayout content;
    private final FrameLayout header;
    /**
     * The header's rest height. pullHeaderToZoom always computes from it, not from the current
     * height.
     */
    private int headerHeight;

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        header = new FrameLayout(context);
        content.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView.addView(content, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setZoomView(View zoomView) {
        // Index 0 places the zoom view first in the frame, so it is drawn beneath the header view.
        header.addView(zoomView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View headerView) {
        header.addView(headerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollContentView(View contentView) {
        // Content goes below the header in call order.
        content.addView(contentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderViewSize(int width, int height) {
        headerHeight = height;
        // The header already has params because the constructor added it to the content.
        ViewGroup.LayoutParams params = header.getLayoutParams();
        params.width = width;
        params.height = height;
        header.setLayoutParams(params);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull may start only when the scroll view is scrolled to its very top.
        return scrollView.getScrollY() == 0;
    }

    @Override
    protected void pullHeaderToZoom(int scrollValue) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // scrollValue is 0 or less, so the height grows. With headerHeight 400 and scrollValue
        // -100 the header becomes 500, and 0 restores 400. The zoom view matches its parent and
        // stretches along.
        params.height = headerHeight - scrollValue;
        header.setLayoutParams(params);
    }
}

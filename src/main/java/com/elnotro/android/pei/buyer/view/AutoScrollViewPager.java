/*
 * Auto-advances a ViewPager. startAutoScroll posts a runnable that moves one page forward and
 * posts itself again after interval milliseconds. Detaching from the window removes it.
 */
package com.elnotro.android.pei.buyer.view;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * A ViewPager that turns to the next page every interval once started, while it is on screen.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * A delay in milliseconds, 0 until setInterval is called, so set it before startAutoScroll.
     */
    private long interval;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            setCurrentItem(getCurrentItem() + 1);
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Removing any pending run first keeps a single chain going when startAutoScroll is called
        // repeatedly.
        removeCallbacks(nextPage);
        postDelayed(nextPage, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}

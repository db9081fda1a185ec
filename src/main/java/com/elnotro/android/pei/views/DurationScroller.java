/*
 * Scales the duration of every scroll by scrollFactor before the framework Scroller runs it;
 * setScrollFactor only affects scrolls started after it is called.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager scroller whose page changes last scrollFactor times as long as usual.
 */
public class DurationScroller extends Scroller {

    private double scrollFactor = 1;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated toward zero: a duration of 250 with factor 2.5 gives 625 ms,
        // and factor 1 leaves it unchanged.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}

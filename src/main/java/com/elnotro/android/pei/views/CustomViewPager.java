/*
 * ViewPager whose animated page changes can be slowed or sped up, and whose swiping stays off
 * until setScrollable(true) is called. Through reflection it swaps ViewPager's private scroller
 * for a DurationScroller. The new scroller reuses ViewPager's own interpolator, so only the
 * duration changes, not the animation curve.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {
    /**
     * False by default, so the pager ignores touches and moves only through setCurrentItem.
     */
    private boolean scrollable = false;
    private DurationScroller scroller = null;

    public CustomViewPager(Context context) {
        super(context);
        initScroller();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }


    /**
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    private void initScroller() {
        // Reads the private mScroller field and the static sInterpolator field. If any lookup or
        // set throws, the exception is swallowed and scroller stays null.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scroller = new DurationScroller(getContext(), (Interpolator)interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches to the child pages instead of starting a drag.
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Also refuses any drag that reaches the pager itself.
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        scroller.setScrollFactor(scrollFactor);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}

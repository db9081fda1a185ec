/*
 * A vertical LinearLayout base that turns a downward drag, made while the content is at its top,
 * into a header zoom. onInterceptTouchEvent watches gestures headed for the children and claims
 * one once the finger has moved down past the touch slop while isReadyForPullStart holds.
 * onTouchEvent then feeds each move to pullHeaderToZoom and the listener. On release or cancel it
 * resets the header with 0 and tells the listener. startY and zooming are shared by both handlers
 * across one gesture.
 */
package com.elnotro.android.pei.views.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A scrolling page whose header grows while the page, already at its top, is pulled down, and
 * springs back on release. Subclasses say when a pull may start and how the header grows.
 */
public abstract class PullToZoomBase extends LinearLayout {

    /** The header grows by half the finger's travel. */
    private static final float FRICTION = 2f;

    /**
     * The system's distance in pixels a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private float startY;
    private boolean zooming;
    private OnPullZoomListener listener;

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        this.listener = listener;
    }

    /** True when the content is at its top, so a pull down zooms instead of scrolling. */
    protected abstract boolean isReadyForPullStart();

    /** Grows the header by -scrollValue pixels (0 restores it). */
    protected abstract void pullHeaderToZoom(int scrollValue);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            // Every new gesture starts out not zooming.
            zooming = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !zooming) {
            // Only a downward move counts, because event.getY() - startY is then positive. Once
            // zooming is true, returning true takes the rest of the gesture away from the
            // children.
            zooming = isReadyForPullStart() && event.getY() - startY > touchSlop;
        }
        return zooming;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                // When no child took the down event, the gesture is accepted only at the top, so
                // that its moves keep coming here.
                return isReadyForPullStart();
            case MotionEvent.ACTION_MOVE:
                zooming = zooming || isReadyForPullStart() && event.getY() - startY > touchSlop;
                if (zooming) {
                    // Example: with startY 100 and the finger at 300, min(0, -200) / 2 gives -100,
                    // so the header grows by 100 px. A finger above its start gives 0, so the
                    // header never shrinks below its rest size.
                    int scrollValue = Math.round(Math.min(0f, startY - event.getY()) / FRICTION);
                    pullHeaderToZoom(scrollValue);
                    if (listener != null) {
                        listener.onPullZooming(scrollValue);
                    }
                }
                return zooming;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    pullHeaderToZoom(0);
                    if (listener != null) {
                        listener.onPullZoomEnd();
                    }
                    // The release is consumed only when it ends a zoom; otherwise it is left to
                    // others.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public interface OnPullZoomListener {
        /** scrollValue: 0 or less, minus the pixels the header has grown. */
        void onPullZooming(int scrollValue);

        void onPullZoomEnd();
    }
}

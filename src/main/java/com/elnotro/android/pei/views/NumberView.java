/*
 * Builds its three children in code: two square TextView buttons of 28 dp around a value text. The
 * buttons and outside callers all go through setValue, which clamps the count, redraws through
 * show() and notifies the listener only on a real change. show() also disables the minus button at
 * 1, which together with the clamp keeps the count from going below 1.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;

/**
 * A goods count with "-" and "+" buttons (the count stays at 1 or more). Each change of the
 * count, from the buttons or setValue, goes to the listener; reset() drops the listener, so a
 * recycled row can take its new value before its new listener.
 */
public class NumberView extends LinearLayout {

    private final TextView minusView;
    private final TextView valueView;
    private int value = 1;
    private GoodsCountListener listener;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 28 dp in pixels; at density 3 this is 84 px, so the value text is at least 126 px wide
        // (size plus half of it).
        int size = Math.round(getResources().getDisplayMetrics().density * 28);
        minusView = button(context, "-", size);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinWidth(size + size / 2);
        valueView.setTextColor(getResources().getColor(R.color.widget_text));
        TextView plusView = button(context, "+", size);
        addView(minusView, new LayoutParams(size, size));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(plusView, new LayoutParams(size, size));
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(value - 1);
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(value + 1);
            }
        });
        // Draws the starting count of 1 with minus disabled; no listener exists yet, so no one is
        // told.
        show();
    }

    private static TextView button(Context context, String text, int size) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.widget_number_button);
        button.setTextColor(context.getResources().getColorStateList(R.color.widget_number_button_text));
        return button;
    }

    private void show() {
        valueView.setText(String.valueOf(value));
        minusView.setEnabled(value > 1);
    }

    /**
     * Only the listener is dropped and the count stays, so a setValue that follows on a recycled
     * row calls no one.
     */
    public void reset() {
        listener = null;
    }

    /**
     * Shows the count (below 1 counts as 1) and tells the listener when it changed.
     */
    public void setValue(int newValue) {
        newValue = Math.max(1, newValue);
        // The comparison comes after clamping: setValue(0) on a count of 1 is no change and calls
        // nothing, and setting the same count again is silent too.
        boolean changed = newValue != value;
        value = newValue;
        show();
        if (changed && listener != null) {
            listener.onGoodsChanged(value);
        }
    }

    public void setNumberListener(GoodsCountListener listener) {
        this.listener = listener;
    }
}

/*
 * Builds its content in code: a vertical column with a default ProgressBar and a hint-coloured
 * loading text, centred in the frame. Giving the frame a click listener makes it clickable, so
 * taps on any part of it stop here instead of reaching the views behind it.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnotro.android.pei.R;

/**
 * "Loading" state view: a spinner with a text, centred. While shown it takes the taps, so the
 * content under it can't be used.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.widget_loading);
        text.setTextColor(getResources().getColor(R.color.widget_text_hint));
        content.addView(text);
        // The frame's own size, set by its parent layout, is the area that takes taps; the column
        // is only centred inside it.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(LoadingViewClickListener.create(this));
    }

    /**
     * Taps on the loading view do nothing: they are only kept from the views under it.
     */
    void onLoadingClick(View view) {
    }
}

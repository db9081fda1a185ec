/*
 * Shows one centred TextView whose top compound drawable is the image, so the image and the
 * message stay together as a single child. The attributes are read once in the constructor, and
 * either one left out falls back to the widget_no_content drawable or string; setMessage later
 * changes only the text.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;

/**
 * "Nothing here" state view: an image over a message, centred. The layout may set both
 * (noContentText, noContentImage); the message can also be set from code.
 */
public class NoContentView extends FrameLayout {

    private final TextView messageView;

    public NoContentView(Context context) {
        this(context, null);
    }

    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoContentView);
        String message = ta.getString(R.styleable.NoContentView_noContentText);
        Drawable image = ta.getDrawable(R.styleable.NoContentView_noContentImage);
        ta.recycle();

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(getResources().getColor(R.color.widget_text_hint));
        // 8 dp between image and text, converted to pixels and rounded; at density 2.75 that is 22
        // px.
        messageView.setCompoundDrawablePadding(Math.round(getResources().getDisplayMetrics().density * 8));
        // WithIntrinsicBounds sizes the drawable from its own dimensions, so no bounds need to be
        // set here.
        messageView.setCompoundDrawablesWithIntrinsicBounds(null,
                image != null ? image : getResources().getDrawable(R.drawable.widget_no_content), null, null);
        messageView.setText(message != null ? message : context.getString(R.string.widget_no_content));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}

/*
 * Builds a TextInputLayout that creates and adds its own TextInputEditText in the constructor,
 * copying android:inputType from the layout attributes when one is given; getText reads straight
 * from that child.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.util.AttributeSet;

import com.elnotro.android.pei.R;

/**
 * A text field whose hint floats up as a label once there is text. It makes its own EditText
 * (the layout gives no child): android:hint is the label, android:inputType the input type.
 */
public class FloatLabelEditText extends TextInputLayout {

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelEditText);
        // -1 marks the attribute as absent, so the child keeps TextInputEditText's default input
        // type.
        int inputType = ta.getInt(R.styleable.FloatLabelEditText_android_inputType, -1);
        ta.recycle();
        TextInputEditText editText = new TextInputEditText(getContext());
        if (inputType != -1) {
            editText.setInputType(inputType);
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Relies on the constructor's child being the layout's EditText, which getEditText returns
     * once addView has run.
     */
    public Editable getText() {
        return getEditText().getText();
    }
}

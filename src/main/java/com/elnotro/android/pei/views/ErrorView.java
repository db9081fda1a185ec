/*
 * Error panel with a message and an optional retry button, set up from XML attributes or from
 * setters. The retry button posts IntHolder(1) on the shared EventBus instead of calling its
 * parent. Any screen observing IntHolder events, such as AssignInfoActivity, reloads in response.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntHolder;

public class ErrorView extends FrameLayout {

    private TextView contentView;
    private TextView buttonView;

    public ErrorView(Context context) {
        super(context);
        initView(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates into this frame, so the layout's children become children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_error, this);
        this.contentView = (TextView)this.findViewById(R.id.tv_content);
        this.buttonView = (TextView)this.findViewById(R.id.btn_func);

        // Works with null attrs too, as in the one-argument constructor, where every attribute
        // falls back to the defaults below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorView);

        String errorContent = ta.getString(R.styleable.ErrorView_errorContent);
        // Defaults when an attribute is missing: gray text, and 16sp converted to pixels, e.g.
        // 32px at a scaled density of 2.
        int color = ta.getColor(R.styleable.ErrorView_errorColor, getContext().getResources().getColor(R.color.font_gray));
        float textSize = ta.getDimension(R.styleable.ErrorView_errorTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        Drawable drawable = ta.getDrawable(R.styleable.ErrorView_errorImage);
        String errorBtnText = ta.getString(R.styleable.ErrorView_errorBtnText);

        // Recycled only after all values are read; the values already read stay usable.
        ta.recycle();

        if (errorContent == null) {
            errorContent = getContext().getString(R.string.load_error);
        }
        this.contentView.setText(errorContent);
        this.contentView.setTextColor(color);
        // The size is applied in pixels because getDimension already converted it; passing it as
        // sp would scale it twice.
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (drawable != null) {
            //图片显示在文字上方
            this.contentView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        //如果在定义中未定义 errorBtnText, 按钮不会显示
        this.buttonView.setVisibility(errorBtnText != null ? View.VISIBLE : View.INVISIBLE);
        if (errorBtnText != null) {
            this.buttonView.setText(errorBtnText);
        }
        // Retry and empty-click handlers are static, so they need nothing from this instance.
        this.buttonView.setOnClickListener(ErrorView::onRetryClick);
        // The empty click listener makes the panel clickable, so taps on it are consumed and never
        // reach views underneath, such as the WebView inside CustomWebView.
        this.setOnClickListener(ErrorView::onEmptyClick);
    }

    static void onEmptyClick(View source) {

    }

    static void onRetryClick(View source) {
        //重试
        EventBus.getInstance().post(new IntHolder(1));
    }

    /**
     * 设置buttonText
     */
    public void setErrorButtonText(String buttonText) {
        // Null is ignored and leaves the button as it was. Any other text also makes the button
        // visible, even when the XML gave no button text.
        if (buttonText != null) {
            this.buttonView.setText(buttonText);
            this.buttonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置内容
     */
    public void setErrorContent(String errorContent) {
        this.contentView.setText(errorContent);
    }
}

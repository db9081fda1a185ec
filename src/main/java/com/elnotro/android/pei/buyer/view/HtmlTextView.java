/*
 * A TextView that renders an HTML string as styled text through Html.fromHtml.
 */
package com.elnotro.android.pei.buyer.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 显示HTML文本的TextView
 */
public class HtmlTextView extends TextView {

	private ArrayList<String> lines = new ArrayList<String>();

	public HtmlTextView(Context context) {
		super(context);
	}

	public HtmlTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setHtml(String html) {
		lines.clear();

		// The null image getter and tag handler mean there is no custom image loading or tag
		// handling.
		SpannableStringBuilder spa = (SpannableStringBuilder) Html.fromHtml(html, null, null);

		setText(spa);
	}
}

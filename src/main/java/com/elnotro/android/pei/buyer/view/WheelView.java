/*
 * A NumberPicker that restyles itself through reflection on the platform's private members and
 * draws the current value's label itself. initPicker swaps the selection divider, hides the
 * built-in input text and keeps the private formatNumber method. onDraw then reads the view
 * bounds, scroll offset and item height, and paints the value text where the hidden field was.
 */
package com.elnotro.android.pei.buyer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.elnotro.android.pei.buyer.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WheelView extends NumberPicker {

	/**
	 * Stays null when the reflective setup fails, so onDraw falls back to the stock drawing alone.
	 */
	private Paint labelPaint;
	private EditText inputText;
	private Method formatMethod;

	/**
	 * Both constructors run initPicker.
	 */
	public WheelView(Context context) {
		super(context);
		initPicker(null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPicker(attrs);
	}

	/**
	 * Every lookup here names a private NumberPicker member. Any lookup failure is printed, the
	 * stock text stays shown and the paint setup below is skipped.
	 */
	private void initPicker(AttributeSet attrs) {
		try {
			Class<?> clazz = Class.forName("android.widget.NumberPicker");
			Field field = clazz.getDeclaredField("mSelectionDivider");
			field.setAccessible(true);
			field.set(this, getResources().getDrawable(R.drawable.divider_color_accent));

			Field inputTextField = clazz.getDeclaredField("mInputText");
			inputTextField.setAccessible(true);
			inputText = (EditText) inputTextField.get(this);
			inputText.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
			inputText.setFocusable(false);
			// Hidden because onDraw paints the selected value in its place.
			inputText.setVisibility(View.INVISIBLE);

			Field labelPaintField = clazz.getDeclaredField("mSelectorWheelPaint");
			labelPaintField.setAccessible(true);
			// This local shadows the labelPaint field and recolors the picker's own wheel paint.
			// The field itself is set only at the end of the method.
			Paint labelPaint = (Paint) labelPaintField.get(this);
			labelPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary));

			formatMethod = clazz.getDeclaredMethod("formatNumber", int.class);
			formatMethod.setAccessible(true);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		if (inputText == null || formatMethod == null) {
			if (inputText != null) {
				inputText.setVisibility(View.VISIBLE);
			}
			return;
		}

		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		// The size and typeface copy the hidden input text, so the drawn label matches it.
		paint.setTextSize((int) inputText.getTextSize());
		paint.setTypeface(inputText.getTypeface());
		paint.setColor(getContext().getResources().getColor(R.color.textColorPrimary));
		labelPaint = paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (labelPaint == null) {
			return;
		}
		try {
			// The lookups repeat on every draw. Any failure is printed, and only the label is
			// skipped for that frame.
			Class<?> clazz = Class.forName("android.view.View");
			Class<?> clazzNumberPicker = Class.forName("android.widget.NumberPicker");
			Field fieldRight = clazz.getDeclaredField("mRight");
			fieldRight.setAccessible(true);
			int right = fieldRight.getInt(this);

			Field fieldLeft = clazz.getDeclaredField("mLeft");
			fieldLeft.setAccessible(true);
			int left = fieldLeft.getInt(this);

			Field fieldScroll = clazzNumberPicker.getDeclaredField("mCurrentScrollOffset");
			fieldScroll.setAccessible(true);
			int scrollOffset = fieldScroll.getInt(this);

			Field fieldItem = clazzNumberPicker.getDeclaredField("mSelectorElementHeight");
			fieldItem.setAccessible(true);
			int itemHeight = fieldItem.getInt(this);

			// x is half the view width, computed in integer pixels before widening. y puts the
			// baseline one item height below the current scroll offset.
			float x = (right - left) / 2;
			float y = scrollOffset + itemHeight;

			// Invoked reflectively on the current value; formatNumber applies any Formatter set
			// through setFormatter.
			String text = (String) formatMethod.invoke(this, getValue());
			canvas.drawText(text, x, y, labelPaint);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
}

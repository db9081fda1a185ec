/*
 * Builds the menu at run time: each registerMenuItem call appends a centred TextView with the icon
 * drawn above its label, so items show in the order they were registered.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of extra actions under the chat input (picture, photo, order...), each an icon over its
 * label.
 */
public class ChatExtendMenu extends LinearLayout {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(v -> listener.onClick(itemId, v));
        // Zero width with weight 1 gives every item an equal share of the row, so four registered
        // items each get a quarter of the width.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}

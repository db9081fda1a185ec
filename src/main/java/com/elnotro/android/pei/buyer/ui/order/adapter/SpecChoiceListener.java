/*
 * Handles the spec dialog's OK button by calling CartStoreViewBuilder.applySelection with the
 * option view bound at creation, which stores the pending choice in that view's tag and text.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.DialogInterface;
import android.view.View;

final class SpecChoiceListener implements android.content.DialogInterface.OnClickListener {
    private final CartStoreViewBuilder builder;
    /**
     * The spec text view the dialog was opened from.
     */
    private final View view;

    private SpecChoiceListener(CartStoreViewBuilder builder, View view) {
        this.builder = builder;
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(CartStoreViewBuilder builder, View view) {
        return new SpecChoiceListener(builder, view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.applySelection(view, dialog, which);
    }
}

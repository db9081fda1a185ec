/*
 * Handles each tap on a spec dialog option by recording the tapped index in the builder as the
 * pending choice; nothing reaches the option view until OK is pressed.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.DialogInterface;

final class SpecSelectListener implements android.content.DialogInterface.OnClickListener {

    private final CartStoreViewBuilder builder;

    private SpecSelectListener(CartStoreViewBuilder builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnClickListener create(CartStoreViewBuilder builder) {
        return new SpecSelectListener(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.setSelectedIndex(dialog, which);
    }
}

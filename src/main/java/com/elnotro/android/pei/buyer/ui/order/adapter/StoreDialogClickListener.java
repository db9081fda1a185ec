/*
 * Opens the spec choice dialog for the tapped option view through
 * CartStoreViewBuilder.showSpecDialog; it keeps no view, so one instance can serve many option
 * views.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class StoreDialogClickListener implements View.OnClickListener {

    private final CartStoreViewBuilder builder;

    private StoreDialogClickListener(CartStoreViewBuilder builder) {
        this.builder = builder;
    }

    public static View.OnClickListener create(CartStoreViewBuilder builder) {
        return new StoreDialogClickListener(builder);
    }

    @Override
    public void onClick(View v) {
        builder.showSpecDialog(v);
    }
}

/*
 * Click handler on each store's delivery label. It passes the clicked label to openChoiceDialog,
 * so the dialog reads that label's tag and later updates it.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class ChoiceDialogClickListener implements View.OnClickListener {

    private final AutoCartStoreListBuilder owner;

    private ChoiceDialogClickListener(AutoCartStoreListBuilder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(AutoCartStoreListBuilder owner) {
        return new ChoiceDialogClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        AutoCartStoreListBuilder.openChoiceDialog(owner, view);
    }

}

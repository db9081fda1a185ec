/*
 * Positive-button handler for the delivery choice dialog. It holds the label view that opened the
 * dialog and passes it, with the button id, to AutoCartStoreListBuilder.applyChoice, which writes
 * the pending choice into that label.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.DialogInterface;
import android.view.View;

final class ChoiceConfirmListener implements DialogInterface.OnClickListener {

    private final AutoCartStoreListBuilder owner;
    private final View view;

    private ChoiceConfirmListener(AutoCartStoreListBuilder owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(AutoCartStoreListBuilder owner, View view) {
        return new ChoiceConfirmListener(owner, view);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.applyChoice(view, dialogInterface, which);
    }

}

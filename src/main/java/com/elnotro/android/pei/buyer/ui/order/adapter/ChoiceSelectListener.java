/*
 * Item handler for the delivery choice dialog. The tapped row index goes to selectChoice, which
 * only records it as pending; nothing is applied until the positive button is pressed.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.DialogInterface;

final class ChoiceSelectListener implements DialogInterface.OnClickListener {

    private final AutoCartStoreListBuilder owner;

    private ChoiceSelectListener(AutoCartStoreListBuilder owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(AutoCartStoreListBuilder owner) {
        return new ChoiceSelectListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AutoCartStoreListBuilder.selectChoice(owner, dialogInterface, which);
    }
}

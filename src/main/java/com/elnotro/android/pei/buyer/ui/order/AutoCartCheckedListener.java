/*
 * Forwards each checked change of a compound button to selectAllSilently on the AutoCartView given
 * to create, passing the button and its new state; the listener keeps no other state.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.CompoundButton;

final class AutoCartCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final AutoCartView cartView;

    private AutoCartCheckedListener(AutoCartView cartView) {
        this.cartView = cartView;
    }

    public static CompoundButton.OnCheckedChangeListener create(AutoCartView cartView) {
        return new AutoCartCheckedListener(cartView);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        cartView.selectAllSilently(buttonView, isChecked);
    }
}

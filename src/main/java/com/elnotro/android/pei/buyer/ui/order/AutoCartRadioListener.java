/*
 * Ties one AutoCart to a radio group: each change of the checked button is passed, with the cart,
 * the group and the new id, to the static AutoCreationFragment.onCartRadioChecked.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.RadioGroup;

import com.elnotro.android.pei.buyer.model.AutoCart;

final class AutoCartRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final AutoCart cart;

    private AutoCartRadioListener(AutoCart cart) {
        this.cart = cart;
    }

    public static RadioGroup.OnCheckedChangeListener create(AutoCart cart) {
        return new AutoCartRadioListener(cart);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        AutoCreationFragment.onCartRadioChecked(cart, group, checkedId);
    }
}

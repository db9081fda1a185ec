/*
 * Adapts a checkbox change listener to an AutoCartView: instances come only from the static create
 * factory, and each checked change is handed on with its button and new state.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.CompoundButton;

/**
 * Routes checkbox changes to onSelectAll of the cart view bound at creation.
 */
final class AutoCartCheckedDelegate implements CompoundButton.OnCheckedChangeListener {

    private final AutoCartView cartView;

    private AutoCartCheckedDelegate(AutoCartView cartView) {
        this.cartView = cartView;
    }

    public static CompoundButton.OnCheckedChangeListener create(AutoCartView cartView) {
        return new AutoCartCheckedDelegate(cartView);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        cartView.onSelectAll(buttonView, isChecked);
    }

}

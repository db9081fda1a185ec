/*
 * Checkbox listener bound to one NormalCartView: each checked change goes, with that view, the
 * button and its new state, to the static NormalCartView.onSelectAllChecked rather than to an
 * instance method.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.CompoundButton;

final class NormalCartCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final NormalCartView cartView;

    private NormalCartCheckedListener(NormalCartView cartView) {
        this.cartView = cartView;
    }

    public static CompoundButton.OnCheckedChangeListener create(NormalCartView cartView) {
        return new NormalCartCheckedListener(cartView);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NormalCartView.onSelectAllChecked(cartView, buttonView, isChecked);
    }
}

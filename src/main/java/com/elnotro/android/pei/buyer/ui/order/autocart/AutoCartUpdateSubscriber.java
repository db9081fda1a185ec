/*
 * Writes the new quantity into the original auto-cart only after the server has saved the changed
 * clone built in onCartCountChangeEvent, so a failed save leaves the original cart's count
 * unchanged.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import com.elnotro.android.pei.buyer.wrapper.AutoCartQuantity;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

class AutoCartUpdateSubscriber extends DefaultSubscriber {
    final CartOrderPresenter presenter;
    final AutoCartQuantity event;

    AutoCartUpdateSubscriber(CartOrderPresenter presenter, AutoCartQuantity event) {
        this.presenter = presenter;
        this.event = event;
    }

    public void onSuccess(Void data) {
        event.getAutoCart().setGoodsCount(event.getQuantity());
    }

    @Override
    public void onNext(Object data) {
        onSuccess((Void) data);
    }
}

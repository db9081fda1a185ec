/*
 * RxJava action that casts each emitted object to SimpleStoreHolder and calls the presenter's
 * onStoreSelected, which shows the store it holds.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import com.elnotro.android.pei.buyer.wrapper.SimpleStoreHolder;

import rx.functions.Action1;

final class StoreSelectedAction implements Action1 {
    private final StoreSelectPresenter presenter;

    private StoreSelectedAction(StoreSelectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StoreSelectPresenter presenter) {
        return new StoreSelectedAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.onStoreSelected((SimpleStoreHolder) object);
    }

}

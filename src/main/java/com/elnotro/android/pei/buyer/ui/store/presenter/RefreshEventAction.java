/*
 * RxJava action that casts each emitted object to IntHolder and calls the presenter's
 * onRefreshEvent. That method ignores the value and reloads page 0 with the current keyword.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import com.elnotro.android.pei.value.IntHolder;

import rx.functions.Action1;

final class RefreshEventAction implements Action1 {
    private final StoreSelectPresenter presenter;

    private RefreshEventAction(StoreSelectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StoreSelectPresenter presenter) {
        return new RefreshEventAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.onRefreshEvent((IntHolder) object);
    }

}

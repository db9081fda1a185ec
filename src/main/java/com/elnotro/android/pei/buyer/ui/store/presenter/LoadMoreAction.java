/*
 * RxJava action that casts each emitted object to IntWrapper and passes it to the presenter's
 * onLoadMore. That method ignores the value and requests the page after the current one.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import com.elnotro.android.pei.value.IntWrapper;

import rx.functions.Action1;

final class LoadMoreAction implements Action1 {
    private final StoreSelectPresenter presenter;

    private LoadMoreAction(StoreSelectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StoreSelectPresenter presenter) {
        return new LoadMoreAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.onLoadMore((IntWrapper) object);
    }

}

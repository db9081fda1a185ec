/*
 * Adapts ConversationPresenter.onResult to an untyped RxJava Action1. Each emitted value is cast
 * to Sentinel, so a value of any other type throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.value.Sentinel;

import rx.functions.Action1;

final class ResultAction implements Action1 {

    private final ConversationPresenter presenter;

    private ResultAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.onResult((Sentinel) o);
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ResultAction(presenter);
    }
}

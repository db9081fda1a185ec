/*
 * RxJava action that casts each emitted object to ChatEvent and passes it to the presenter's
 * onChatEvent. The presenter subscribes it to the ChatEvent stream in resume, and an item of any
 * other type would throw ClassCastException.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import com.elnotro.android.pei.value.ChatEvent;

import rx.functions.Action1;

final class ChatEventAction implements Action1 {
    private final StoreSelectPresenter presenter;

    private ChatEventAction(StoreSelectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(StoreSelectPresenter presenter) {
        return new ChatEventAction(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.onChatEvent((ChatEvent) object);
    }

}

/*
 * Adapts ConversationPresenter.convert to an untyped RxJava Func1, so one shared stateless
 * instance can map EMConversation items; any other input type throws ClassCastException.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.easemob.chat.EMConversation;

import rx.functions.Func1;

final class ConversationMapper implements Func1 {

    private static final ConversationMapper INSTANCE = new ConversationMapper();

    private ConversationMapper() {

    }

    @Override
    public Object call(Object o) {
        return ConversationPresenter.convert((EMConversation) o);
    }

    public static Func1 get() {
        return INSTANCE;
    }
}

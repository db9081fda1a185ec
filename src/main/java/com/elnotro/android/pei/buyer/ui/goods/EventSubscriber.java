/*
 * RxJava action subscribed to IntHolder events while the goods detail screen is resumed. Each
 * event goes to onGoodsEvent on the activity, which reloads the web view whatever value the holder
 * carries.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import rx.functions.Action1;

import com.elnotro.android.pei.value.IntHolder;

final class EventSubscriber implements Action1<IntHolder> {

    private final GoodsDetailActivity activity;

    private EventSubscriber(final GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<IntHolder> create(final GoodsDetailActivity activity) {
        return new EventSubscriber(activity);
    }

    @Override
    public void call(final IntHolder event) {
        activity.onGoodsEvent(event);
    }
}

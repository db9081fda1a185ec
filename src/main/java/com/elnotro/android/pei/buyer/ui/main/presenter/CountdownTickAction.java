package com.elnotro.android.pei.buyer.ui.main.presenter;

import rx.functions.Action1;

/**
 * Rx callback that passes each interval tick to VerifyCodePresenter.onCountdownTick. The value
 * must be a Long.
 */
final class CountdownTickAction implements Action1 {
    private final VerifyCodePresenter presenter;

    private CountdownTickAction(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VerifyCodePresenter presenter) {
        return new CountdownTickAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onCountdownTick((Long)p1);
    }
}

package com.elnotro.android.pei.buyer.ui.main.presenter;

import rx.functions.Action1;

/**
 * Rx callback that passes each interval tick to RegisterPresenter.onCountdownTick. The value
 * must be a Long.
 */
final class CountdownTickAction implements Action1 {
    private final RegisterPresenter presenter;

    private CountdownTickAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RegisterPresenter presenter) {
        return new CountdownTickAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onCountdownTick((Long)p1);
    }
}

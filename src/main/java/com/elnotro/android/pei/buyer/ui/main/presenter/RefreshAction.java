/*
 * Wraps a Refresher in an RxJava Action0 that calls its refresh method when invoked; the
 * constructor is private, so instances come from create.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import rx.functions.Action0;

final class RefreshAction implements Action0 {

    private final Refresher presenter;

    private RefreshAction(Refresher presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.refresh();
    }

    public static Action0 create(Refresher presenter) {
        return new RefreshAction(presenter);
    }
}

/*
 * Passes each value the countdown interval emits to VerifyCodePresenter.onTick; Action1 is used
 * raw, so the value arrives as Object and is cast to Long.
 */
package com.elnotro.android.pei.views.presenter;

import rx.functions.Action1;

final class CountdownTickAction implements Action1 {
  private final VerifyCodePresenter presenter;

  private CountdownTickAction(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object tick) {
    presenter.onTick((Long)tick) ;
  }


  public static Action1 create(VerifyCodePresenter presenter) {
    return new CountdownTickAction(presenter);
  }
}

/*
 * Gives logic-free screens a Presenter whose lifecycle calls do nothing; the @Inject constructor
 * lets Dagger create it without a module binding.
 */
package com.elnotro.android.pei.base;

import javax.inject.Inject;

/**
 * Presenter for screens that have no logic of their own.
 */
public class EmptyPresenter implements Presenter {

    @Inject
    public EmptyPresenter() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}

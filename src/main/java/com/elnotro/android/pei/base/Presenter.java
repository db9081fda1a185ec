/*
 * Each method matches a host lifecycle callback; stateless implementations such as EmptyPresenter
 * leave all three empty.
 */
package com.elnotro.android.pei.base;

/**
 * Lifecycle calls that PresenterActivity and PresenterFragment forward to their presenter.
 */
public interface Presenter {

    void pause();

    void resume();

    void destroy();
}

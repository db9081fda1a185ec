/*
 * Shares one stateless click listener that hands each click, with the clicked view, to
 * ErrorView.onEmptyClick, so any number of views can use the same instance.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ErrorCloseClickListener implements android.view.View.OnClickListener {
    private final static ErrorCloseClickListener instance = new ErrorCloseClickListener();

    private ErrorCloseClickListener() {
    }

    public static android.view.View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ErrorView.onEmptyClick(view);
    }
}

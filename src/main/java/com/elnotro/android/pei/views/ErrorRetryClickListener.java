/*
 * Shares one stateless click listener that passes each click, with the clicked view, to
 * ErrorView.onRetryClick, so every caller reuses the same instance.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ErrorRetryClickListener implements View.OnClickListener {
    private final static ErrorRetryClickListener instance = new ErrorRetryClickListener();

    private ErrorRetryClickListener() {
    }

    public static android.view.View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ErrorView.onRetryClick(view);
    }
}

/*
 * Forwards editor actions from a TextView to SearchActivity.handleEditorAction with the same view,
 * action id and key event, and returns that method's result. A true result tells the TextView the
 * action was consumed.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    private SearchEditorActionListener(final SearchActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(final SearchActivity activity) {
        return new SearchEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int integer, final KeyEvent keyEvent) {
        return activity.handleEditorAction(textView, integer, keyEvent);
    }
}

/*
 * Passes every editor action from a text field to the activity's search method with the same view,
 * action id and key event. The boolean it returns goes back to the Android framework, where true
 * marks the action as handled.
 */
package com.elnotro.android.pei.buyer.ui.store;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorListener implements TextView.OnEditorActionListener {
    private final StoreSelectActivity activity;

    private SearchEditorListener(StoreSelectActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(StoreSelectActivity activity) {
        return new SearchEditorListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return activity.search(v, actionId, event);
    }

}

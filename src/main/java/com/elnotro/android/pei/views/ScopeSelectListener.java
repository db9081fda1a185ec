package com.elnotro.android.pei.views;

import com.elnotro.android.pei.model.Scope;

/**
 * Callback for ScopePopup, called with the Scope the user tapped just before the popup closes.
 */
public interface ScopeSelectListener {
    void onScopeSelected(Scope scope);
}

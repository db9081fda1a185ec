/*
 * Wraps the single view that a data row shows, for ItemViewHolder.
 */
package com.elnotro.android.pei.views.adapter;

import android.view.View;

public class AdapterItem {
    public View view;

    public AdapterItem(View view) {
        this.view = view;
    }
}

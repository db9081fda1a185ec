/*
 * One stateless click listener that any number of views can share: each click passes the clicked
 * view to AutoCartAdapter.notifyCartRefresh.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class AutoCartClickListener implements View.OnClickListener {

    private static final AutoCartClickListener instance = new AutoCartClickListener();

    private AutoCartClickListener() {}

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        AutoCartAdapter.notifyCartRefresh(view);
    }
}

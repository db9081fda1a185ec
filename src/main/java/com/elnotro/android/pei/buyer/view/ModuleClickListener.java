/*
 * Click listener bound to one HomeModule that forwards the module and the clicked view to
 * HomeFloorView.onListItemClick on every click. Instances come only from create, because the
 * constructor is private.
 */
package com.elnotro.android.pei.buyer.view;

import android.view.View;

import com.elnotro.android.pei.buyer.model.HomeModule;

final class ModuleClickListener implements View.OnClickListener {
    private final HomeModule module;

    private ModuleClickListener(HomeModule module) {
        this.module = module;
    }

    public static View.OnClickListener create(HomeModule module) {
        return new ModuleClickListener(module);
    }

    @Override
    public void onClick(View v) {
        HomeFloorView.onListItemClick(module, v);
    }
}

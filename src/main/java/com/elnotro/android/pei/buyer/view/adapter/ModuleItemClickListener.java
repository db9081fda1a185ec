/*
 * Click listener that holds one HomeModule and, on each click, passes it to
 * ModuleAdapter.onItemClick, which wraps it in a HomeModuleHolder and posts it on the EventBus.
 * Instances come only from create.
 */
package com.elnotro.android.pei.buyer.view.adapter;

import android.view.View;

import com.elnotro.android.pei.buyer.model.HomeModule;

final class ModuleItemClickListener implements View.OnClickListener {
    private final HomeModule module;

    private ModuleItemClickListener(HomeModule module) {
        this.module = module;
    }

    public static View.OnClickListener create(HomeModule module) {
        return new ModuleItemClickListener(module);
    }

    @Override
    public void onClick(View v) {
        ModuleAdapter.onItemClick(module, v);
    }
}

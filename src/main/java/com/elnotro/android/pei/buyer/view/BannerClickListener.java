/*
 * Click listener that holds one HomeModule and, on every click, passes it to
 * BannerPagerAdapter.onItemClick, which posts it on the EventBus. Instances come only from create,
 * because the constructor is private.
 */
package com.elnotro.android.pei.buyer.view;

import android.view.View;

import com.elnotro.android.pei.buyer.model.HomeModule;

final class BannerClickListener implements View.OnClickListener {
    private final HomeModule module;

    private BannerClickListener(HomeModule module) {
        this.module = module;
    }

    public static View.OnClickListener create(HomeModule module) {
        return new BannerClickListener(module);
    }

    @Override
    public void onClick(View v) {
        BannerPagerAdapter.onItemClick(module, v);
    }
}

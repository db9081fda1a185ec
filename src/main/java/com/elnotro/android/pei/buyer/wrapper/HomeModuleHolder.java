package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.HomeModule;

/**
 * Wraps a single HomeModule in its own type; the reference is set once and read through a getter.
 */
public class HomeModuleHolder {
    private HomeModule homeModule;

    public HomeModuleHolder(HomeModule homeModule) {
        this.homeModule = homeModule;
    }

    public HomeModule getHomeModule() {
        return homeModule;
    }
}

/*
 * Builds the app-wide Dagger component from an AppModule bound to this application, then runs the
 * shared startup, and answers the shared code's questions about which buyer screens and version to
 * use.
 */
package com.elnotro.android.pei.buyer;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.base.BaseConstants;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.component.DaggerAppComponent;
import com.elnotro.android.pei.buyer.di.module.AppModule;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;

/**
 * The buyer app: role 1 on the server, and the builder of the app-wide component.
 */
public class MainApplication extends BaseApplication {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        // Built before super.onCreate, so getAppComponent already returns a component while the
        // shared startup runs.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        super.onCreate();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public int getVersion() {
        // Returns the BUYER constant; the shared code reads it to tell which app is running.
        return BaseConstants.BUYER;
    }

    @Override
    public Class getChatClass() {
        return ChatActivity.class;
    }

    @Override
    public Class getSecondaryClass() {
        // The buyer app has no secondary screen, so callers receive null.
        return null;
    }

    @Override
    public Class getTertiaryClass() {
        return GoodsDetailActivity.class;
    }
}

package com.elnotro.android.pei.buyer.component;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.SplashActivity;

import dagger.Component;

/**
 * One per screen: injects the screen and its fragments with their presenters.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    void inject(LoginActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.main.CarPartsFragment fragment);

    void inject(com.elnotro.android.pei.buyer.ui.store.StoreSearchActivity activity);
}

package com.elnotro.android.pei.buyer.component;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.RegisterActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.buyer.ui.main.SplashActivity;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;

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

    void inject(RegisterActivity activity);

    void inject(ResetPwdVerifyActivity activity);

    void inject(ResetPwdActivity activity);

    void inject(CartActivity activity);

    void inject(AutoCreationActivity activity);

    void inject(OrderSubmitActivity activity);

    void inject(PayActivity activity);

    void inject(StoreSelectActivity activity);
}

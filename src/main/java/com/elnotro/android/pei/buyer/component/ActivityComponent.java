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

    void inject(com.elnotro.android.pei.ui.user.RecommendSummaryActivity activity);

    void inject(com.elnotro.android.pei.ui.user.RecommendDetailActivity activity);

    void inject(com.elnotro.android.pei.ui.user.RecommendAddActivity activity);

    void inject(com.elnotro.android.pei.ui.subuser.SubUserListActivity activity);

    void inject(com.elnotro.android.pei.ui.subuser.SubUserAddActivity activity);

    void inject(com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.BuyerAssignInfoActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.callRecord.CallRecordActivity activity);
}

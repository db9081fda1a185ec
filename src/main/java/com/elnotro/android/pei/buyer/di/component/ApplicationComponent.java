/*
 * Declares the application-wide Dagger component, built from ApplicationModule with singleton
 * scope. Its provision methods are the only bindings that dependent components such as
 * ActivityComponent can see. Context, executors, login and logout actions, and the shared and
 * buyer-specific repositories all pass through here.
 */
package com.elnotro.android.pei.buyer.di.component;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.data.MyCouponsRepository;
import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.data.WorkbenchRepository;
import com.elnotro.android.pei.buyer.data.BuyerAppRepository;
import com.elnotro.android.pei.buyer.di.module.ApplicationModule;
import com.elnotro.android.pei.data.AdvertisementRepository;
import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.data.RepairInfoRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.SubUserCommonRepository;
import com.elnotro.android.pei.data.UserCommonRepository;
import com.elnotro.android.pei.data.WorkbenchCommonRepository;
import com.elnotro.android.pei.data.AppCommonRepository;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.EvaluateRepository;
import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.data.FileRepository;
import com.elnotro.android.pei.data.FreeCallCommonRepository;
import com.elnotro.android.pei.data.LogisticsRepository;
import com.elnotro.android.pei.data.MobileCommonRepository;
import com.elnotro.android.pei.data.NotificationRepository;
import com.elnotro.android.pei.interactor.LoginAction;
import com.elnotro.android.pei.interactor.LogoutAction;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are cached per instance of this component. Activity components that
 * depend on the same instance therefore share those objects.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Context context();

    /**
     * The executor types are written fully qualified because they are not imported in this file.
     */
    com.elnotro.android.pei.executor.JobExecutor jobExecutor();

    com.elnotro.android.pei.executor.UIThread uiThread();

    LoginAction loginAction();

    LogoutAction logoutAction();

    BuyerInfoRepository buyerInfoRepository();

    MyCouponsRepository myCouponsRepository();

    NotificationRepository notificationRepository();

    WorkbenchCommonRepository workbenchCommonRepository();

    SubUserCommonRepository subUserCommonRepository();

    ChatRepository chatRepository();

    RepairInfoRepository repairInfoRepository();

    LogisticsRepository logisticsRepository();

    UserCommonRepository userCommonRepository();

    CartRepository cartRepository();

    /**
     * Dagger matches dependent-component bindings by return type, not method name, so
     * BuyerAppRepository is what gets exposed.
     */
    BuyerAppRepository appRepository();

    FileRepository fileRepository();

    EvaluateRepository evaluateRepository();

    FavoriteRepository favoriteRepository();

    WorkbenchRepository workbenchRepository();

    StoreRepository storeRepository();

    RecommendRepository recommendRepository();

    OrderRepository orderRepository();

    FreeCallCommonRepository freeCallCommonRepository();

    AdvertisementRepository advertisementRepository();

    AppCommonRepository appCommonRepository();

    /**
     * The capitalised method name is legal Java and has no effect on Dagger. Removing any method
     * here hides that type from ActivityComponent, and the graph then fails to validate wherever
     * that type is injected.
     */
    MobileCommonRepository MobileCommonRepository();
}

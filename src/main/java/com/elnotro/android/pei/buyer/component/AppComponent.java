/*
 * Declares the application-scoped injector built from AppModule; @Singleton objects exist once per
 * built component, and MainApplication builds it once. Each no-argument method is a provision
 * method: only the types listed here are visible to components that depend on this one, such as
 * ActivityComponent. A new app-wide type therefore needs a method here before any screen can
 * inject it.
 */
package com.elnotro.android.pei.buyer.component;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.data.FavoriteRepository;
import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.data.cache.CartCache;
import com.elnotro.android.pei.buyer.data.db.DaoHolder;
import com.elnotro.android.pei.buyer.data.mapper.CartMapper;
import com.elnotro.android.pei.buyer.data.net.BuyerInfoApi;
import com.elnotro.android.pei.buyer.data.net.CartApi;
import com.elnotro.android.pei.buyer.data.net.FavoriteApi;
import com.elnotro.android.pei.buyer.data.net.OrderApi;
import com.elnotro.android.pei.buyer.data.net.WorkbenchApi;
import com.elnotro.android.pei.buyer.di.module.AppModule;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.AdvertisementCommonApi;
import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.data.net.ChatCommonApi;
import com.elnotro.android.pei.data.net.ChatServerApi;
import com.elnotro.android.pei.data.net.FileCommonApi;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.MobileCommonApi;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.data.net.SubUserCommonApi;
import com.elnotro.android.pei.data.net.WorkbenchCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide objects, shared by every screen's ActivityComponent.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Exposes the Context that AppModule provides.
     */
    Context context();

    /**
     * OrderApi2 from the executor package; the buyer package's OrderApi is exposed separately as
     * buyerOrderApi.
     */
    OrderApi2 orderApi();

    /**
     * Shared by every screen that injects an ErrorHandler, since one component instance serves the
     * whole app.
     */
    ErrorHandler errorHandler();

    /**
     * Shared repositories from the common data package; the buyer repositories follow further
     * down.
     */
    UserRepository userRepository();

    StoreRepository storeRepository();

    ChatRepository chatRepository();

    AdvertisementCommonApi advertisementCommonApi();

    ChatCommonApi chatCommonApi();

    ChatServerApi chatServerApi();

    /**
     * Two FavoriteApi types exist: this one is fully qualified and named favoriteCommonApi, the
     * buyer one is favoriteApi below. Java forbids two no-argument methods with the same name, so
     * the names must differ even though Dagger tells them apart by type.
     */
    com.elnotro.android.pei.data.net.FavoriteApi favoriteCommonApi();

    FileCommonApi fileCommonApi();

    FreeCallCommonApi freeCallCommonApi();

    MobileCommonApi mobileCommonApi();

    RecommendApi recommendApi();

    StoreCommonApi storeCommonApi();

    SubUserCommonApi subUserCommonApi();

    WorkbenchCommonApi workbenchCommonApi();

    AppRepository appRepository();

    AppCommonApi appCommonApi();

    CartRepository cartRepository();

    OrderRepository orderRepository();

    FavoriteRepository favoriteRepository();

    BuyerInfoRepository buyerInfoRepository();

    /**
     * Cart cache, mapper and DAO holder are exposed so screen-level objects can share the single
     * app-wide instances.
     */
    CartCache cartCache();

    CartMapper cartMapper();

    DaoHolder daoHolder();

    CartApi cartApi();

    /**
     * Named buyerOrderApi because orderApi is already used for OrderApi2.
     */
    OrderApi buyerOrderApi();

    BuyerInfoApi buyerInfoApi();

    FavoriteApi favoriteApi();

    WorkbenchApi workbenchApi();
}

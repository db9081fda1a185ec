/*
 * Wires this app's object graph with Dagger: initialize builds one Provider per dependency and
 * hands each factory the providers it needs, and the ApplicationComponent accessor methods return
 * objects by calling get() on those providers. Most providers are wrapped in ScopedProvider, so
 * each yields a single instance for the life of this component. The application Context and the
 * UserCommonCache sit at the root, and most repositories share them. A caller must take a Builder,
 * supply an ApplicationModule and call build(), which runs initialize once before any accessor can
 * be used.
 */
package com.elnotro.android.pei.buyer.di.component;

import android.content.Context;

import com.elnotro.android.pei.buyer.b.BaseAction;
import com.elnotro.android.pei.buyer.b.BuyerLoginActionFactory;
import com.elnotro.android.pei.buyer.b.MergeCartCase;
import com.elnotro.android.pei.buyer.b.MergeCartCaseFactory;
import com.elnotro.android.pei.buyer.data.BuyerAppRepository;
import com.elnotro.android.pei.buyer.data.AppRepositoryFactory;
import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.data.BuyerInfoRepositoryFactory;
import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.data.CartRepositoryFactory;
import com.elnotro.android.pei.buyer.data.MyCouponsRepository;
import com.elnotro.android.pei.buyer.data.MyCouponsRepositoryFactory;
import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.data.OrderRepositoryFactory;
import com.elnotro.android.pei.buyer.data.WorkbenchRepository;
import com.elnotro.android.pei.buyer.data.WorkbenchRepositoryFactory;
import com.elnotro.android.pei.buyer.data.cache.AppCache;
import com.elnotro.android.pei.buyer.data.cache.AppCache_Factory;
import com.elnotro.android.pei.buyer.data.cache.CartCache;
import com.elnotro.android.pei.buyer.data.cache.CartCache_Factory;
import com.elnotro.android.pei.buyer.data.db.DatabaseManager;
import com.elnotro.android.pei.buyer.data.db.DatabaseManagerFactory;
import com.elnotro.android.pei.buyer.data.mapper.CartMapper;
import com.elnotro.android.pei.buyer.data.mapper.CartMapper_Factory;
import com.elnotro.android.pei.buyer.data.net.AppApi;
import com.elnotro.android.pei.buyer.data.net.AppApiFactory;
import com.elnotro.android.pei.buyer.data.net.BuyerInfoApi;
import com.elnotro.android.pei.buyer.data.net.BuyerInfoApiFactory;
import com.elnotro.android.pei.buyer.data.net.CartApi;
import com.elnotro.android.pei.buyer.data.net.CartApiFactory;
import com.elnotro.android.pei.buyer.data.net.CouponApi;
import com.elnotro.android.pei.buyer.data.net.OrderApi;
import com.elnotro.android.pei.buyer.data.net.OrderApiFactory;
import com.elnotro.android.pei.buyer.data.net.WorkbenchApi;
import com.elnotro.android.pei.buyer.data.net.WorkbenchApiFactory;
import com.elnotro.android.pei.buyer.di.module.ApplicationModule;
import com.elnotro.android.pei.buyer.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.elnotro.android.pei.buyer.di.module.ApplicationModule_ProvideLoginActionFactory;
import com.elnotro.android.pei.data.AdvertisementRepository;
import com.elnotro.android.pei.data.AdvertisementRepositoryFactory;
import com.elnotro.android.pei.data.AppCommonRepository;
import com.elnotro.android.pei.data.AppCommonRepositoryFactory;
import com.elnotro.android.pei.data.ChatCommonRepositoryFactory;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.EvaluateRepository;
import com.elnotro.android.pei.data.EvaluateRepositoryFactory;
import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.data.FavoriteRepositoryFactory;
import com.elnotro.android.pei.data.FileRepository;
import com.elnotro.android.pei.data.FileRepositoryFactory;
import com.elnotro.android.pei.data.FreeCallCommonRepository;
import com.elnotro.android.pei.data.FreeCallCommonRepositoryFactory;
import com.elnotro.android.pei.data.LogisticsRepository;
import com.elnotro.android.pei.data.LogisticsRepositoryFactory;
import com.elnotro.android.pei.data.MobileCommonRepository;
import com.elnotro.android.pei.data.MobileCommonRepositoryFactory;
import com.elnotro.android.pei.data.NotificationRepository;
import com.elnotro.android.pei.data.NotificationRepositoryFactory;
import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.data.RecommendRepositoryFactory;
import com.elnotro.android.pei.data.RepairInfoRepository;
import com.elnotro.android.pei.data.RepairInfoRepositoryFactory;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.StoreRepositoryFactory;
import com.elnotro.android.pei.data.SubUserCommonRepository;
import com.elnotro.android.pei.data.SubUserCommonRepositoryFactory;
import com.elnotro.android.pei.data.UserCommonRepository;
import com.elnotro.android.pei.data.UserCommonRepositoryFactory;
import com.elnotro.android.pei.data.WorkbenchCommonRepository;
import com.elnotro.android.pei.data.WorkbenchCommonRepositoryFactory;
import com.elnotro.android.pei.data.a.UserCommonCache;
import com.elnotro.android.pei.data.a.UserCommonCacheFactory;
import com.elnotro.android.pei.data.net.AdvertisementCommonApi;
import com.elnotro.android.pei.data.net.AdvertisementCommonApiFactory;
import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.data.net.AppCommonApiFactory;
import com.elnotro.android.pei.data.net.ChatCommonApi;
import com.elnotro.android.pei.data.net.ChatCommonApiFactory;
import com.elnotro.android.pei.data.net.ChatServerApi;
import com.elnotro.android.pei.data.net.ChatServerApiFactory;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.data.net.EvaluateApiFactory;
import com.elnotro.android.pei.data.net.FavoriteApi;
import com.elnotro.android.pei.data.net.FavoriteApiFactory;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.FreeCallCommonApiFactory;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.LogisticsApiFactory;
import com.elnotro.android.pei.data.net.MobileCommonApi;
import com.elnotro.android.pei.data.net.MobileCommonApiFactory;
import com.elnotro.android.pei.data.net.NotificationApiFactory;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.data.net.RecommendApiFactory;
import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.data.net.RepairInfoApiFactory;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.data.net.StoreCommonApiFactory;
import com.elnotro.android.pei.data.net.SubUserCommonApi;
import com.elnotro.android.pei.data.net.SubUserCommonApiFactory;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.data.net.UserCommonApiFactory;
import com.elnotro.android.pei.data.net.WorkbenchCommonApi;
import com.elnotro.android.pei.data.net.WorkbenchCommonApiFactory;
import com.elnotro.android.pei.e.JobExecutor;
import com.elnotro.android.pei.e.JobExecutorFactory;
import com.elnotro.android.pei.e.UIThread;
import com.elnotro.android.pei.e.UIThreadFactory;
import com.elnotro.android.pei.f.LoginAction;
import com.elnotro.android.pei.f.LogoutAction;
import com.elnotro.android.pei.f.LogoutActionFactory;
import com.elnotro.android.pei.f.UpdateConfigCase;
import com.elnotro.android.pei.f.UpdateConfigCaseFactory;
import com.elnotro.android.pei.g.OSSUtil;
import com.elnotro.android.pei.g.OSSUtilFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Each scoped provider is a field of this instance, so two components built separately hold
 * separate singletons, for example two distinct UserCommonCache objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in ScopedProvider, so this class keeps no NotificationRepository between calls;
   * any reuse is up to the factory.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Scoped and built from the Context; nearly every repository below receives this same provider,
   * so they all read one cache object.
   */
  private Provider<UserCommonCache> userCommonCacheProvider;

  /**
   * Root of the graph; scoped, so every consumer gets the one value from ApplicationModule.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<RepairInfoRepository> repairInfoRepositoryProvider;

  private Provider<RepairInfoApi> repairInfoApiProvider;

  private Provider<LogisticsRepository> logisticsRepositoryProvider;

  private Provider<LogisticsApi> logisticsApiProvider;

  private Provider<MyCouponsRepository> myCouponsRepositoryProvider;

  private Provider<AdvertisementRepository> advertisementRepositoryProvider;

  private Provider<AdvertisementCommonApi> advertisementCommonApiProvider;

  private Provider<EvaluateRepository> evaluateRepositoryProvider;

  private Provider<EvaluateApi> evaluateApiProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Named appRepositoryProvider but typed to BuyerAppRepository; appRepository() returns what it
   * yields.
   */
  private Provider<BuyerAppRepository> appRepositoryProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<AppApi> appApiProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<CartCache> cartCacheProvider;

  private Provider<DatabaseManager> databaseManagerProvider;

  private Provider<CartMapper> cartMapperProvider;

  /**
   * Holds a ChatRepository although named after the common repository; chatRepository() reads it.
   */
  private Provider<ChatRepository> chatCommonRepositoryProvider;

  private Provider<ChatCommonApi> chatCommonApiProvider;

  private Provider<ChatServerApi> chatServerApiProvider;

  private Provider<UserCommonRepository> userCommonRepositoryProvider;

  private Provider<UserCommonApi> userCommonApiProvider;

  /**
   * Unscoped; its LoginAction comes from ApplicationModule, fed by buyerLoginActionProvider.
   */
  private Provider<LoginAction> provideLoginActionProvider;

  private Provider<AppCommonRepository> appCommonRepositoryProvider;

  private Provider<AppCommonApi> appCommonApiProvider;

  private Provider<WorkbenchRepository> workbenchRepositoryProvider;

  private Provider<WorkbenchApi> workbenchApiProvider;

  private Provider<WorkbenchCommonRepository> workbenchCommonRepositoryProvider;

  private Provider<WorkbenchCommonApi> workbenchCommonApiProvider;

  private Provider<CartRepository> cartRepositoryProvider;

  private Provider<CartApi> cartApiProvider;

  /**
   * Typed to StoreRepository and returned by storeRepository().
   */
  private Provider<StoreRepository> storeCommonRepositoryProvider;

  private Provider<StoreCommonApi> storeCommonApiProvider;

  /**
   * Typed to FileRepository and returned by fileRepository().
   */
  private Provider<FileRepository> fileCommonRepositoryProvider;

  private Provider<OSSUtil> oSSUtilProvider;

  private Provider<FavoriteRepository> favoriteRepositoryProvider;

  private Provider<FavoriteApi> favoriteApiProvider;

  private Provider<BuyerInfoRepository> buyerInfoRepositoryProvider;

  private Provider<BuyerInfoApi> buyerInfoApiProvider;

  private Provider<MobileCommonRepository> mobileCommonRepositoryProvider;

  private Provider<MobileCommonApi> mobileCommonApiProvider;

  private Provider<MergeCartCase> mergeCartCaseProvider;

  /**
   * Typed to the general BaseAction; ApplicationModule receives it to produce the LoginAction.
   */
  private Provider<BaseAction> buyerLoginActionProvider;

  private Provider<RecommendRepository> recommendRepositoryProvider;

  private Provider<SubUserCommonRepository> subUserCommonRepositoryProvider;

  private Provider<SubUserCommonApi> subUserCommonApiProvider;

  private Provider<UpdateConfigCase> updateConfigCaseProvider;

  private Provider<RecommendApi> recommendApiProvider;

  private Provider<FreeCallCommonRepository> freeCallCommonRepositoryProvider;

  private Provider<FreeCallCommonApi> freeCallCommonApiProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the module.
   * The assert runs only when JVM assertions are enabled; otherwise a null builder would fail at
   * builder.applicationModule inside initialize.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts the required sequence: builder(), then applicationModule(...), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it is given at the moment it is created, so a field
   * must be assigned before any later statement passes it on. If, say, cartRepositoryProvider were
   * assigned after mergeCartCaseProvider, MergeCartCaseFactory would receive null. ScopedProvider
   * builds its object lazily, on the first get().
   */
  private void initialize(final Builder builder) {

    // Assigned first because most later factories take this provider.
    this.provideApplicationContextProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // Needs the Context provider above; once assigned, it can be passed to every repository that
    // follows.
    this.userCommonCacheProvider =
        ScopedProvider.create(
            UserCommonCacheFactory.create(this.provideApplicationContextProvider));

    // Left unscoped, with a NotificationApi factory created inline, so there is no shared
    // NotificationApi field.
    this.notificationRepositoryProvider =
        NotificationRepositoryFactory.create(
            NotificationApiFactory.create(), this.userCommonCacheProvider);

    // The API provider is assigned before its repository so that RepairInfoRepositoryFactory
    // receives a non-null reference.
    this.repairInfoApiProvider = ScopedProvider.create(RepairInfoApiFactory.create());

    this.repairInfoRepositoryProvider =
        ScopedProvider.create(
            RepairInfoRepositoryFactory.create(
                this.repairInfoApiProvider, this.userCommonCacheProvider));

    this.logisticsApiProvider = ScopedProvider.create(LogisticsApiFactory.create());

    // The repository is unscoped but its API is scoped, so every LogisticsRepository obtained
    // through this provider shares the one LogisticsApi.
    this.logisticsRepositoryProvider =
        LogisticsRepositoryFactory.create(
            this.userCommonCacheProvider, this.logisticsApiProvider);

    // CouponApi.create() is evaluated once here, and that single result goes to the factory;
    // unlike the other APIs it has no field in this class.
    this.myCouponsRepositoryProvider =
        MyCouponsRepositoryFactory.create(
            this.userCommonCacheProvider, CouponApi.create());

    // This API needs the Context, which must already be assigned.
    this.advertisementCommonApiProvider =
        ScopedProvider.create(
            AdvertisementCommonApiFactory.create(this.provideApplicationContextProvider));

    this.advertisementRepositoryProvider =
        ScopedProvider.create(
            AdvertisementRepositoryFactory.create(this.advertisementCommonApiProvider));

    this.evaluateApiProvider = ScopedProvider.create(EvaluateApiFactory.create());

    this.evaluateRepositoryProvider =
        ScopedProvider.create(
            EvaluateRepositoryFactory.create(
                this.evaluateApiProvider, this.userCommonCacheProvider));

    // UIThread and JobExecutor are scoped, so the MergeCartCase and UpdateConfigCase objects made
    // below share one of each.
    this.uIThreadProvider = ScopedProvider.create(UIThreadFactory.create());

    this.jobExecutorProvider = ScopedProvider.create(JobExecutorFactory.create());

    // The cache and the API are both assigned before the repository that takes them.
    this.appCacheProvider =
        ScopedProvider.create(AppCache_Factory.create(this.provideApplicationContextProvider));

    this.appApiProvider = ScopedProvider.create(AppApiFactory.create());

    // Takes the Context, the cache and the API, all three assigned just above.
    this.appRepositoryProvider =
        ScopedProvider.create(
            AppRepositoryFactory.create(
                this.provideApplicationContextProvider,
                this.appCacheProvider,
                this.appApiProvider));

    this.orderApiProvider = ScopedProvider.create(OrderApiFactory.create());

    // DatabaseManager and CartMapper must be set before CartCache, which takes both.
    this.databaseManagerProvider =
        ScopedProvider.create(
            DatabaseManagerFactory.create(this.provideApplicationContextProvider));

    this.cartMapperProvider = ScopedProvider.create(CartMapper_Factory.create());

    // Scoped, so OrderRepository and CartRepository receive the same CartCache instance and see
    // the same cached cart.
    this.cartCacheProvider =
        ScopedProvider.create(
            CartCache_Factory.create(
                this.provideApplicationContextProvider, 
                this.databaseManagerProvider, 
                this.cartMapperProvider));

    // Takes four providers; the cart cache is the last one assigned before it.
    this.orderRepositoryProvider =
        ScopedProvider.create(
            OrderRepositoryFactory.create(
                this.provideApplicationContextProvider,
                this.userCommonCacheProvider,
                this.orderApiProvider,
                this.cartCacheProvider));

    this.chatCommonApiProvider = ScopedProvider.create(ChatCommonApiFactory.create());

    this.chatServerApiProvider = ScopedProvider.create(ChatServerApiFactory.create());

    // Both chat APIs are assigned just above because this factory takes them along with the
    // Context and the user cache.
    this.chatCommonRepositoryProvider =
        ScopedProvider.create(
            ChatCommonRepositoryFactory.create(
                this.provideApplicationContextProvider,
                this.chatCommonApiProvider,
                this.userCommonCacheProvider,
                this.chatServerApiProvider));

    this.userCommonApiProvider =
        ScopedProvider.create(
            UserCommonApiFactory.create(this.provideApplicationContextProvider));

    // The cart API and repository are built here, ahead of the user repository, because the login
    // chain below needs cartRepositoryProvider.
    this.cartApiProvider = ScopedProvider.create(CartApiFactory.create());

    this.cartRepositoryProvider =
        ScopedProvider.create(
            CartRepositoryFactory.create(
                this.cartApiProvider, this.cartCacheProvider, this.userCommonCacheProvider));

    // Unscoped: each get() yields a new MergeCartCase, while its repository, executor and UI
    // thread are the shared scoped ones; the no-op members injector means no field injection
    // follows construction.
    this.mergeCartCaseProvider =
        MergeCartCaseFactory.create(
            MembersInjectors.<MergeCartCase>noOp(),
            this.cartRepositoryProvider,
            this.jobExecutorProvider,
            this.uIThreadProvider);

    // Unscoped like the merge case it depends on, so every get() builds a fresh action around a
    // fresh MergeCartCase.
    this.buyerLoginActionProvider =
        BuyerLoginActionFactory.create(MembersInjectors.<BaseAction>noOp(), this.mergeCartCaseProvider);

    // The module turns the buyer action into the LoginAction; without ScopedProvider each get()
    // goes back through the module factory.
    this.provideLoginActionProvider =
        ApplicationModule_ProvideLoginActionFactory.create(
            builder.applicationModule, this.buyerLoginActionProvider);

    // Dependency trace: user repository, then login action, buyer action, merge case, cart
    // repository, then cart API, cart cache and user cache. That chain is why every cart provider
    // must be assigned first. The logout provider is created inline and has no field.
    this.userCommonRepositoryProvider =
        ScopedProvider.create(
            UserCommonRepositoryFactory.create(
                this.provideApplicationContextProvider,
                this.userCommonCacheProvider,
                this.userCommonApiProvider,
                this.provideLoginActionProvider,
                LogoutActionFactory.create()));

    this.appCommonApiProvider = ScopedProvider.create(AppCommonApiFactory.create());

    // Assigned before UpdateConfigCase, which takes this provider.
    this.appCommonRepositoryProvider =
        ScopedProvider.create(
            AppCommonRepositoryFactory.create(
                this.provideApplicationContextProvider, this.appCommonApiProvider));

    this.workbenchApiProvider = ScopedProvider.create(WorkbenchApiFactory.create());

    this.workbenchRepositoryProvider =
        ScopedProvider.create(
            WorkbenchRepositoryFactory.create(
                this.workbenchApiProvider, this.userCommonCacheProvider));

    this.workbenchCommonApiProvider = ScopedProvider.create(WorkbenchCommonApiFactory.create());

    this.workbenchCommonRepositoryProvider =
        ScopedProvider.create(
            WorkbenchCommonRepositoryFactory.create(
                this.workbenchCommonApiProvider, this.userCommonCacheProvider));

    this.storeCommonApiProvider = ScopedProvider.create(StoreCommonApiFactory.create());

    this.storeCommonRepositoryProvider =
        ScopedProvider.create(
            StoreRepositoryFactory.create(
                this.userCommonCacheProvider, this.storeCommonApiProvider));

    // Unscoped; each get() yields a new UpdateConfigCase over the shared AppCommonRepository,
    // executor and UI thread.
    this.updateConfigCaseProvider =
        UpdateConfigCaseFactory.create(
            MembersInjectors.<UpdateConfigCase>noOp(),
            this.appCommonRepositoryProvider,
            this.jobExecutorProvider,
            this.uIThreadProvider);

    // OSSUtil is scoped but receives the unscoped update-case provider, so it shares one singleton
    // while any case it obtains through get() is new.
    this.oSSUtilProvider =
        ScopedProvider.create(
            OSSUtilFactory.create(
                this.provideApplicationContextProvider,
                this.userCommonCacheProvider,
                this.updateConfigCaseProvider));

    // Needs oSSUtilProvider, so it must follow the OSSUtil assignment.
    this.fileCommonRepositoryProvider =
        ScopedProvider.create(
            FileRepositoryFactory.create(this.oSSUtilProvider, this.userCommonCacheProvider));

    // Same pattern as the ones above: a scoped API, then a scoped repository over that API and the
    // shared user cache.
    this.favoriteApiProvider = ScopedProvider.create(FavoriteApiFactory.create());

    this.favoriteRepositoryProvider =
        ScopedProvider.create(
            FavoriteRepositoryFactory.create(
                this.favoriteApiProvider, this.userCommonCacheProvider));

    this.buyerInfoApiProvider = ScopedProvider.create(BuyerInfoApiFactory.create());

    this.buyerInfoRepositoryProvider =
        ScopedProvider.create(
            BuyerInfoRepositoryFactory.create(this.userCommonCacheProvider, this.buyerInfoApiProvider));

    // This API takes the Context, and the repository below takes the Context as well as the API
    // and the user cache.
    this.mobileCommonApiProvider =
        ScopedProvider.create(
            MobileCommonApiFactory.create(this.provideApplicationContextProvider));

    this.mobileCommonRepositoryProvider =
        ScopedProvider.create(
            MobileCommonRepositoryFactory.create(
                this.provideApplicationContextProvider,
                this.mobileCommonApiProvider,
                this.userCommonCacheProvider));

    this.recommendApiProvider = ScopedProvider.create(RecommendApiFactory.create());

    this.recommendRepositoryProvider =
        ScopedProvider.create(
            RecommendRepositoryFactory.create(
                this.userCommonCacheProvider, this.recommendApiProvider));

    // Like the mobile and free-call APIs, this one is built from the Context.
    this.subUserCommonApiProvider =
        ScopedProvider.create(
            SubUserCommonApiFactory.create(this.provideApplicationContextProvider));

    this.subUserCommonRepositoryProvider =
        ScopedProvider.create(
            SubUserCommonRepositoryFactory.create(
                this.userCommonCacheProvider, this.subUserCommonApiProvider));

    this.freeCallCommonApiProvider =
        ScopedProvider.create(
            FreeCallCommonApiFactory.create(this.provideApplicationContextProvider));

    // Last assignment; nothing in initialize reads this provider, so its position only has to
    // follow freeCallCommonApiProvider.
    this.freeCallCommonRepositoryProvider =
        ScopedProvider.create(
            FreeCallCommonRepositoryFactory.create(
                this.freeCallCommonApiProvider, this.userCommonCacheProvider));
  }

  /**
   * Backed by an unscoped provider, so this class does not keep the result between calls.
   */
  @Override
  public NotificationRepository notificationRepository() {
    return notificationRepositoryProvider.get();
  }

  /**
   * Scoped: the first call builds the repository and later calls return the same object.
   */
  @Override
  public RepairInfoRepository repairInfoRepository() {
    return repairInfoRepositoryProvider.get();
  }

  @Override
  public LogisticsRepository logisticsRepository() {
    return logisticsRepositoryProvider.get();
  }

  /**
   * Unscoped provider; each call goes to MyCouponsRepositoryFactory, always with the same
   * CouponApi result captured in initialize.
   */
  @Override
  public MyCouponsRepository myCouponsRepository() {
    return myCouponsRepositoryProvider.get();
  }

  @Override
  public AdvertisementRepository advertisementRepository() {
    return advertisementRepositoryProvider.get();
  }

  @Override
  public EvaluateRepository evaluateRepository() {
    return evaluateRepositoryProvider.get();
  }

  /**
   * Returns the single Context held by the scoped root provider.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public UIThread uiThread() {
    return uIThreadProvider.get();
  }

  @Override
  public JobExecutor jobExecutor() {
    return jobExecutorProvider.get();
  }

  @Override
  public BuyerAppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  /**
   * Reads chatCommonRepositoryProvider, which holds the ChatRepository.
   */
  @Override
  public ChatRepository chatRepository() {
    return chatCommonRepositoryProvider.get();
  }

  @Override
  public UserCommonRepository userCommonRepository() {
    return userCommonRepositoryProvider.get();
  }

  @Override
  public AppCommonRepository appCommonRepository() {
    return appCommonRepositoryProvider.get();
  }

  @Override
  public WorkbenchRepository workbenchRepository() {
    return workbenchRepositoryProvider.get();
  }

  @Override
  public WorkbenchCommonRepository workbenchCommonRepository() {
    return workbenchCommonRepositoryProvider.get();
  }

  @Override
  public CartRepository cartRepository() {
    return cartRepositoryProvider.get();
  }

  @Override
  public StoreRepository storeRepository() {
    return storeCommonRepositoryProvider.get();
  }

  /**
   * The first call also builds OSSUtil if nothing has requested it yet, since this repository
   * depends on it.
   */
  @Override
  public FileRepository fileRepository() {
    return fileCommonRepositoryProvider.get();
  }

  /**
   * Calls LogoutActionFactory.create() and then get() on every call, using no field; the logout
   * provider given to userCommonRepository came from a separate create() call.
   */
  @Override
  public LogoutAction logoutAction() {
    return LogoutActionFactory.create().get();
  }

  /**
   * Unscoped, so each call builds the action through the module again, together with a new
   * MergeCartCase.
   */
  @Override
  public LoginAction loginAction() {
    return provideLoginActionProvider.get();
  }

  @Override
  public FavoriteRepository favoriteRepository() {
    return favoriteRepositoryProvider.get();
  }

  @Override
  public BuyerInfoRepository buyerInfoRepository() {
    return buyerInfoRepositoryProvider.get();
  }

  /**
   * Capitalised name kept as declared by ApplicationComponent; the result is scoped.
   */
  @Override
  public MobileCommonRepository MobileCommonRepository() {
    return mobileCommonRepositoryProvider.get();
  }

  @Override
  public RecommendRepository recommendRepository() {
    return recommendRepositoryProvider.get();
  }

  @Override
  public SubUserCommonRepository subUserCommonRepository() {
    return subUserCommonRepositoryProvider.get();
  }

  @Override
  public FreeCallCommonRepository freeCallCommonRepository() {
    return freeCallCommonRepositoryProvider.get();
  }

  /**
   * Collects the one required module; build() refuses to run without it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationModule(...) was never called, so initialize
     * never sees a null module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module,
     * and it returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}

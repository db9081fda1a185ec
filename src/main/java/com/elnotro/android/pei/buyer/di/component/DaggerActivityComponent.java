/*
 * Wires the buyer app's activities and fragments to their presenters, use cases, dialogs and
 * repositories, implementing ActivityComponent with Dagger providers and members injectors. The
 * Builder takes an ActivityModule and an ApplicationComponent, both required. build calls the
 * private constructor, which runs initialize through initialize4 in that order, so every provider
 * or injector a later step reads has already been assigned. Repositories, the job executor, the UI
 * thread and the Context are pulled from the ApplicationComponent through small Factory adapters
 * that reject null. Use cases are rebuilt on each get, while most presenters, dialogs and popups
 * sit behind ScopedProvider so that one instance serves the whole component. Each inject method
 * hands the screen to its stored injector, which for most activities first runs BaseActivity
 * injection of the user repository and then sets the presenter and any extra fields.
 */
package com.elnotro.android.pei.buyer.di.component;

import android.app.Activity;
import android.content.Context;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.BaseActivity_MembersInjector;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.base.BasePresenterActivity_MembersInjector;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.base.EmptyPresenter_Factory;
import com.elnotro.android.pei.buyer.interactor.GetAddressesCase;
import com.elnotro.android.pei.buyer.interactor.GetAreaTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetAutoCartNumberCase;
import com.elnotro.android.pei.buyer.interactor.GetAutoOrdersCase;
import com.elnotro.android.pei.buyer.interactor.GetBrandCase;
import com.elnotro.android.pei.buyer.interactor.GetCarTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetCartsCase;
import com.elnotro.android.pei.buyer.interactor.GetDefaultAddressCase;
import com.elnotro.android.pei.buyer.interactor.GetDefaultInvoiceCase;
import com.elnotro.android.pei.buyer.interactor.GetHomeVersionCase;
import com.elnotro.android.pei.buyer.interactor.GetHomeViewCase;
import com.elnotro.android.pei.buyer.interactor.GetHotWordsCase;
import com.elnotro.android.pei.buyer.interactor.GetInvoicesCase;
import com.elnotro.android.pei.buyer.interactor.GetKeywordsCase;
import com.elnotro.android.pei.buyer.interactor.GetOrderCase;
import com.elnotro.android.pei.buyer.interactor.GetOrderCountCase;
import com.elnotro.android.pei.buyer.interactor.GetOrderStatusCase;
import com.elnotro.android.pei.buyer.interactor.GetOrdersCase;
import com.elnotro.android.pei.buyer.interactor.GetOrdersCase_Factory;
import com.elnotro.android.pei.buyer.interactor.GetPayInfoCase;
import com.elnotro.android.pei.buyer.interactor.GetSimpleStoresCase;
import com.elnotro.android.pei.buyer.interactor.GetTotalCartNumCase;
import com.elnotro.android.pei.buyer.interactor.MyCouponsCase;
import com.elnotro.android.pei.buyer.interactor.NewAddressCase;
import com.elnotro.android.pei.buyer.interactor.NewCartCase;
import com.elnotro.android.pei.buyer.interactor.NewInvoiceCase;
import com.elnotro.android.pei.buyer.interactor.RemoveAutoCartCase;
import com.elnotro.android.pei.buyer.interactor.RemoveCartCase;
import com.elnotro.android.pei.buyer.interactor.RemoveCartCase_Factory;
import com.elnotro.android.pei.buyer.interactor.SaveAddressCase;
import com.elnotro.android.pei.buyer.interactor.SaveInvoiceCase;
import com.elnotro.android.pei.buyer.interactor.SearchOrderCase;
import com.elnotro.android.pei.buyer.interactor.SearchOrderCase_Factory;
import com.elnotro.android.pei.buyer.interactor.SendOrderMsgCase;
import com.elnotro.android.pei.buyer.interactor.UpdateAutoCartCase;
import com.elnotro.android.pei.buyer.interactor.UpdateAutoStoreCase;
import com.elnotro.android.pei.buyer.interactor.UpdateCartCase;
import com.elnotro.android.pei.buyer.interactor.WorkbenchCase;
import com.elnotro.android.pei.buyer.interactor.CheckOrderCase;
import com.elnotro.android.pei.buyer.interactor.CommitAutoGoodsCase;
import com.elnotro.android.pei.buyer.interactor.CommitCartCase;
import com.elnotro.android.pei.buyer.interactor.CommitGoodsCase;
import com.elnotro.android.pei.buyer.interactor.CommitRatingCase;
import com.elnotro.android.pei.buyer.interactor.ConfirmOrderCase;
import com.elnotro.android.pei.buyer.interactor.DelAddressCase;
import com.elnotro.android.pei.buyer.interactor.DelInvoiceCase;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
import com.elnotro.android.pei.buyer.di.module.ActivityModule_ActivityFactory;
import com.elnotro.android.pei.buyer.ui.callRecord.CallRecordActivity;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.main.CarPartsFragment;
import com.elnotro.android.pei.buyer.ui.main.ConversationFragment;
import com.elnotro.android.pei.buyer.ui.main.HomeFragment;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.MineFragment;
import com.elnotro.android.pei.buyer.ui.main.OrderFragment;
import com.elnotro.android.pei.buyer.ui.main.RegisterActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.buyer.ui.main.SearchActivity;
import com.elnotro.android.pei.buyer.ui.main.SplashActivity;
import com.elnotro.android.pei.buyer.ui.main.WorkbenchFragment;
import com.elnotro.android.pei.buyer.ui.main.ConversationFragment_MembersInjector;
import com.elnotro.android.pei.buyer.ui.navigation.NavigationPageActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationFragment;
import com.elnotro.android.pei.buyer.ui.order.AutoDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.buyer.ui.order.MyCouponsActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderStoreActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;
import com.elnotro.android.pei.buyer.ui.order.RatingActivity;
import com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.buyer.ui.other.AddressActivity;
import com.elnotro.android.pei.buyer.ui.other.AddressEditActivity;
import com.elnotro.android.pei.buyer.ui.other.BindVerifyActivity;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity;
import com.elnotro.android.pei.buyer.ui.other.BuyerFirstInfoActivity;
import com.elnotro.android.pei.buyer.ui.other.ChatUserActivity;
import com.elnotro.android.pei.buyer.ui.other.DefaultLogisticsActivity;
import com.elnotro.android.pei.buyer.ui.other.InvoiceActivity;
import com.elnotro.android.pei.buyer.ui.other.InvoiceEditActivity;
import com.elnotro.android.pei.buyer.ui.other.ModifyBindActivity;
import com.elnotro.android.pei.buyer.ui.other.ModifyPwdActivity;
import com.elnotro.android.pei.buyer.ui.other.NickNameActivity;
import com.elnotro.android.pei.buyer.ui.other.NoGoodsActivity;
import com.elnotro.android.pei.buyer.ui.other.QcodeActivity;
import com.elnotro.android.pei.buyer.ui.other.RecommenderNameActivity;
import com.elnotro.android.pei.buyer.ui.other.RefereeActivity;
import com.elnotro.android.pei.buyer.ui.other.SetPhoneActivity;
import com.elnotro.android.pei.buyer.ui.other.SettingActivity;
import com.elnotro.android.pei.buyer.ui.other.UseHelpActivity;
import com.elnotro.android.pei.buyer.ui.other.UserInfoActivity;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.ChatUserPresenter;
import com.elnotro.android.pei.buyer.ui.store.StoreSearchActivity;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.buyer.ui.web.AdvertisementActivity;
import com.elnotro.android.pei.buyer.ui.web.GoodsCollectionActivity;
import com.elnotro.android.pei.buyer.ui.web.GoodsListActivity;
import com.elnotro.android.pei.buyer.ui.web.SearchResultActivity;
import com.elnotro.android.pei.buyer.ui.web.ShowEnoughReduceActivity;
import com.elnotro.android.pei.buyer.ui.web.WebCommonActivity;
import com.elnotro.android.pei.data.LogisticsRepository;
import com.elnotro.android.pei.data.MobileCommonRepository;
import com.elnotro.android.pei.interactor.AddFavoriteGoodsCase;
import com.elnotro.android.pei.interactor.ClearImageCacheCase;
import com.elnotro.android.pei.interactor.DelFavoriteCase;
import com.elnotro.android.pei.interactor.FreeCallCase;
import com.elnotro.android.pei.interactor.FreeCallTimeRecordsCase;
import com.elnotro.android.pei.interactor.GetAdvertisementCase;
import com.elnotro.android.pei.interactor.GetAreasCase;
import com.elnotro.android.pei.interactor.GetAssignInfoCase;
import com.elnotro.android.pei.interactor.GetChatUserCase;
import com.elnotro.android.pei.interactor.GetChatUserStatusCase;
import com.elnotro.android.pei.interactor.GetChatUsersCase;
import com.elnotro.android.pei.interactor.GetContactsInfoCase;
import com.elnotro.android.pei.interactor.GetEvaluateCase;
import com.elnotro.android.pei.interactor.GetFreeCallInfoCase;
import com.elnotro.android.pei.interactor.GetFreeCallInfoCase_Factory;
import com.elnotro.android.pei.interactor.GetIntroducersCase;
import com.elnotro.android.pei.interactor.GetLogisticsOrderCase;
import com.elnotro.android.pei.interactor.GetNavigationInfoCase;
import com.elnotro.android.pei.interactor.GetNotificationCase;
import com.elnotro.android.pei.interactor.GetQCodeCase;
import com.elnotro.android.pei.interactor.GetRecommendCountCase;
import com.elnotro.android.pei.interactor.GetRecommendDetailCase;
import com.elnotro.android.pei.interactor.GetRecommendDetailCase_Factory;
import com.elnotro.android.pei.interactor.GetRecommendSummaryCase;
import com.elnotro.android.pei.interactor.GetRecommendSummaryCase_Factory;
import com.elnotro.android.pei.interactor.GetRecommenderCase;
import com.elnotro.android.pei.interactor.GetRepairInfoCase;
import com.elnotro.android.pei.interactor.AddFavoriteStoreCase;
import com.elnotro.android.pei.interactor.GetScopesCase;
import com.elnotro.android.pei.interactor.GetShareInformationCase;
import com.elnotro.android.pei.interactor.GetStoreTypesCase;
import com.elnotro.android.pei.interactor.GetStoreUserNameCase;
import com.elnotro.android.pei.interactor.GetUserInfoCase;
import com.elnotro.android.pei.interactor.LoginCase;
import com.elnotro.android.pei.interactor.LogisticsCase;
import com.elnotro.android.pei.interactor.LogoutCase;
import com.elnotro.android.pei.interactor.ModifyPwdCase;
import com.elnotro.android.pei.interactor.PostShareResultCase;
import com.elnotro.android.pei.interactor.RegisterCase;
import com.elnotro.android.pei.interactor.RegisterChatUserCase;
import com.elnotro.android.pei.interactor.RegisterChatUserCase_Factory;
import com.elnotro.android.pei.interactor.ResetPwdCase;
import com.elnotro.android.pei.interactor.ResetPwdCase_Factory;
import com.elnotro.android.pei.interactor.SendMsgCase;
import com.elnotro.android.pei.interactor.SendMsgCase_Factory;
import com.elnotro.android.pei.interactor.SendVerifyCodeCase;
import com.elnotro.android.pei.interactor.SendVerifyCodeCase_Factory;
import com.elnotro.android.pei.interactor.SetNotificationReadCase;
import com.elnotro.android.pei.interactor.SetNotificationReadCase_Factory;
import com.elnotro.android.pei.interactor.SubUserCase;
import com.elnotro.android.pei.interactor.SubUserCase_Factory;
import com.elnotro.android.pei.interactor.UpdateAssignCompanyCase;
import com.elnotro.android.pei.interactor.UpdateAssignCompanyCase_Factory;
import com.elnotro.android.pei.interactor.UpdateAssignContactCase;
import com.elnotro.android.pei.interactor.UpdateAssignContactCase_Factory;
import com.elnotro.android.pei.interactor.UpdateAssignStoreCase;
import com.elnotro.android.pei.interactor.UpdateAssignStoreCase_Factory;
import com.elnotro.android.pei.interactor.UpdateChatUserCase;
import com.elnotro.android.pei.interactor.UpdateChatUserCase_Factory;
import com.elnotro.android.pei.interactor.UpdateConfigCase;
import com.elnotro.android.pei.interactor.UpdateConfigCase_Factory;
import com.elnotro.android.pei.interactor.UpdateUserCase;
import com.elnotro.android.pei.interactor.UpdateUserCase_Factory;
import com.elnotro.android.pei.interactor.UploadImageCase;
import com.elnotro.android.pei.interactor.AddRecommendCase;
import com.elnotro.android.pei.interactor.UploadImageCase_Factory;
import com.elnotro.android.pei.interactor.AsyncChatTokenCase;
import com.elnotro.android.pei.interactor.AsyncChatUserCase;
import com.elnotro.android.pei.interactor.BindEmailCase;
import com.elnotro.android.pei.interactor.BindMobileCase;
import com.elnotro.android.pei.interactor.BindPushCase;
import com.elnotro.android.pei.interactor.BindWXorQQCase;
import com.elnotro.android.pei.interactor.CheckFavoriteGoodsCase;
import com.elnotro.android.pei.interactor.CheckVersionCase;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity;
import com.elnotro.android.pei.ui.notification.NotificationActivity;
import com.elnotro.android.pei.ui.notification.NotificationCallInfoDetailActivity;
import com.elnotro.android.pei.ui.order.LogisticsInfoActivity;
import com.elnotro.android.pei.ui.order.OrderEvaluateActivity;
import com.elnotro.android.pei.ui.repair.RepairPicActivity;
import com.elnotro.android.pei.ui.repair.RepairTargetsActivity;
import com.elnotro.android.pei.ui.repair.RepairTypesActivity;
import com.elnotro.android.pei.ui.repair.presenter.RepairTypesPresenter;
import com.elnotro.android.pei.ui.subuser.SubUserAddActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserAddPresenter_Factory;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendDetailActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;
import com.elnotro.android.pei.views.AssignActivity;
import com.elnotro.android.pei.views.AssignInfoActivity;
import com.elnotro.android.pei.views.FirstInfoActivity;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.elnotro.android.pei.views.AssignPresenter;
import com.elnotro.android.pei.views.ChatActivateDialog;
import com.elnotro.android.pei.views.ChatUserPopup;
import com.elnotro.android.pei.views.PicPopup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Every field below is assigned only inside the initialize methods and is afterwards only read, by
 * the inject methods and by other providers. Because the constructor is private and reached only
 * through Builder.build, no inject method can run before all five initialize steps have finished.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Adapter over the application component's MobileCommonRepository accessor. Its only consumer in
   * this class is the chat-user use case, which needs it alongside three other repositories.
   */
  private Provider<MobileCommonRepository> MobileCommonRepositoryProvider;

  /**
   * Injects AccountSecurityActivity through the EmptyPresenter PresenterActivity chain and then
   * sets the user repository on it.
   */
  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;

  /**
   * Yields the Activity provided by the ActivityModule given to the builder. It is scoped, so the
   * module is asked once and every presenter, dialog and popup built here that takes an Activity
   * shares that same object.
   */
  private Provider<Activity> activityProvider;

  private Provider<AddFavoriteGoodsCase> addFavoriteGoodsCaseProvider;

  private Provider<AddFavoriteStoreCase> addFavoriteStoreCaseProvider;

  private Provider<AddRecommendCase> addRecommendCaseProvider;

  private MembersInjector<AddressActivity> addressActivityMembersInjector;

  /**
   * Scoped address dialog. Both AssignActivity injection and AddressEditActivity injection read
   * this one provider, so within one component they receive the same dialog instance.
   */
  private Provider<com.elnotro.android.pei.views.AddressDialog> addressDialogProvider;

  private MembersInjector<AddressEditActivity> addressEditActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.AddressEditPresenter> addressEditPresenterProvider;

  /**
   * Scoped presenter built from the address-list use case alone, with neither an Activity nor a
   * Context.
   */
  private Provider<AddressPresenter> addressPresenterProvider;

  private MembersInjector<AdvertisementActivity> advertisementActivityMembersInjector;

  private Provider<com.elnotro.android.pei.data.AdvertisementRepository> advertisementRepositoryProvider;

  private Provider<com.elnotro.android.pei.buyer.interactor.AlertCheckOrderCase> alertCheckOrderCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.interactor.AlertOrderCase> alertOrderCaseProvider;

  /**
   * Adapter over the application component. It feeds the verify-code, ads, config, areas, scopes,
   * store-type, reset-password, version-check, contacts and navigation use cases, and is also
   * handed directly to the Pay, Splash and Main presenters.
   */
  private Provider<com.elnotro.android.pei.data.AppCommonRepository> appCommonRepositoryProvider;

  /**
   * Feeds the hot-word, keyword, home-view and home-version use cases, and is passed directly to
   * the StoreSearch, CarParts and Search presenters.
   */
  private Provider<com.elnotro.android.pei.buyer.data.AppRepository> appRepositoryProvider;

  /**
   * No inject method takes AssignActivity itself; this injector is reached only through
   * BuyerAssignActivity, which delegates to it.
   */
  private MembersInjector<AssignActivity> assignActivityMembersInjector;

  private MembersInjector<AssignInfoActivity> assignInfoActivityMembersInjector;

  private Provider<AssignPresenter> assignPresenterProvider;

  private Provider<AsyncChatTokenCase> asyncChatTokenCaseProvider;

  private Provider<AsyncChatUserCase> asyncChatUserCaseProvider;

  private MembersInjector<AutoCreationActivity> autoCreationActivityMembersInjector;

  private MembersInjector<AutoCreationFragment> autoCreationFragmentMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationFragmentPresenter> autoCreationFragmentPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationPresenter> autoCreationPresenterProvider;

  private MembersInjector<AutoDetailActivity> autoDetailActivityMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * First of the BasePresenterActivity injectors. The numeric suffixes on this family, and on the
   * PresenterActivity and PresenterFragment families, only tell the fields apart and say nothing
   * about the order of use. Each one runs baseActivityMembersInjector and then sets the presenter
   * named in its type parameter.
   */
  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.notification.presenter.NotificationCallInfoDetailPresenter>> basePresenterActivityMembersInjector;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.notification.presenter.NotificationPresenter>> basePresenterActivityMembersInjector1;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.user.presenter.RecommendAddPresenter>> basePresenterActivityMembersInjector10;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.user.presenter.RecommendDetailPresenter>> basePresenterActivityMembersInjector11;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.freecall.presenter.RemainderCallTimeDetailPresenter>> basePresenterActivityMembersInjector12;

  private MembersInjector<BasePresenterActivity<RepairTypesPresenter>> basePresenterActivityMembersInjector13;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.repair.presenter.RepairPicPresenter>> basePresenterActivityMembersInjector2;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.order.presenter.OrderEvaluatePresenter>> basePresenterActivityMembersInjector3;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.repair.presenter.RepairTargetsPresenter>> basePresenterActivityMembersInjector4;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.order.presenter.LogisticsInfoPresenter>> basePresenterActivityMembersInjector5;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter>> basePresenterActivityMembersInjector6;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.subuser.presenter.SubUserAddPresenter>> basePresenterActivityMembersInjector7;

  /**
   * The EmptyPresenter member of the BasePresenterActivity family. Only CaptureActivity injection
   * builds on it.
   */
  private MembersInjector<BasePresenterActivity<EmptyPresenter>> basePresenterActivityMembersInjector8;

  private MembersInjector<BasePresenterActivity<com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter>> basePresenterActivityMembersInjector9;

  private Provider<BindEmailCase> bindEmailCaseProvider;

  private Provider<BindMobileCase> bindMobileCaseProvider;

  private Provider<BindPushCase> bindPushCaseProvider;

  private MembersInjector<BindVerifyActivity> bindVerifyActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.BindVerifyPresenter> bindVerifyPresenterProvider;

  private Provider<BindWXorQQCase> bindWXorQQCaseProvider;

  private MembersInjector<BuyerAssignActivity> buyerAssignActivityMembersInjector;

  private MembersInjector<BuyerFirstInfoActivity> buyerFirstInfoActivityMembersInjector;

  /**
   * Source for the address and invoice use cases: default, list, new, save and delete for each.
   */
  private Provider<BuyerInfoRepository> buyerInfoRepositoryProvider;

  private MembersInjector<CallRecordActivity> callRecordActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.callRecord.presenter.CallRecordPresenter> callRecordPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.interactor.CancelOrderCase> cancelOrderCaseProvider;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<CarPartsFragment> carPartsFragmentMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.CarPartsPresenter> carPartsPresenterProvider;

  private MembersInjector<CartActivity> cartActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.CartPresenter> cartPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.data.CartRepository> cartRepositoryProvider;

  /**
   * Scoped, so one dialog per component is shared by the Workbench and UserInfo presenters, both
   * chat-user popups, and the Workbench, Mine and Conversation fragment injections and the
   * UserInfo activity injection.
   */
  private Provider<ChatActivateDialog> chatActivateDialogProvider;

  /**
   * Scoped presenter built from the Context, the verify-code case and the chat-user registration
   * case. Its only consumer is the chat-activate dialog.
   */
  private Provider<com.elnotro.android.pei.views.presenter.ChatActivatePresenter> chatActivatePresenterProvider;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.chat.presenter.ChatPresenter> chatPresenterProvider;

  private Provider<com.elnotro.android.pei.data.ChatRepository> chatRepositoryProvider;

  private MembersInjector<ChatUserActivity> chatUserActivityMembersInjector;

  /**
   * Takes the same eleven dependencies as chatUserPopupProvider but is a separate scoped binding,
   * so the two popups are distinct objects. Only the OrderDetail and Order presenters use this
   * one.
   */
  private Provider<com.elnotro.android.pei.buyer.view.ChatUserPopupBuyer> chatUserPopupBuyerProvider;

  /**
   * Scoped popup shared by the StoreSearch, OrderStore, Workbench, CarParts, OrderSearch,
   * GoodsDetail, StoreSelect, Cart, Main and CallRecord presenters, and by the GoodsList,
   * GoodsCollection and SearchResult activity injections.
   */
  private Provider<ChatUserPopup> chatUserPopupProvider;

  private Provider<ChatUserPresenter> chatUserPresenterProvider;

  private Provider<CheckFavoriteGoodsCase> checkFavoriteGoodsCaseProvider;

  private Provider<CheckOrderCase> checkOrderCaseProvider;

  private Provider<com.elnotro.android.pei.interactor.CheckRecommendCase> checkRecommendCaseProvider;

  private Provider<CheckVersionCase> checkVersionCaseProvider;

  private Provider<ClearImageCacheCase> clearImageCacheCaseProvider;

  private Provider<CommitAutoGoodsCase> commitAutoGoodsCaseProvider;

  private Provider<CommitCartCase> commitCartCaseProvider;

  private Provider<CommitGoodsCase> commitGoodsCaseProvider;

  private Provider<CommitRatingCase> commitRatingCaseProvider;

  private Provider<ConfirmOrderCase> confirmOrderCaseProvider;

  /**
   * Context from the application component, distinct from activityProvider. Presenters such as
   * Referee, Qcode, OrderSubmit, Setting, Login and Home are built from this Context rather than
   * from the Activity.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter> conversationPresenterProvider;

  private MembersInjector<DefaultLogisticsActivity> defaultLogisticsActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.DefaultLogisticsPresenter> defaultLogisticsPresenterProvider;

  private Provider<DelAddressCase> delAddressCaseProvider;

  private Provider<DelFavoriteCase> delFavoriteCaseProvider;

  private Provider<DelInvoiceCase> delInvoiceCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.view.DeliverTimeDialog> deliverTimeDialogProvider;

  /**
   * Scoped EmptyPresenter that stands behind both the BasePresenterActivity injector and the
   * PresenterActivity injector for screens with no presenter of their own.
   */
  private Provider<EmptyPresenter> emptyPresenterProvider;

  private Provider<com.elnotro.android.pei.data.EvaluateRepository> evaluateRepositoryProvider;

  private Provider<com.elnotro.android.pei.data.FavoriteRepository> favoriteRepositoryProvider;

  private Provider<com.elnotro.android.pei.data.FileRepository> fileRepositoryProvider;

  /**
   * No inject method takes FirstInfoActivity directly; this injector is reached only through
   * BuyerFirstInfoActivity, which delegates to it.
   */
  private MembersInjector<FirstInfoActivity> firstInfoActivityMembersInjector;

  private Provider<com.elnotro.android.pei.views.presenter.FirstInfoPresenter> firstInfoPresenterProvider;

  private Provider<FreeCallCase> freeCallCaseProvider;

  private Provider<com.elnotro.android.pei.data.FreeCallCommonRepository> freeCallCommonRepositoryProvider;

  private Provider<FreeCallTimeRecordsCase> freeCallTimeRecordsCaseProvider;

  private Provider<GetAddressesCase> getAddressesCaseProvider;

  private Provider<com.elnotro.android.pei.interactor.GetAdsInfoCase> getAdsInfoCaseProvider;

  private Provider<GetAdvertisementCase> getAdvertisementCaseProvider;

  private Provider<GetAreaTypeCase> getAreaTypeCaseProvider;

  private Provider<GetAreasCase> getAreasCaseProvider;

  private Provider<GetAssignInfoCase> getAssignInfoCaseProvider;

  private Provider<GetAutoCartNumberCase> getAutoCartNumberCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.interactor.GetAutoCartsCase> getAutoCartsCaseProvider;

  private Provider<GetAutoOrdersCase> getAutoOrdersCaseProvider;

  private Provider<GetBrandCase> getBrandCaseProvider;

  private Provider<GetCarTypeCase> getCarTypeCaseProvider;

  private Provider<GetCartsCase> getCartsCaseProvider;

  private Provider<GetChatUserCase> getChatUserCaseProvider;

  private Provider<GetChatUserStatusCase> getChatUserStatusCaseProvider;

  private Provider<GetChatUsersCase> getChatUsersCaseProvider;

  private Provider<GetContactsInfoCase> getContactsInfoCaseProvider;

  private Provider<GetDefaultAddressCase> getDefaultAddressCaseProvider;

  private Provider<GetDefaultInvoiceCase> getDefaultInvoiceCaseProvider;

  private Provider<GetEvaluateCase> getEvaluateCaseProvider;

  private Provider<GetFreeCallInfoCase> getFreeCallInfoCaseProvider;

  private Provider<GetHomeVersionCase> getHomeVersionCaseProvider;

  private Provider<GetHomeViewCase> getHomeViewCaseProvider;

  private Provider<GetHotWordsCase> getHotWordsCaseProvider;

  private Provider<GetIntroducersCase> getIntroducersCaseProvider;

  private Provider<GetInvoicesCase> getInvoicesCaseProvider;

  private Provider<GetKeywordsCase> getKeywordsCaseProvider;

  private Provider<GetLogisticsOrderCase> getLogisticsOrderCaseProvider;

  private Provider<GetNavigationInfoCase> getNavigationInfoCaseProvider;

  private Provider<GetNotificationCase> getNotificationCaseProvider;

  private Provider<GetOrderCase> getOrderCaseProvider;

  private Provider<GetOrderCountCase> getOrderCountCaseProvider;

  private Provider<GetOrderStatusCase> getOrderStatusCaseProvider;

  private Provider<GetOrdersCase> getOrdersCaseProvider;

  private Provider<GetPayInfoCase> getPayInfoCaseProvider;

  private Provider<GetQCodeCase> getQCodeCaseProvider;

  private Provider<GetRecommendCountCase> getRecommendCountCaseProvider;

  private Provider<GetRecommendDetailCase> getRecommendDetailCaseProvider;

  private Provider<GetRecommendSummaryCase> getRecommendSummaryCaseProvider;

  private Provider<GetRecommenderCase> getRecommenderCaseProvider;

  private Provider<GetRepairInfoCase> getRepairInfoCaseProvider;

  private Provider<GetScopesCase> getScopesCaseProvider;

  private Provider<GetShareInformationCase> getShareInformationCaseProvider;

  private Provider<GetSimpleStoresCase> getSimpleStoresCaseProvider;

  private Provider<GetStoreTypesCase> getStoreTypesCaseProvider;

  private Provider<GetStoreUserNameCase> getStoreUserNameCaseProvider;

  private Provider<GetTotalCartNumCase> getTotalCartNumCaseProvider;

  private Provider<GetUserInfoCase> getUserInfoCaseProvider;

  private MembersInjector<GoodsCollectionActivity> goodsCollectionActivityMembersInjector;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.goods.presenter.GoodsDetailPresenter> goodsDetailPresenterProvider;

  private MembersInjector<GoodsListActivity> goodsListActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.interactor.HelpPageCase> helpPageCaseProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.HomePresenter> homePresenterProvider;

  private MembersInjector<ImageViewActivity> imageViewActivityMembersInjector;

  private MembersInjector<InvoiceActivity> invoiceActivityMembersInjector;

  private MembersInjector<InvoiceEditActivity> invoiceEditActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceEditPresenter> invoiceEditPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.InvoicePresenter> invoicePresenterProvider;

  /**
   * Passed to every use case factory in this component together with uiThreadProvider. Its value
   * is fetched from the application component on each get.
   */
  private Provider<com.elnotro.android.pei.executor.JobExecutor> jobExecutorProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginCase> loginCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.LoginPresenter> loginPresenterProvider;

  private Provider<LogisticsCase> logisticsCaseProvider;

  private MembersInjector<LogisticsInfoActivity> logisticsInfoActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.order.presenter.LogisticsInfoPresenter> logisticsInfoPresenterProvider;

  private Provider<LogisticsRepository> logisticsRepositoryProvider;

  private Provider<LogoutCase> logoutCaseProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.MainPresenter> mainPresenterProvider;

  private Provider<com.elnotro.android.pei.views.MainScopeDialog> mainScopeDialogProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.MinePresenter> minePresenterProvider;

  private MembersInjector<ModifyBindActivity> modifyBindActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.ModifyBindPresenter> modifyBindPresenterProvider;

  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  private Provider<ModifyPwdCase> modifyPwdCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.ModifyPwdPresenter> modifyPwdPresenterProvider;

  private MembersInjector<MyCouponsActivity> myCouponsActivityMembersInjector;

  private Provider<MyCouponsCase> myCouponsCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.MyCouponsPresenter> myCouponsPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.data.MyCouponsRepository> myCouponsRepositoryProvider;

  private MembersInjector<NavigationPageActivity> navigationPageActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.navigation.presenter.NavigationPagePresenter> navigationPagePresenterProvider;

  private Provider<NewAddressCase> newAddressCaseProvider;

  private Provider<NewCartCase> newCartCaseProvider;

  private Provider<NewInvoiceCase> newInvoiceCaseProvider;

  private MembersInjector<NickNameActivity> nickNameActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.NickNamePresenter> nickNamePresenterProvider;

  private MembersInjector<NoGoodsActivity> noGoodsActivityMembersInjector;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private MembersInjector<NotificationCallInfoDetailActivity> notificationCallInfoDetailActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.notification.presenter.NotificationCallInfoDetailPresenter> notificationCallInfoDetailPresenterProvider;

  private Provider<com.elnotro.android.pei.ui.notification.presenter.NotificationPresenter> notificationPresenterProvider;

  private Provider<com.elnotro.android.pei.data.NotificationRepository> notificationRepositoryProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderEvaluateActivity> orderEvaluateActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.order.presenter.OrderEvaluatePresenter> orderEvaluatePresenterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.OrderPresenter> orderPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.data.OrderRepository> orderRepositoryProvider;

  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.OrderSearchPresenter> orderSearchPresenterProvider;

  private MembersInjector<OrderStoreActivity> orderStoreActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.OrderStorePresenter> orderStorePresenterProvider;

  private MembersInjector<OrderSubmitActivity> orderSubmitActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.OrderSubmitPresenter> orderSubmitPresenterProvider;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.PayPresenter> payPresenterProvider;

  private Provider<PicPopup> picPopupProvider;

  private Provider<PostShareResultCase> postShareResultCaseProvider;

  /**
   * EmptyPresenter injector for the buyer PresenterActivity base. NoGoods, ShowEnoughReduce,
   * AutoDetail, Advertisement and WebCommon delegate to it outright. GoodsList, GoodsCollection,
   * SearchResult and AccountSecurity use it as the supertype step before their own fields are set.
   */
  private MembersInjector<PresenterActivity<EmptyPresenter>> presenterActivityMembersInjector;

  /**
   * PresenterActivity family: each member runs baseActivityMembersInjector and then sets one
   * presenter. The MyCoupons (1), Referee (3), Rating (4) and Search (21) presenters are unscoped,
   * so each injection gets a fresh presenter; all the others are scoped.
   */
  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.MyCouponsPresenter>> presenterActivityMembersInjector1;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.BindVerifyPresenter>> presenterActivityMembersInjector10;

  private MembersInjector<PresenterActivity<ChatUserPresenter>> presenterActivityMembersInjector11;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.ModifyPwdPresenter>> presenterActivityMembersInjector12;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.NickNamePresenter>> presenterActivityMembersInjector13;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.UserInfoPresenter>> presenterActivityMembersInjector14;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.OrderSubmitPresenter>> presenterActivityMembersInjector15;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceEditPresenter>> presenterActivityMembersInjector16;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.InvoicePresenter>> presenterActivityMembersInjector17;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.AddressEditPresenter>> presenterActivityMembersInjector18;

  private MembersInjector<PresenterActivity<AddressPresenter>> presenterActivityMembersInjector19;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.DefaultLogisticsPresenter>> presenterActivityMembersInjector2;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.goods.presenter.GoodsDetailPresenter>> presenterActivityMembersInjector20;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.SearchPresenter>> presenterActivityMembersInjector21;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.PayPresenter>> presenterActivityMembersInjector22;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.OrderDetailPresenter>> presenterActivityMembersInjector23;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.SettingPresenter>> presenterActivityMembersInjector24;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdPresenter>> presenterActivityMembersInjector25;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdVerifyPresenter>> presenterActivityMembersInjector26;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.RegisterPresenter>> presenterActivityMembersInjector27;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationPresenter>> presenterActivityMembersInjector28;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.store.presenter.StoreSelectPresenter>> presenterActivityMembersInjector29;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.RefereePresenter>> presenterActivityMembersInjector3;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.CartPresenter>> presenterActivityMembersInjector30;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.chat.presenter.ChatPresenter>> presenterActivityMembersInjector31;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.SplashPresenter>> presenterActivityMembersInjector32;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.LoginPresenter>> presenterActivityMembersInjector33;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.main.presenter.MainPresenter>> presenterActivityMembersInjector34;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.SetPhonePresenter>> presenterActivityMembersInjector35;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.callRecord.presenter.CallRecordPresenter>> presenterActivityMembersInjector36;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.UseHelpPresenter>> presenterActivityMembersInjector37;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.navigation.presenter.NavigationPagePresenter>> presenterActivityMembersInjector38;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.RecommenderNamePresenter>> presenterActivityMembersInjector39;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.RatingPresenter>> presenterActivityMembersInjector4;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.store.presenter.StoreSearchPresenter>> presenterActivityMembersInjector5;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.OrderStorePresenter>> presenterActivityMembersInjector6;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.order.presenter.OrderSearchPresenter>> presenterActivityMembersInjector7;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.QcodePresenter>> presenterActivityMembersInjector8;

  private MembersInjector<PresenterActivity<com.elnotro.android.pei.buyer.ui.other.presenter.ModifyBindPresenter>> presenterActivityMembersInjector9;

  /**
   * PresenterFragment family. Unlike the activity families, these start from a no-op supertype
   * step, so a fragment gets only its presenter plus whatever its own injector adds. The
   * AutoCreationFragment presenter (3) is unscoped; the other six are scoped.
   */
  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.main.presenter.WorkbenchPresenter>> presenterFragmentMembersInjector;

  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.main.presenter.CarPartsPresenter>> presenterFragmentMembersInjector1;

  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.main.presenter.MinePresenter>> presenterFragmentMembersInjector2;

  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationFragmentPresenter>> presenterFragmentMembersInjector3;

  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter>> presenterFragmentMembersInjector4;

  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.main.presenter.OrderPresenter>> presenterFragmentMembersInjector5;

  private MembersInjector<com.elnotro.android.pei.buyer.base.PresenterFragment<com.elnotro.android.pei.buyer.ui.main.presenter.HomePresenter>> presenterFragmentMembersInjector6;

  private MembersInjector<QcodeActivity> qcodeActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.QcodePresenter> qcodePresenterProvider;

  private MembersInjector<RatingActivity> ratingActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.order.presenter.RatingPresenter> ratingPresenterProvider;

  private MembersInjector<RecommendAddActivity> recommendAddActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.user.presenter.RecommendAddPresenter> recommendAddPresenterProvider;

  private MembersInjector<RecommendDetailActivity> recommendDetailActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.user.presenter.RecommendDetailPresenter> recommendDetailPresenterProvider;

  private Provider<com.elnotro.android.pei.data.RecommendRepository> recommendRepositoryProvider;

  private MembersInjector<RecommendSummaryActivity> recommendSummaryActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter> recommendSummaryPresenterProvider;

  private MembersInjector<RecommenderNameActivity> recommenderNameActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.RecommenderNamePresenter> recommenderNamePresenterProvider;

  private MembersInjector<RefereeActivity> refereeActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.RefereePresenter> refereePresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterCase> registerCaseProvider;

  private Provider<RegisterChatUserCase> registerChatUserCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RemainderCallTimeDetailActivity> remainderCallTimeDetailActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.freecall.presenter.RemainderCallTimeDetailPresenter> remainderCallTimeDetailPresenterProvider;

  private Provider<RemoveAutoCartCase> removeAutoCartCaseProvider;

  private Provider<RemoveCartCase> removeCartCaseProvider;

  private Provider<com.elnotro.android.pei.data.RepairInfoRepository> repairInfoRepositoryProvider;

  private MembersInjector<RepairPicActivity> repairPicActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.repair.presenter.RepairPicPresenter> repairPicPresenterProvider;

  private MembersInjector<RepairTargetsActivity> repairTargetsActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.repair.presenter.RepairTargetsPresenter> repairTargetsPresenterProvider;

  private MembersInjector<RepairTypesActivity> repairTypesActivityMembersInjector;

  private Provider<RepairTypesPresenter> repairTypesPresenterProvider;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private Provider<ResetPwdCase> resetPwdCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdPresenter> resetPwdPresenterProvider;

  private MembersInjector<ResetPwdVerifyActivity> resetPwdVerifyActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdVerifyPresenter> resetPwdVerifyPresenterProvider;

  private Provider<SaveAddressCase> saveAddressCaseProvider;

  private Provider<SaveInvoiceCase> saveInvoiceCaseProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<SearchOrderCase> searchOrderCaseProvider;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  private Provider<SendMsgCase> sendMsgCaseProvider;

  private Provider<SendOrderMsgCase> sendOrderMsgCaseProvider;

  private Provider<SendVerifyCodeCase> sendVerifyCodeCaseProvider;

  private Provider<SetNotificationReadCase> setNotificationReadCaseProvider;

  private MembersInjector<SetPhoneActivity> setPhoneActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.SetPhonePresenter> setPhonePresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.SettingPresenter> settingPresenterProvider;

  private MembersInjector<ShowEnoughReduceActivity> showEnoughReduceActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.SplashPresenter> splashPresenterProvider;

  private Provider<com.elnotro.android.pei.data.StoreRepository> storeRepositoryProvider;

  private MembersInjector<StoreSearchActivity> storeSearchActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.store.presenter.StoreSearchPresenter> storeSearchPresenterProvider;

  private MembersInjector<StoreSelectActivity> storeSelectActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.store.presenter.StoreSelectPresenter> storeSelectPresenterProvider;

  private Provider<com.elnotro.android.pei.views.StoreTypeDialog> storeTypeDialogProvider;

  private MembersInjector<SubUserAddActivity> subUserAddActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.subuser.presenter.SubUserAddPresenter> subUserAddPresenterProvider;

  private Provider<SubUserCase> subUserCaseProvider;

  private Provider<com.elnotro.android.pei.data.SubUserCommonRepository> subUserCommonRepositoryProvider;

  private MembersInjector<SubUserListActivity> subUserListActivityMembersInjector;

  private Provider<com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter> subUserListPresenterProvider;

  /**
   * Paired with jobExecutorProvider in every use case factory; fetched from the application
   * component on each get.
   */
  private Provider<com.elnotro.android.pei.executor.UIThread> uiThreadProvider;

  private Provider<UpdateAssignCompanyCase> updateAssignCompanyCaseProvider;

  private Provider<UpdateAssignContactCase> updateAssignContactCaseProvider;

  private Provider<UpdateAssignStoreCase> updateAssignStoreCaseProvider;

  private Provider<UpdateAutoCartCase> updateAutoCartCaseProvider;

  private Provider<UpdateAutoStoreCase> updateAutoStoreCaseProvider;

  private Provider<UpdateCartCase> updateCartCaseProvider;

  private Provider<UpdateChatUserCase> updateChatUserCaseProvider;

  private Provider<UpdateConfigCase> updateConfigCaseProvider;

  private Provider<UpdateUserCase> updateUserCaseProvider;

  private Provider<UploadImageCase> uploadImageCaseProvider;

  private MembersInjector<UseHelpActivity> useHelpActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.UseHelpPresenter> useHelpPresenterProvider;

  /**
   * The most widely shared adapter: BaseActivity injection, many use cases, and several
   * presenters, popups and activity injectors all read it.
   */
  private Provider<com.elnotro.android.pei.data.UserCommonRepository> userCommonRepositoryProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private Provider<com.elnotro.android.pei.buyer.ui.other.presenter.UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<WebCommonActivity> webCommonActivityMembersInjector;

  private Provider<WorkbenchCase> workbenchCaseProvider;

  private Provider<com.elnotro.android.pei.data.WorkbenchCommonRepository> workbenchCommonRepositoryProvider;

  private MembersInjector<WorkbenchFragment> workbenchFragmentMembersInjector;

  /**
   * Field injector for WorkbenchPresenter itself, which sets the chat-activate dialog after the
   * presenter is constructed. It is handed to the presenter's factory rather than used by an
   * inject method.
   */
  private MembersInjector<com.elnotro.android.pei.buyer.ui.main.presenter.WorkbenchPresenter> workbenchPresenterMembersInjector;

  /**
   * Scoped presenter drawing on fourteen providers, including the shared chat popup and the
   * notification, user-info and config cases.
   */
  private Provider<com.elnotro.android.pei.buyer.ui.main.presenter.WorkbenchPresenter> workbenchPresenterProvider;

  private Provider<com.elnotro.android.pei.buyer.data.WorkbenchRepository> workbenchRepositoryProvider;

  /**
   * Runs BaseActivity injection of the user repository, then sets an unscoped
   * NotificationCallInfoDetailPresenter. Each call therefore builds a new presenter from the
   * Activity, the free-call and chat-user cases and the user repository.
   */
  @Override
  public void inject(NotificationCallInfoDetailActivity activity) {
    notificationCallInfoDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same chain as the call-info screen but with NotificationPresenter, also unscoped. It adds the
   * get and set-read notification cases to the free-call and chat-user ones.
   */
  @Override
  public void inject(NotificationActivity activity) {
    notificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then a new unscoped RepairPicPresenter built from the repair-info and
   * image-upload cases.
   */
  @Override
  public void inject(RepairPicActivity activity) {
    repairPicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then a new unscoped OrderEvaluatePresenter that needs only the Activity and
   * the evaluate case.
   */
  @Override
  public void inject(OrderEvaluateActivity activity) {
    orderEvaluateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then a new unscoped RepairTargetsPresenter built from the repair-info case
   * alone.
   */
  @Override
  public void inject(RepairTargetsActivity activity) {
    repairTargetsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * This chain starts from a no-op step instead of BaseActivity injection, so only the
   * image-upload case is set on the activity.
   */
  @Override
  public void inject(ImageViewActivity activity) {
    imageViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped LogisticsInfoPresenter. For example, two calls through one
   * component set the same presenter object on both activities.
   */
  @Override
  public void inject(LogisticsInfoActivity activity) {
    logisticsInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped SubUserListPresenter, built from the Activity and its own
   * SubUserCase instance.
   */
  @Override
  public void inject(SubUserListActivity activity) {
    subUserListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped SubUserAddPresenter. It reads the same sub-user case
   * provider as the list screen, but because the case is unscoped it receives a separate case
   * object.
   */
  @Override
  public void inject(SubUserAddActivity activity) {
    subUserAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets the scoped EmptyPresenter through the BasePresenterActivity chain, then the
   * check-recommend and recommender-lookup cases.
   */
  @Override
  public void inject(CaptureActivity activity) {
    captureActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped RecommendSummaryPresenter, which is backed by the recommend
   * repository.
   */
  @Override
  public void inject(RecommendSummaryActivity activity) {
    recommendSummaryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped RecommendAddPresenter, which receives the add-recommend
   * case and the user repository.
   */
  @Override
  public void inject(RecommendAddActivity activity) {
    recommendAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped RecommendDetailPresenter, whose factory runs no field
   * injection of its own.
   */
  @Override
  public void inject(RecommendDetailActivity activity) {
    recommendDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then the scoped RemainderCallTimeDetailPresenter, which combines free-call
   * info with the call-time records.
   */
  @Override
  public void inject(RemainderCallTimeDetailActivity activity) {
    remainderCallTimeDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BaseActivity step, then a new unscoped RepairTypesPresenter built from the repair-info case
   * alone.
   */
  @Override
  public void inject(RepairTypesActivity activity) {
    repairTypesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Runs the buyer PresenterActivity chain with the scoped EmptyPresenter; the activity gets
   * nothing further.
   */
  @Override
  public void inject(NoGoodsActivity activity) {
    noGoodsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares the EmptyPresenter injector object with NoGoodsActivity.
   */
  @Override
  public void inject(ShowEnoughReduceActivity activity) {
    showEnoughReduceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Buyer PresenterActivity chain with an unscoped MyCouponsPresenter, so each call builds a new
   * presenter from the Activity and the coupons case.
   */
  @Override
  public void inject(MyCouponsActivity activity) {
    myCouponsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * EmptyPresenter chain only; this is the same injector object used by NoGoods and
   * ShowEnoughReduce.
   */
  @Override
  public void inject(AutoDetailActivity activity) {
    autoDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped DefaultLogisticsPresenter, the only presenter fed by
   * the logistics repository.
   */
  @Override
  public void inject(DefaultLogisticsActivity activity) {
    defaultLogisticsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with an unscoped RefereePresenter built from the Context rather than
   * the Activity.
   */
  @Override
  public void inject(RefereeActivity activity) {
    refereeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with an unscoped RatingPresenter that combines upload, rating commit
   * and the share cases.
   */
  @Override
  public void inject(RatingActivity activity) {
    ratingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * EmptyPresenter chain only, with no further fields set.
   */
  @Override
  public void inject(AdvertisementActivity activity) {
    advertisementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * EmptyPresenter chain, then the user repository and the scoped chat-user popup shared with the
   * other screens in this component.
   */
  @Override
  public void inject(GoodsListActivity activity) {
    goodsListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped StoreSearchPresenter.
   */
  @Override
  public void inject(StoreSearchActivity activity) {
    storeSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped OrderStorePresenter, which holds the order list,
   * action and status cases and the shared popup.
   */
  @Override
  public void inject(OrderStoreActivity activity) {
    orderStoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets the scoped WorkbenchPresenter through the fragment chain, then the chat-activate dialog.
   * Because the dialog provider is scoped, the presenter received the same dialog when it was
   * built.
   */
  @Override
  public void inject(WorkbenchFragment fragment) {
    workbenchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Delegates to the FirstInfoActivity injector: BaseActivity step plus the scoped
   * FirstInfoPresenter.
   */
  @Override
  public void inject(BuyerFirstInfoActivity activity) {
    buyerFirstInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same chain as GoodsList: EmptyPresenter, then the user repository and the shared chat-user
   * popup.
   */
  @Override
  public void inject(GoodsCollectionActivity activity) {
    goodsCollectionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment chain with the scoped CarPartsPresenter, which takes the same dependencies as the
   * StoreSearch presenter.
   */
  @Override
  public void inject(CarPartsFragment fragment) {
    carPartsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same chain as GoodsList and GoodsCollection.
   */
  @Override
  public void inject(SearchResultActivity activity) {
    searchResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No presenter is involved: BaseActivity step, then the assign-info and repair-info cases.
   */
  @Override
  public void inject(AssignInfoActivity activity) {
    assignInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the AssignActivity injector, which adds the assign presenter, the address, scope
   * and store-type dialogs, the picture popup and the user repository to the BaseActivity step.
   */
  @Override
  public void inject(BuyerAssignActivity activity) {
    buyerAssignActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped OrderSearchPresenter.
   */
  @Override
  public void inject(OrderSearchActivity activity) {
    orderSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * EmptyPresenter chain, then the user repository.
   */
  @Override
  public void inject(AccountSecurityActivity activity) {
    accountSecurityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped, Context-based QcodePresenter.
   */
  @Override
  public void inject(QcodeActivity activity) {
    qcodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped ModifyBindPresenter, which uses the verify-code case
   * and the email and mobile binding cases.
   */
  @Override
  public void inject(ModifyBindActivity activity) {
    modifyBindActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped BindVerifyPresenter, which needs only the Activity and
   * the verify-code case.
   */
  @Override
  public void inject(BindVerifyActivity activity) {
    bindVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped ChatUserPresenter.
   */
  @Override
  public void inject(ChatUserActivity activity) {
    chatUserActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped ModifyPwdPresenter.
   */
  @Override
  public void inject(ModifyPwdActivity activity) {
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped NickNamePresenter, which updates both the user and the
   * chat user.
   */
  @Override
  public void inject(NickNameActivity activity) {
    nickNameActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped UserInfoPresenter, then the chat-activate dialog,
   * which is the same instance the presenter holds.
   */
  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped OrderSubmitPresenter, then the scoped delivery-time
   * dialog.
   */
  @Override
  public void inject(OrderSubmitActivity activity) {
    orderSubmitActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment chain with the scoped MinePresenter, then the shared chat-activate dialog.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * PresenterActivity chain with the scoped, Context-based InvoiceEditPresenter.
   */
  @Override
  public void inject(InvoiceEditActivity activity) {
    invoiceEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped InvoicePresenter.
   */
  @Override
  public void inject(InvoiceActivity activity) {
    invoiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped AddressEditPresenter, then the address dialog that is
   * also shared with AssignActivity.
   */
  @Override
  public void inject(AddressEditActivity activity) {
    addressEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped AddressPresenter.
   */
  @Override
  public void inject(AddressActivity activity) {
    addressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped GoodsDetailPresenter.
   */
  @Override
  public void inject(GoodsDetailActivity activity) {
    goodsDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with an unscoped SearchPresenter, so each call builds a new one.
   */
  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped PayPresenter.
   */
  @Override
  public void inject(PayActivity activity) {
    payActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment chain with an unscoped AutoCreationFragmentPresenter; it is the only fragment here
   * whose presenter is rebuilt on every injection.
   */
  @Override
  public void inject(AutoCreationFragment fragment) {
    autoCreationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * PresenterActivity chain with the scoped OrderDetailPresenter, then the user repository.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped SettingPresenter.
   */
  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped ResetPwdPresenter.
   */
  @Override
  public void inject(ResetPwdActivity activity) {
    resetPwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped ResetPwdVerifyPresenter.
   */
  @Override
  public void inject(ResetPwdVerifyActivity activity) {
    resetPwdVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped RegisterPresenter.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped AutoCreationPresenter.
   */
  @Override
  public void inject(AutoCreationActivity activity) {
    autoCreationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped StoreSelectPresenter.
   */
  @Override
  public void inject(StoreSelectActivity activity) {
    storeSelectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped CartPresenter.
   */
  @Override
  public void inject(CartActivity activity) {
    cartActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped ChatPresenter, then the chat-user, free-call-info and
   * free-call cases and the user repository.
   */
  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment chain with the scoped ConversationPresenter, then the shared chat-activate dialog.
   */
  @Override
  public void inject(ConversationFragment fragment) {
    conversationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fragment chain with the scoped OrderPresenter.
   */
  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fragment chain with the scoped HomePresenter.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * PresenterActivity chain with the scoped SplashPresenter.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped LoginPresenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped MainPresenter.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped SetPhonePresenter.
   */
  @Override
  public void inject(SetPhoneActivity activity) {
    setPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped CallRecordPresenter.
   */
  @Override
  public void inject(CallRecordActivity activity) {
    callRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped UseHelpPresenter.
   */
  @Override
  public void inject(UseHelpActivity activity) {
    useHelpActivityMembersInjector.injectMembers(activity);
  }

  /**
   * EmptyPresenter chain only.
   */
  @Override
  public void inject(WebCommonActivity activity) {
    webCommonActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped NavigationPagePresenter.
   */
  @Override
  public void inject(NavigationPageActivity activity) {
    navigationPageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PresenterActivity chain with the scoped RecommenderNamePresenter.
   */
  @Override
  public void inject(RecommenderNameActivity activity) {
    recommenderNameActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only Builder.build calls this, passing the builder itself after checking both of its fields.
   */
  private DaggerActivityComponent(Builder builder) {
    // Java asserts run only when enabled; the real guarantee that builder is non-null is that
    // build passes this.
    assert builder != null;
    // The five steps must keep this order. Each later step reads fields set by earlier ones;
    // initialize1, for example, reuses baseActivityMembersInjector, emptyPresenterProvider and
    // uploadImageCaseProvider. Since Java passes a field's current value, a provider read before
    // its assignment would be captured as null.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
  }

  /**
   * Entry point for callers: set the ActivityModule and the ApplicationComponent, then call build.
   * The Builder constructor is private, so this is the only way to obtain a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the shared roots first (user repository, BaseActivity injector, Activity, executors),
   * then the notification, repair, evaluate, logistics, sub-user, recommend and free-call screens
   * that depend on them.
   */
  private void initialize(final Builder builder) {

    // Adapter pattern used for every application-level dependency in this component: get asks the
    // ApplicationComponent on each call. The applicationComponent field copies
    // builder.applicationComponent when the adapter is created, so later builder changes do not
    // reach it.
    this.userCommonRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.UserCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.UserCommonRepository get() {
            com.elnotro.android.pei.data.UserCommonRepository repository =
                applicationComponent.userCommonRepository();
            // A null answer becomes NullPointerException, so the failure shows up when something
            // that needs the repository is first built or injected, not when build runs.
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // Root of every activity chain except ImageViewActivity's. The no-op argument means there is
    // no further superclass step, and the user repository is the only value BaseActivity receives
    // here.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), userCommonRepositoryProvider);

    // Must be assigned before any presenter, dialog or popup provider below is created, because
    // those providers capture this field's value at creation time.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Backs the free-call info, free-call and call-time-record use cases.
    this.freeCallCommonRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.FreeCallCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.FreeCallCommonRepository get() {
            com.elnotro.android.pei.data.FreeCallCommonRepository repository =
                applicationComponent.freeCallCommonRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // Together with uiThreadProvider, this is passed to every use case factory, in whichever
    // position that factory's create signature puts it.
    this.jobExecutorProvider =
        new Factory<com.elnotro.android.pei.executor.JobExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.executor.JobExecutor get() {
            com.elnotro.android.pei.executor.JobExecutor jobExecutor = applicationComponent.jobExecutor();
            if (jobExecutor == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return jobExecutor;
          }
        };

    this.uiThreadProvider =
        new Factory<com.elnotro.android.pei.executor.UIThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.executor.UIThread get() {
            com.elnotro.android.pei.executor.UIThread uiThread = applicationComponent.uiThread();
            if (uiThread == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return uiThread;
          }
        };

    // Use cases are unscoped and take MembersInjectors.noOp(), so each get runs only the
    // constructor. This one takes the repository first and the executors after, while the
    // notification cases below take the repository last. Because the three provider types differ,
    // a swapped argument fails to compile rather than wiring the wrong dependency.
    this.getFreeCallInfoCaseProvider =
        GetFreeCallInfoCase_Factory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Reads the same repository adapter as getFreeCallInfoCaseProvider, but each get of either
    // case builds its own instance.
    this.freeCallCaseProvider =
        com.elnotro.android.pei.interactor.FreeCallCase_Factory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Used by the chat-user and chat-users cases and by the four store filter cases (simple
    // stores, brand, car type, area type).
    this.storeRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.StoreRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.StoreRepository get() {
            com.elnotro.android.pei.data.StoreRepository repository = applicationComponent.storeRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // The field keeps the capitalised spelling of the application component method it calls.
    this.MobileCommonRepositoryProvider =
        new Factory<MobileCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MobileCommonRepository get() {
            MobileCommonRepository repository = applicationComponent.MobileCommonRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // Needed only by the chat-user case below.
    this.workbenchCommonRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.WorkbenchCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.WorkbenchCommonRepository get() {
            com.elnotro.android.pei.data.WorkbenchCommonRepository repository =
                applicationComponent.workbenchCommonRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // Draws on four repositories plus the executors. This case is reused by both notification
    // presenters, the Workbench, ChatUser and Chat presenters, both chat popups and ChatActivity
    // injection.
    this.getChatUserCaseProvider =
        com.elnotro.android.pei.interactor.GetChatUserCase_Factory.create(
            MembersInjectors.noOp(),
            userCommonRepositoryProvider,
            storeRepositoryProvider,
            MobileCommonRepositoryProvider,
            workbenchCommonRepositoryProvider,
            jobExecutorProvider,
            uiThreadProvider);

    // Unscoped, so two injections of the call-info screen produce two presenters, while the
    // Activity and the user repository come from shared providers.
    this.notificationCallInfoDetailPresenterProvider =
        com.elnotro.android.pei.ui.notification.presenter.NotificationCallInfoDetailPresenter_Factory.create(
            activityProvider,
            getFreeCallInfoCaseProvider,
            freeCallCaseProvider,
            getChatUserCaseProvider,
            userCommonRepositoryProvider);

    // Pairs BaseActivity injection with this presenter; the supertype step runs before the
    // presenter field is set.
    this.basePresenterActivityMembersInjector =
        BasePresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, notificationCallInfoDetailPresenterProvider);

    // delegatingTo forwards unchanged to the superclass injector, so only the fields that
    // BasePresenterActivity's injector handles are set on this activity.
    this.notificationCallInfoDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector);

    // Read by the get and set-read notification cases.
    this.notificationRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.NotificationRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.NotificationRepository get() {
            com.elnotro.android.pei.data.NotificationRepository repository =
                applicationComponent.notificationRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // The notification cases take the repository last, unlike the free-call cases above.
    this.getNotificationCaseProvider =
        com.elnotro.android.pei.interactor.GetNotificationCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, notificationRepositoryProvider);

    this.setNotificationReadCaseProvider =
        SetNotificationReadCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, notificationRepositoryProvider);

    // Unscoped like the call-info presenter. It also receives the free-call and chat-user cases,
    // and since those cases are unscoped, each presenter build gets fresh case objects.
    this.notificationPresenterProvider =
        com.elnotro.android.pei.ui.notification.presenter.NotificationPresenter_Factory.create(
            activityProvider,
            getNotificationCaseProvider,
            setNotificationReadCaseProvider,
            getFreeCallInfoCaseProvider,
            freeCallCaseProvider,
            getChatUserCaseProvider,
            userCommonRepositoryProvider);

    this.basePresenterActivityMembersInjector1 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, notificationPresenterProvider);

    this.notificationActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector1);

    // Shared through GetRepairInfoCase by the RepairPic, RepairTargets and RepairTypes presenters
    // and by AssignInfoActivity injection.
    this.repairInfoRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.RepairInfoRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.RepairInfoRepository get() {
            com.elnotro.android.pei.data.RepairInfoRepository repository =
                applicationComponent.repairInfoRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.getRepairInfoCaseProvider =
        com.elnotro.android.pei.interactor.GetRepairInfoCase_Factory.create(
            MembersInjectors.noOp(), repairInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Backs the image-upload and image-cache-clearing cases.
    this.fileRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.FileRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.FileRepository get() {
            com.elnotro.android.pei.data.FileRepository repository = applicationComponent.fileRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // Upload case reused by the repair-pic, sub-user-add, rating, first-info, assign, chat-user,
    // user-info, auto-creation-fragment and chat presenters and by ImageViewActivity injection.
    this.uploadImageCaseProvider =
        UploadImageCase_Factory.create(
            MembersInjectors.noOp(), fileRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Unscoped presenter, rebuilt on each RepairPicActivity injection.
    this.repairPicPresenterProvider =
        com.elnotro.android.pei.ui.repair.presenter.RepairPicPresenter_Factory.create(
            activityProvider, getRepairInfoCaseProvider, uploadImageCaseProvider);

    this.basePresenterActivityMembersInjector2 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, repairPicPresenterProvider);

    this.repairPicActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector2);

    // Feeds GetEvaluateCase, which the evaluate presenter and both chat popups use.
    this.evaluateRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.EvaluateRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.EvaluateRepository get() {
            com.elnotro.android.pei.data.EvaluateRepository repository = applicationComponent.evaluateRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.getEvaluateCaseProvider =
        com.elnotro.android.pei.interactor.GetEvaluateCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, evaluateRepositoryProvider);

    // Unscoped presenter that needs only the Activity and the evaluate case.
    this.orderEvaluatePresenterProvider =
        com.elnotro.android.pei.ui.order.presenter.OrderEvaluatePresenter_Factory.create(
            activityProvider, getEvaluateCaseProvider);

    this.basePresenterActivityMembersInjector3 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, orderEvaluatePresenterProvider);

    this.orderEvaluateActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector3);

    // Built from the repair-info case alone, without an Activity, and unscoped.
    this.repairTargetsPresenterProvider =
        com.elnotro.android.pei.ui.repair.presenter.RepairTargetsPresenter_Factory.create(getRepairInfoCaseProvider);

    this.basePresenterActivityMembersInjector4 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, repairTargetsPresenterProvider);

    this.repairTargetsActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector4);

    // Starts from a no-op supertype step instead of baseActivityMembersInjector, so BaseActivity's
    // user repository is not set through this chain; only the upload case is.
    this.imageViewActivityMembersInjector =
        com.elnotro.android.pei.views.ImageViewActivity_MembersInjector.create(
            MembersInjectors.noOp(), uploadImageCaseProvider);

    // The logistics order lookup goes through the user repository; logisticsRepositoryProvider,
    // created later, serves only the default-logistics case.
    this.getLogisticsOrderCaseProvider =
        com.elnotro.android.pei.interactor.GetLogisticsOrderCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    // The first scoped presenter in this component: two LogisticsInfoActivity injections through
    // the same component receive the same presenter object.
    this.logisticsInfoPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.ui.order.presenter.LogisticsInfoPresenter_Factory.create(
                activityProvider, getLogisticsOrderCaseProvider));

    this.basePresenterActivityMembersInjector5 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, logisticsInfoPresenterProvider);

    this.logisticsInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector5);

    this.subUserCommonRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.SubUserCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.SubUserCommonRepository get() {
            com.elnotro.android.pei.data.SubUserCommonRepository repository =
                applicationComponent.subUserCommonRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // Unscoped, so the list and add presenters each get their own SubUserCase even though they
    // read the same provider.
    this.subUserCaseProvider =
        SubUserCase_Factory.create(
            MembersInjectors.noOp(), subUserCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it holds the Activity and one SubUserCase for the life of the component.
    this.subUserListPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter_Factory.create(
                activityProvider, subUserCaseProvider));

    this.basePresenterActivityMembersInjector6 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, subUserListPresenterProvider);

    this.subUserListActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector6);

    // Scoped; it also needs the upload case and the user repository to add a sub-user.
    this.subUserAddPresenterProvider =
        ScopedProvider.create(
            SubUserAddPresenter_Factory.create(
                activityProvider, subUserCaseProvider, uploadImageCaseProvider, userCommonRepositoryProvider));

    this.basePresenterActivityMembersInjector7 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, subUserAddPresenterProvider);

    this.subUserAddActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector7);

    // Scoped with no dependencies. It is shared by CaptureActivity's base injector and the buyer
    // PresenterActivity injector, so within one component those screens receive one
    // EmptyPresenter.
    this.emptyPresenterProvider = ScopedProvider.create(EmptyPresenter_Factory.create());

    // Must be assigned before captureActivityMembersInjector, which builds on it.
    this.basePresenterActivityMembersInjector8 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, emptyPresenterProvider);

    // Backs the check-recommend, summary, add, detail and count cases.
    this.recommendRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.RecommendRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.RecommendRepository get() {
            com.elnotro.android.pei.data.RecommendRepository repository =
                applicationComponent.recommendRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.checkRecommendCaseProvider =
        com.elnotro.android.pei.interactor.CheckRecommendCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);

    // The recommender lookup reads the user repository. It is reused by CaptureActivity injection
    // and by the Referee, Qcode, Mine and RecommenderName presenters.
    this.getRecommenderCaseProvider =
        com.elnotro.android.pei.interactor.GetRecommenderCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // CaptureActivity's chain sets the EmptyPresenter first, then the two recommend cases.
    this.captureActivityMembersInjector =
        com.elnotro.android.pei.scanner.CaptureActivity_MembersInjector.create(
            basePresenterActivityMembersInjector8, checkRecommendCaseProvider, getRecommenderCaseProvider);

    this.getRecommendSummaryCaseProvider =
        GetRecommendSummaryCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);

    // Scoped; it holds the Activity and the summary case.
    this.recommendSummaryPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter_Factory.create(
                activityProvider, getRecommendSummaryCaseProvider));

    this.basePresenterActivityMembersInjector9 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, recommendSummaryPresenterProvider);

    this.recommendSummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector9);

    this.addRecommendCaseProvider =
        com.elnotro.android.pei.interactor.AddRecommendCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);

    // Scoped; it receives the add case and the user repository.
    this.recommendAddPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.ui.user.presenter.RecommendAddPresenter_Factory.create(
                activityProvider, addRecommendCaseProvider, userCommonRepositoryProvider));

    this.basePresenterActivityMembersInjector10 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, recommendAddPresenterProvider);

    this.recommendAddActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector10);

    this.getRecommendDetailCaseProvider =
        GetRecommendDetailCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);

    // This factory also takes a no-op members injector, so no field injection runs on the
    // presenter after construction.
    this.recommendDetailPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.ui.user.presenter.RecommendDetailPresenter_Factory.create(
                MembersInjectors.noOp(), activityProvider, getRecommendDetailCaseProvider));

    this.basePresenterActivityMembersInjector11 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, recommendDetailPresenterProvider);

    this.recommendDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector11);

    // Call-time records case, used only by the remaining-call-time presenter.
    this.freeCallTimeRecordsCaseProvider =
        com.elnotro.android.pei.interactor.FreeCallTimeRecordsCase_Factory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it combines remaining-time info with the record list.
    this.remainderCallTimeDetailPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.ui.freecall.presenter.RemainderCallTimeDetailPresenter_Factory.create(
                activityProvider, getFreeCallInfoCaseProvider, freeCallTimeRecordsCaseProvider));

    this.basePresenterActivityMembersInjector12 =
        BasePresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, remainderCallTimeDetailPresenterProvider);

    this.remainderCallTimeDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector12);

    // Unscoped; like RepairTargets, it needs only the repair-info case.
    this.repairTypesPresenterProvider =
        com.elnotro.android.pei.ui.repair.presenter.RepairTypesPresenter_Factory.create(getRepairInfoCaseProvider);

    // Assigned last in initialize and read first in initialize1, so these two steps must keep
    // their order.
    this.basePresenterActivityMembersInjector13 =
        BasePresenterActivity_MembersInjector.create(baseActivityMembersInjector, repairTypesPresenterProvider);
  }

  /**
   * Continues with the EmptyPresenter screens, coupons, logistics, referee, rating, store search
   * and order store, plus the workbench prerequisites. It relies on baseActivityMembersInjector,
   * activityProvider, userCommonRepositoryProvider and uploadImageCaseProvider from initialize.
   */
  private void initialize1(final Builder builder) {

    this.repairTypesActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector13);

    // Buyer-side counterpart of basePresenterActivityMembersInjector8, backed by the same scoped
    // EmptyPresenter.
    this.presenterActivityMembersInjector =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, emptyPresenterProvider);

    // NoGoods and ShowEnoughReduce, and later AutoDetail, Advertisement and WebCommon, all reuse
    // this one injector object.
    this.noGoodsActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);

    this.showEnoughReduceActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);

    // Sole source for the coupons case.
    this.myCouponsRepositoryProvider =
        new Factory<com.elnotro.android.pei.buyer.data.MyCouponsRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.buyer.data.MyCouponsRepository get() {
            com.elnotro.android.pei.buyer.data.MyCouponsRepository repository =
                applicationComponent.myCouponsRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.myCouponsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.MyCouponsCase_Factory.create(
            MembersInjectors.noOp(), myCouponsRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Unscoped; each MyCouponsActivity injection builds a new presenter.
    this.myCouponsPresenterProvider =
        com.elnotro.android.pei.buyer.ui.order.presenter.MyCouponsPresenter_Factory.create(
            activityProvider, myCouponsCaseProvider);

    this.presenterActivityMembersInjector1 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, myCouponsPresenterProvider);

    this.myCouponsActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector1);

    this.autoDetailActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);

    this.logisticsRepositoryProvider =
        new Factory<LogisticsRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LogisticsRepository get() {
            LogisticsRepository repository = applicationComponent.logisticsRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // The only consumer of logisticsRepositoryProvider.
    this.logisticsCaseProvider =
        com.elnotro.android.pei.interactor.LogisticsCase_Factory.create(
            MembersInjectors.noOp(), logisticsRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it combines the logistics case with the user repository.
    this.defaultLogisticsPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.DefaultLogisticsPresenter_Factory.create(
                activityProvider, logisticsCaseProvider, userCommonRepositoryProvider));

    this.presenterActivityMembersInjector2 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, defaultLogisticsPresenterProvider);

    this.defaultLogisticsActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector2);

    // Context adapter; several presenters below take this Context instead of the Activity.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context context = applicationComponent.context();
            if (context == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return context;
          }
        };

    // Unscoped and built from the Context, so this presenter does not hold the Activity.
    this.refereePresenterProvider =
        com.elnotro.android.pei.buyer.ui.other.presenter.RefereePresenter_Factory.create(
            contextProvider, getRecommenderCaseProvider);

    this.presenterActivityMembersInjector3 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, refereePresenterProvider);

    this.refereeActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector3);

    // Backs most ordering cases: rating, order lists, cancel, confirm, alerts, status, single
    // order, search, cart and goods commits, pay info, check order and count.
    this.orderRepositoryProvider =
        new Factory<com.elnotro.android.pei.buyer.data.OrderRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.buyer.data.OrderRepository get() {
            com.elnotro.android.pei.buyer.data.OrderRepository repository = applicationComponent.orderRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.commitRatingCaseProvider =
        com.elnotro.android.pei.buyer.interactor.CommitRatingCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // The share-info and share-result cases read the user repository and are shared by the Rating,
    // Pay, Splash and Main presenters.
    this.getShareInformationCaseProvider =
        com.elnotro.android.pei.interactor.GetShareInformationCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.postShareResultCaseProvider =
        com.elnotro.android.pei.interactor.PostShareResultCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Unscoped; it combines image upload, rating commit and both share cases.
    this.ratingPresenterProvider =
        com.elnotro.android.pei.buyer.ui.order.presenter.RatingPresenter_Factory.create(
            activityProvider,
            uploadImageCaseProvider,
            commitRatingCaseProvider,
            getShareInformationCaseProvider,
            postShareResultCaseProvider);

    this.presenterActivityMembersInjector4 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, ratingPresenterProvider);

    this.ratingActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector4);

    this.advertisementActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);

    // The chat-users lookup reads the store repository.
    this.getChatUsersCaseProvider =
        com.elnotro.android.pei.interactor.GetChatUsersCase_Factory.create(
            MembersInjectors.noOp(), storeRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Backs the chat-user status, send-message, order-message, async chat-user and async
    // chat-token cases.
    this.chatRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.ChatRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.ChatRepository get() {
            com.elnotro.android.pei.data.ChatRepository repository = applicationComponent.chatRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.getChatUserStatusCaseProvider =
        com.elnotro.android.pei.interactor.GetChatUserStatusCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);

    this.appCommonRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.AppCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.AppCommonRepository get() {
            com.elnotro.android.pei.data.AppCommonRepository repository =
                applicationComponent.appCommonRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // The verify-code case is reused by chat activation and by the ModifyBind, BindVerify,
    // ResetPwdVerify, Register and Login presenters.
    this.sendVerifyCodeCaseProvider =
        SendVerifyCodeCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);

    this.registerChatUserCaseProvider =
        RegisterChatUserCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Must be created before chatActivateDialogProvider, which captures it. Scoped.
    this.chatActivatePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.presenter.ChatActivatePresenter_Factory.create(
                contextProvider, sendVerifyCodeCaseProvider, registerChatUserCaseProvider));

    // The dialog's factory gets a no-op members injector, so only its constructor arguments are
    // supplied.
    this.chatActivateDialogProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.ChatActivateDialog_Factory.create(
                MembersInjectors.noOp(), activityProvider, chatActivatePresenterProvider));

    // Backs the favorite-store, favorite-goods, check-favorite and delete-favorite cases.
    this.favoriteRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.FavoriteRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.FavoriteRepository get() {
            com.elnotro.android.pei.data.FavoriteRepository repository = applicationComponent.favoriteRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.addFavoriteStoreCaseProvider =
        com.elnotro.android.pei.interactor.AddFavoriteStoreCase_Factory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.delFavoriteCaseProvider =
        com.elnotro.android.pei.interactor.DelFavoriteCase_Factory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Must come after every provider it lists, including getEvaluateCaseProvider from initialize
    // and chatActivateDialogProvider just above. It is scoped, so all screens in one component
    // share this popup.
    this.chatUserPopupProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.ChatUserPopup_Factory.create(
                activityProvider,
                getChatUsersCaseProvider,
                getEvaluateCaseProvider,
                getChatUserCaseProvider,
                getChatUserStatusCaseProvider,
                chatActivateDialogProvider,
                addFavoriteStoreCaseProvider,
                delFavoriteCaseProvider,
                freeCallCaseProvider,
                userCommonRepositoryProvider,
                getFreeCallInfoCaseProvider));

    // GoodsList runs the EmptyPresenter chain, then receives the user repository and the shared
    // popup.
    this.goodsListActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.web.GoodsListActivity_MembersInjector.create(
            presenterActivityMembersInjector, userCommonRepositoryProvider, chatUserPopupProvider);

    this.appRepositoryProvider =
        new Factory<com.elnotro.android.pei.buyer.data.AppRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.buyer.data.AppRepository get() {
            com.elnotro.android.pei.buyer.data.AppRepository repository = applicationComponent.appRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // The four store filter cases read the store repository. StoreSearch and CarParts take all
    // four, and StoreSelect takes only the simple-stores case.
    this.getSimpleStoresCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetSimpleStoresCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, storeRepositoryProvider);

    this.getBrandCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetBrandCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, storeRepositoryProvider);

    this.getCarTypeCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetCarTypeCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, storeRepositoryProvider);

    this.getAreaTypeCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetAreaTypeCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, storeRepositoryProvider);

    // Scoped; its no-op members injector means only constructor arguments are set.
    this.storeSearchPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.store.presenter.StoreSearchPresenter_Factory.create(
                MembersInjectors.noOp(),
                appRepositoryProvider,
                activityProvider,
                getSimpleStoresCaseProvider,
                getBrandCaseProvider,
                getCarTypeCaseProvider,
                getAreaTypeCaseProvider,
                chatUserPopupProvider,
                userCommonRepositoryProvider));

    this.presenterActivityMembersInjector5 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, storeSearchPresenterProvider);

    this.storeSearchActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector5);

    // Order list and order action cases. OrderStore, OrderDetail and Order presenters read these
    // providers, but because the cases are unscoped, each presenter holds its own case objects.
    this.getAutoOrdersCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetAutoOrdersCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);

    this.getOrdersCaseProvider =
        GetOrdersCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);

    this.cancelOrderCaseProvider =
        com.elnotro.android.pei.buyer.interactor.CancelOrderCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);

    this.confirmOrderCaseProvider =
        com.elnotro.android.pei.buyer.interactor.ConfirmOrderCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);

    this.alertOrderCaseProvider =
        com.elnotro.android.pei.buyer.interactor.AlertOrderCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);

    this.alertCheckOrderCaseProvider =
        com.elnotro.android.pei.buyer.interactor.AlertCheckOrderCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);

    // The user-info case reads the user repository and is passed to the OrderStore, Workbench,
    // FirstInfo, OrderSearch, Qcode, UserInfo, Mine and Order presenters.
    this.getUserInfoCaseProvider =
        com.elnotro.android.pei.interactor.GetUserInfoCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getOrderStatusCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetOrderStatusCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getOrderCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetOrderCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it takes eleven providers, including the shared chat-user popup.
    this.orderStorePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.OrderStorePresenter_Factory.create(
                activityProvider,
                getAutoOrdersCaseProvider,
                getOrdersCaseProvider,
                cancelOrderCaseProvider,
                confirmOrderCaseProvider,
                alertOrderCaseProvider,
                alertCheckOrderCaseProvider,
                getUserInfoCaseProvider,
                chatUserPopupProvider,
                getOrderStatusCaseProvider,
                getOrderCaseProvider));

    this.presenterActivityMembersInjector6 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, orderStorePresenterProvider);

    this.orderStoreActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector6);

    // Created here so that workbenchPresenterProvider in initialize2 can hand it to the presenter
    // factory.
    this.workbenchPresenterMembersInjector =
        com.elnotro.android.pei.buyer.ui.main.presenter.WorkbenchPresenter_MembersInjector.create(
            chatActivateDialogProvider);

    // Only source for WorkbenchCase.
    this.workbenchRepositoryProvider =
        new Factory<com.elnotro.android.pei.buyer.data.WorkbenchRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.buyer.data.WorkbenchRepository get() {
            com.elnotro.android.pei.buyer.data.WorkbenchRepository repository =
                applicationComponent.workbenchRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.workbenchCaseProvider =
        com.elnotro.android.pei.buyer.interactor.WorkbenchCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, workbenchRepositoryProvider);

    this.getAdsInfoCaseProvider =
        com.elnotro.android.pei.interactor.GetAdsInfoCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // The config-update case is shared by the Workbench, Mine and Splash presenters.
    this.updateConfigCaseProvider =
        UpdateConfigCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getStoreUserNameCaseProvider =
        com.elnotro.android.pei.interactor.GetStoreUserNameCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
  }

  /**
   * Builds the workbench, first-info, car-parts, assign, order-search, account and profile screens
   * and the order-submit chain. It reads workbenchPresenterMembersInjector, chatUserPopupProvider
   * and the use cases created in initialize1.
   */
  private void initialize2(final Builder builder) {

    // The factory gets workbenchPresenterMembersInjector, so after construction the chat-activate
    // dialog is injected into the presenter's fields.
    this.workbenchPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.WorkbenchPresenter_Factory.create(
                workbenchPresenterMembersInjector,
                activityProvider,
                workbenchCaseProvider,
                addFavoriteStoreCaseProvider,
                delFavoriteCaseProvider,
                getAdsInfoCaseProvider,
                getChatUserCaseProvider,
                getFreeCallInfoCaseProvider,
                userCommonRepositoryProvider,
                freeCallCaseProvider,
                updateConfigCaseProvider,
                chatUserPopupProvider,
                getNotificationCaseProvider,
                getUserInfoCaseProvider,
                getStoreUserNameCaseProvider));

    // The fragment chain starts from a no-op step; the WorkbenchFragment injector below adds the
    // dialog on top.
    this.presenterFragmentMembersInjector =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), workbenchPresenterProvider);

    // Both this fragment and its presenter receive the chat-activate dialog; because the provider
    // is scoped, it is one instance.
    this.workbenchFragmentMembersInjector =
        com.elnotro.android.pei.buyer.ui.main.WorkbenchFragment_MembersInjector.create(
            presenterFragmentMembersInjector, chatActivateDialogProvider);

    // Chat-user update case shared by the FirstInfo, ChatUser and NickName presenters.
    this.updateChatUserCaseProvider =
        UpdateChatUserCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.updateUserCaseProvider =
        UpdateUserCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it reads and updates the user and the chat user, and uploads images.
    this.firstInfoPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.presenter.FirstInfoPresenter_Factory.create(
                activityProvider,
                getUserInfoCaseProvider,
                updateChatUserCaseProvider,
                uploadImageCaseProvider,
                updateUserCaseProvider));

    // FirstInfo injection builds directly on BaseActivity rather than on a presenter-activity
    // base; BuyerFirstInfoActivity delegates to it.
    this.firstInfoActivityMembersInjector =
        com.elnotro.android.pei.views.FirstInfoActivity_MembersInjector.create(
            baseActivityMembersInjector, firstInfoPresenterProvider);

    this.buyerFirstInfoActivityMembersInjector = MembersInjectors.delegatingTo(firstInfoActivityMembersInjector);

    this.goodsCollectionActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.web.GoodsCollectionActivity_MembersInjector.create(
            presenterActivityMembersInjector, userCommonRepositoryProvider, chatUserPopupProvider);

    // Scoped; it takes the same providers as the StoreSearch presenter, but is a separate binding
    // with its own instance.
    this.carPartsPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.CarPartsPresenter_Factory.create(
                MembersInjectors.noOp(),
                appRepositoryProvider,
                activityProvider,
                getSimpleStoresCaseProvider,
                getBrandCaseProvider,
                getCarTypeCaseProvider,
                getAreaTypeCaseProvider,
                chatUserPopupProvider,
                userCommonRepositoryProvider));

    this.presenterFragmentMembersInjector1 =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), carPartsPresenterProvider);

    this.carPartsFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector1);

    this.searchResultActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.web.SearchResultActivity_MembersInjector.create(
            presenterActivityMembersInjector, userCommonRepositoryProvider, chatUserPopupProvider);

    // The assign-info case is used by AssignInfoActivity injection and by the Assign and Mine
    // presenters.
    this.getAssignInfoCaseProvider =
        com.elnotro.android.pei.interactor.GetAssignInfoCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // No presenter here: the BaseActivity step, then the assign-info and repair-info cases.
    this.assignInfoActivityMembersInjector =
        com.elnotro.android.pei.views.AssignInfoActivity_MembersInjector.create(
            baseActivityMembersInjector, getAssignInfoCaseProvider, getRepairInfoCaseProvider);

    // The three assign-update cases and the introducers lookup read the user repository and feed
    // only AssignPresenter.
    this.updateAssignContactCaseProvider =
        UpdateAssignContactCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.updateAssignCompanyCaseProvider =
        UpdateAssignCompanyCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.updateAssignStoreCaseProvider =
        UpdateAssignStoreCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getIntroducersCaseProvider =
        com.elnotro.android.pei.interactor.GetIntroducersCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped and built from the Context.
    this.assignPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.AssignPresenter_Factory.create(
                contextProvider,
                getAssignInfoCaseProvider,
                updateAssignContactCaseProvider,
                updateAssignCompanyCaseProvider,
                updateAssignStoreCaseProvider,
                uploadImageCaseProvider,
                getIntroducersCaseProvider));

    // The areas case is used only by the address dialog.
    this.getAreasCaseProvider =
        com.elnotro.android.pei.interactor.GetAreasCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.addressDialogProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.AddressDialog_Factory.create(activityProvider, getAreasCaseProvider));

    // Scoped popup that needs only the Activity.
    this.picPopupProvider =
        ScopedProvider.create(com.elnotro.android.pei.views.PicPopup_Factory.create(activityProvider));

    // The scopes case is used only by MainScopeDialog.
    this.getScopesCaseProvider =
        com.elnotro.android.pei.interactor.GetScopesCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.mainScopeDialogProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.MainScopeDialog_Factory.create(activityProvider, getScopesCaseProvider));

    // The store-types case is used only by StoreTypeDialog.
    this.getStoreTypesCaseProvider =
        com.elnotro.android.pei.interactor.GetStoreTypesCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.storeTypeDialogProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.views.StoreTypeDialog_Factory.create(activityProvider, getStoreTypesCaseProvider));

    // Adds the presenter, three dialogs, a popup and the user repository on top of BaseActivity;
    // all the dialogs and the popup are scoped.
    this.assignActivityMembersInjector =
        com.elnotro.android.pei.views.AssignActivity_MembersInjector.create(
            baseActivityMembersInjector,
            assignPresenterProvider,
            addressDialogProvider,
            userCommonRepositoryProvider,
            picPopupProvider,
            mainScopeDialogProvider,
            storeTypeDialogProvider);

    this.buyerAssignActivityMembersInjector = MembersInjectors.delegatingTo(assignActivityMembersInjector);

    // Order search case; it feeds only OrderSearchPresenter.
    this.searchOrderCaseProvider =
        SearchOrderCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it reuses the user-info, popup and order-status providers.
    this.orderSearchPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.OrderSearchPresenter_Factory.create(
                MembersInjectors.noOp(),
                activityProvider,
                getUserInfoCaseProvider,
                chatUserPopupProvider,
                searchOrderCaseProvider,
                getOrderStatusCaseProvider));

    this.presenterActivityMembersInjector7 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, orderSearchPresenterProvider);

    this.orderSearchActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector7);

    // Runs the EmptyPresenter chain, then adds the user repository.
    this.accountSecurityActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity_MembersInjector.create(
            presenterActivityMembersInjector, userCommonRepositoryProvider);

    this.getQCodeCaseProvider =
        com.elnotro.android.pei.interactor.GetQCodeCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped and built from the Context; it combines QR-code, recommender and user-info lookups.
    this.qcodePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.QcodePresenter_Factory.create(
                contextProvider,
                getQCodeCaseProvider,
                getRecommenderCaseProvider,
                getUserInfoCaseProvider,
                userCommonRepositoryProvider));

    this.presenterActivityMembersInjector8 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, qcodePresenterProvider);

    this.qcodeActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector8);

    // The email and mobile binding cases feed only ModifyBindPresenter.
    this.bindEmailCaseProvider =
        com.elnotro.android.pei.interactor.BindEmailCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.bindMobileCaseProvider =
        com.elnotro.android.pei.interactor.BindMobileCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.modifyBindPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.ModifyBindPresenter_Factory.create(
                activityProvider, sendVerifyCodeCaseProvider, bindEmailCaseProvider, bindMobileCaseProvider));

    this.presenterActivityMembersInjector9 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, modifyBindPresenterProvider);

    this.modifyBindActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector9);

    // Needs only the Activity and the verify-code case.
    this.bindVerifyPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.BindVerifyPresenter_Factory.create(
                activityProvider, sendVerifyCodeCaseProvider));

    this.presenterActivityMembersInjector10 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, bindVerifyPresenterProvider);

    this.bindVerifyActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector10);

    // Scoped; it can read, update and upload images for the chat user.
    this.chatUserPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.ChatUserPresenter_Factory.create(
                activityProvider,
                userCommonRepositoryProvider,
                uploadImageCaseProvider,
                updateChatUserCaseProvider,
                getChatUserCaseProvider));

    this.presenterActivityMembersInjector11 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, chatUserPresenterProvider);

    this.chatUserActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector11);

    // Takes the repository last, like the notification cases.
    this.modifyPwdCaseProvider =
        com.elnotro.android.pei.interactor.ModifyPwdCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    this.modifyPwdPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.ModifyPwdPresenter_Factory.create(
                activityProvider, modifyPwdCaseProvider, userCommonRepositoryProvider));

    this.presenterActivityMembersInjector12 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, modifyPwdPresenterProvider);

    this.modifyPwdActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector12);

    this.nickNamePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.NickNamePresenter_Factory.create(
                activityProvider, updateUserCaseProvider, updateChatUserCaseProvider));

    this.presenterActivityMembersInjector13 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, nickNamePresenterProvider);

    this.nickNameActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector13);

    // The third-party binding case is shared by the UserInfo and Main presenters.
    this.bindWXorQQCaseProvider =
        com.elnotro.android.pei.interactor.BindWXorQQCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    // Scoped; it also receives the chat-activate dialog.
    this.userInfoPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.UserInfoPresenter_Factory.create(
                activityProvider,
                getUserInfoCaseProvider,
                uploadImageCaseProvider,
                updateUserCaseProvider,
                bindWXorQQCaseProvider,
                chatActivateDialogProvider));

    this.presenterActivityMembersInjector14 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, userInfoPresenterProvider);

    // Layers the dialog on top of the presenter chain, so the presenter and the activity hold the
    // same scoped dialog.
    this.userInfoActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.other.UserInfoActivity_MembersInjector.create(
            presenterActivityMembersInjector14, chatActivateDialogProvider);

    // Feeds the default-address, default-invoice, invoice and address cases.
    this.buyerInfoRepositoryProvider =
        new Factory<BuyerInfoRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BuyerInfoRepository get() {
            BuyerInfoRepository repository = applicationComponent.buyerInfoRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.getDefaultAddressCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetDefaultAddressCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getDefaultInvoiceCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetDefaultInvoiceCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // The cart, goods and auto-goods commit cases all read the order repository and feed only
    // OrderSubmitPresenter.
    this.commitCartCaseProvider =
        com.elnotro.android.pei.buyer.interactor.CommitCartCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.commitGoodsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.CommitGoodsCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.commitAutoGoodsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.CommitAutoGoodsCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Backs the update, new, total-count, auto-cart and cart-list cases.
    this.cartRepositoryProvider =
        new Factory<com.elnotro.android.pei.buyer.data.CartRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.buyer.data.CartRepository get() {
            com.elnotro.android.pei.buyer.data.CartRepository repository = applicationComponent.cartRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    // The two cart update cases are also read by the Cart presenter in initialize4.
    this.updateCartCaseProvider =
        com.elnotro.android.pei.buyer.interactor.UpdateCartCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.updateAutoCartCaseProvider =
        com.elnotro.android.pei.buyer.interactor.UpdateAutoCartCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped and built from the Context. It combines the default address and invoice lookups,
    // three commit cases, two cart updates and the user repository.
    this.orderSubmitPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.OrderSubmitPresenter_Factory.create(
                contextProvider,
                getDefaultAddressCaseProvider,
                getDefaultInvoiceCaseProvider,
                commitCartCaseProvider,
                commitGoodsCaseProvider,
                commitAutoGoodsCaseProvider,
                updateCartCaseProvider,
                updateAutoCartCaseProvider,
                userCommonRepositoryProvider));

    this.presenterActivityMembersInjector15 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, orderSubmitPresenterProvider);

    // Scoped dialog that needs only the Activity.
    this.deliverTimeDialogProvider =
        ScopedProvider.create(com.elnotro.android.pei.buyer.view.DeliverTimeDialog_Factory.create(activityProvider));

    // Adds the delivery-time dialog after the presenter chain has run.
    this.orderSubmitActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity_MembersInjector.create(
            presenterActivityMembersInjector15, deliverTimeDialogProvider);
  }

  /**
   * Covers Mine, invoices, addresses, goods detail, search, pay, auto creation, order detail,
   * settings, password reset, register and store select. presenterActivityMembersInjector29 is
   * assigned last here and read first by initialize4.
   */
  private void initialize3(final Builder builder) {

    this.getOrderCountCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetOrderCountCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getRecommendCountCaseProvider =
        com.elnotro.android.pei.interactor.GetRecommendCountCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);

    // Scoped; it combines user, order-count, assign, free-call, config and recommend data.
    this.minePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.MinePresenter_Factory.create(
                activityProvider,
                getUserInfoCaseProvider,
                getOrderCountCaseProvider,
                getAssignInfoCaseProvider,
                userCommonRepositoryProvider,
                freeCallCaseProvider,
                updateConfigCaseProvider,
                getRecommendCountCaseProvider,
                getRecommenderCaseProvider));

    this.presenterFragmentMembersInjector2 =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), minePresenterProvider);

    // The fragment chain sets the presenter first, then the shared chat-activate dialog.
    this.mineFragmentMembersInjector =
        com.elnotro.android.pei.buyer.ui.main.MineFragment_MembersInjector.create(
            presenterFragmentMembersInjector2, chatActivateDialogProvider);

    this.newInvoiceCaseProvider =
        com.elnotro.android.pei.buyer.interactor.NewInvoiceCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.saveInvoiceCaseProvider =
        com.elnotro.android.pei.buyer.interactor.SaveInvoiceCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.delInvoiceCaseProvider =
        com.elnotro.android.pei.buyer.interactor.DelInvoiceCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped and built from the Context, with the new, save and delete invoice cases.
    this.invoiceEditPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceEditPresenter_Factory.create(
                contextProvider, newInvoiceCaseProvider, saveInvoiceCaseProvider, delInvoiceCaseProvider));

    this.presenterActivityMembersInjector16 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, invoiceEditPresenterProvider);

    this.invoiceEditActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector16);

    this.getInvoicesCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetInvoicesCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Takes no Activity or Context, only the invoice list and default-invoice cases.
    this.invoicePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.InvoicePresenter_Factory.create(
                getInvoicesCaseProvider, getDefaultInvoiceCaseProvider));

    this.presenterActivityMembersInjector17 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, invoicePresenterProvider);

    this.invoiceActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector17);

    this.newAddressCaseProvider =
        com.elnotro.android.pei.buyer.interactor.NewAddressCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.saveAddressCaseProvider =
        com.elnotro.android.pei.buyer.interactor.SaveAddressCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.delAddressCaseProvider =
        com.elnotro.android.pei.buyer.interactor.DelAddressCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped and built from the Context, with the new, save and delete address cases.
    this.addressEditPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.AddressEditPresenter_Factory.create(
                contextProvider, newAddressCaseProvider, saveAddressCaseProvider, delAddressCaseProvider));

    this.presenterActivityMembersInjector18 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, addressEditPresenterProvider);

    // AddressEditActivity shares addressDialogProvider with AssignActivity.
    this.addressEditActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.other.AddressEditActivity_MembersInjector.create(
            presenterActivityMembersInjector18, addressDialogProvider);

    this.getAddressesCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetAddressesCase_Factory.create(
            MembersInjectors.noOp(), buyerInfoRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.addressPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.AddressPresenter_Factory.create(getAddressesCaseProvider));

    this.presenterActivityMembersInjector19 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, addressPresenterProvider);

    this.addressActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector19);

    this.newCartCaseProvider =
        com.elnotro.android.pei.buyer.interactor.NewCartCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.checkFavoriteGoodsCaseProvider =
        com.elnotro.android.pei.interactor.CheckFavoriteGoodsCase_Factory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.addFavoriteGoodsCaseProvider =
        com.elnotro.android.pei.interactor.AddFavoriteGoodsCase_Factory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getTotalCartNumCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetTotalCartNumCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it adds to the cart, manages goods favorites, counts cart items and shows the shared
    // popup.
    this.goodsDetailPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.goods.presenter.GoodsDetailPresenter_Factory.create(
                activityProvider,
                userCommonRepositoryProvider,
                newCartCaseProvider,
                checkFavoriteGoodsCaseProvider,
                addFavoriteGoodsCaseProvider,
                delFavoriteCaseProvider,
                getTotalCartNumCaseProvider,
                chatUserPopupProvider));

    this.presenterActivityMembersInjector20 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, goodsDetailPresenterProvider);

    this.goodsDetailActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector20);

    this.getHotWordsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetHotWordsCase_Factory.create(
            MembersInjectors.noOp(), appRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getKeywordsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetKeywordsCase_Factory.create(
            MembersInjectors.noOp(), appRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Unscoped; it is built from the app repository and the two word cases, so each SearchActivity
    // injection gets a new presenter.
    this.searchPresenterProvider =
        com.elnotro.android.pei.buyer.ui.main.presenter.SearchPresenter_Factory.create(
            appRepositoryProvider, getHotWordsCaseProvider, getKeywordsCaseProvider);

    this.presenterActivityMembersInjector21 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, searchPresenterProvider);

    this.searchActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector21);

    this.getPayInfoCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetPayInfoCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.checkOrderCaseProvider =
        com.elnotro.android.pei.buyer.interactor.CheckOrderCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; besides the pay, status, check and share cases, it receives
    // appCommonRepositoryProvider directly.
    this.payPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.PayPresenter_Factory.create(
                activityProvider,
                getPayInfoCaseProvider,
                getOrderStatusCaseProvider,
                checkOrderCaseProvider,
                getShareInformationCaseProvider,
                appCommonRepositoryProvider,
                postShareResultCaseProvider));

    this.presenterActivityMembersInjector22 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, payPresenterProvider);

    this.payActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector22);

    // Unscoped and built from the Context, so each AutoCreationFragment injection gets a new
    // presenter.
    this.autoCreationFragmentPresenterProvider =
        com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationFragmentPresenter_Factory.create(
            contextProvider, uploadImageCaseProvider);

    this.presenterFragmentMembersInjector3 =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), autoCreationFragmentPresenterProvider);

    this.autoCreationFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector3);

    this.chatUserPopupBuyerProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.view.ChatUserPopupBuyer_Factory.create(
                activityProvider,
                getChatUsersCaseProvider,
                getEvaluateCaseProvider,
                getChatUserCaseProvider,
                getChatUserStatusCaseProvider,
                chatActivateDialogProvider,
                addFavoriteStoreCaseProvider,
                delFavoriteCaseProvider,
                freeCallCaseProvider,
                userCommonRepositoryProvider,
                getFreeCallInfoCaseProvider));

    // Uses the buyer popup rather than chatUserPopupProvider, so this presenter and the
    // plain-popup screens do not share one popup object.
    this.orderDetailPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.OrderDetailPresenter_Factory.create(
                activityProvider,
                cancelOrderCaseProvider,
                confirmOrderCaseProvider,
                alertOrderCaseProvider,
                alertCheckOrderCaseProvider,
                chatUserPopupBuyerProvider,
                getOrderStatusCaseProvider,
                getOrderCaseProvider));

    this.presenterActivityMembersInjector23 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, orderDetailPresenterProvider);

    // Adds the user repository after the presenter chain.
    this.orderDetailActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity_MembersInjector.create(
            presenterActivityMembersInjector23, userCommonRepositoryProvider);

    // The logout, cache-clearing and version-check cases feed SettingPresenter; the version check
    // is also used by MainPresenter.
    this.logoutCaseProvider =
        com.elnotro.android.pei.interactor.LogoutCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    this.clearImageCacheCaseProvider =
        com.elnotro.android.pei.interactor.ClearImageCacheCase_Factory.create(
            MembersInjectors.noOp(), fileRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.checkVersionCaseProvider =
        com.elnotro.android.pei.interactor.CheckVersionCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.settingPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.SettingPresenter_Factory.create(
                contextProvider, logoutCaseProvider, clearImageCacheCaseProvider, checkVersionCaseProvider));

    this.presenterActivityMembersInjector24 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, settingPresenterProvider);

    this.settingActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector24);

    // Takes the application repository last.
    this.resetPwdCaseProvider =
        ResetPwdCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);

    this.resetPwdPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdPresenter_Factory.create(
                contextProvider, resetPwdCaseProvider));

    this.presenterActivityMembersInjector25 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, resetPwdPresenterProvider);

    this.resetPwdActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector25);

    this.resetPwdVerifyPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdVerifyPresenter_Factory.create(
                contextProvider, sendVerifyCodeCaseProvider));

    this.presenterActivityMembersInjector26 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, resetPwdVerifyPresenterProvider);

    this.resetPwdVerifyActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector26);

    // The register case reads the user repository and is used only by RegisterPresenter.
    this.registerCaseProvider =
        com.elnotro.android.pei.interactor.RegisterCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    this.registerPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.RegisterPresenter_Factory.create(
                contextProvider, registerCaseProvider, sendVerifyCodeCaseProvider));

    this.presenterActivityMembersInjector27 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, registerPresenterProvider);

    this.registerActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector27);

    // The auto-store update and auto-cart removal cases are reused by the Cart presenter; the
    // auto-cart count case is used only by AutoCreation.
    this.updateAutoStoreCaseProvider =
        com.elnotro.android.pei.buyer.interactor.UpdateAutoStoreCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getAutoCartNumberCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetAutoCartNumberCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.removeAutoCartCaseProvider =
        com.elnotro.android.pei.buyer.interactor.RemoveAutoCartCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it combines the auto-cart cases with the user repository.
    this.autoCreationPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationPresenter_Factory.create(
                activityProvider,
                updateAutoStoreCaseProvider,
                getAutoCartNumberCaseProvider,
                userCommonRepositoryProvider,
                removeAutoCartCaseProvider));

    this.presenterActivityMembersInjector28 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, autoCreationPresenterProvider);

    this.autoCreationActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector28);

    // Scoped with a no-op members injector; it needs only the simple-stores case, the popup and
    // the user repository.
    this.storeSelectPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.store.presenter.StoreSelectPresenter_Factory.create(
                MembersInjectors.noOp(),
                activityProvider,
                getSimpleStoresCaseProvider,
                chatUserPopupProvider,
                userCommonRepositoryProvider));

    // Assigned here, but its delegating injector is set first thing in initialize4.
    this.presenterActivityMembersInjector29 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, storeSelectPresenterProvider);
  }

  /**
   * Completes the cart, chat, conversation, order, home, splash, login, main, set-phone,
   * call-record, help, web, navigation and recommender-name screens.
   */
  private void initialize4(final Builder builder) {

    this.storeSelectActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector29);

    this.getCartsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetCartsCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.removeCartCaseProvider =
        RemoveCartCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getAutoCartsCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetAutoCartsCase_Factory.create(
            MembersInjectors.noOp(), cartRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Mixes regular and auto cart operations. The update providers come from initialize2, the
    // auto-store and auto-removal cases from initialize3, and the list cases from just above.
    this.cartPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.order.presenter.CartPresenter_Factory.create(
                activityProvider,
                getCartsCaseProvider,
                removeCartCaseProvider,
                updateCartCaseProvider,
                getAutoCartsCaseProvider,
                removeAutoCartCaseProvider,
                updateAutoCartCaseProvider,
                updateAutoStoreCaseProvider,
                userCommonRepositoryProvider,
                chatUserPopupProvider));

    this.presenterActivityMembersInjector30 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, cartPresenterProvider);

    this.cartActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector30);

    this.sendMsgCaseProvider =
        SendMsgCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);

    // The only use case here given the Context, which it takes alongside the chat repository.
    this.sendOrderMsgCaseProvider =
        com.elnotro.android.pei.buyer.interactor.SendOrderMsgCase_Factory.create(
            MembersInjectors.noOp(), contextProvider, chatRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.asyncChatUserCaseProvider =
        com.elnotro.android.pei.interactor.AsyncChatUserCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);

    // Scoped and built from the Context; it sends plain and order messages, uploads images and
    // tracks chat-user status.
    this.chatPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.chat.presenter.ChatPresenter_Factory.create(
                contextProvider,
                sendMsgCaseProvider,
                sendOrderMsgCaseProvider,
                getChatUserCaseProvider,
                uploadImageCaseProvider,
                asyncChatUserCaseProvider,
                getChatUserStatusCaseProvider));

    this.presenterActivityMembersInjector31 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, chatPresenterProvider);

    // Adds the chat-user, free-call-info and free-call cases and the user repository. These cases
    // are unscoped, so the activity's instances differ from the ones the presenter holds.
    this.chatActivityMembersInjector =
        com.elnotro.android.pei.buyer.ui.chat.ChatActivity_MembersInjector.create(
            presenterActivityMembersInjector31,
            getChatUserCaseProvider,
            getFreeCallInfoCaseProvider,
            userCommonRepositoryProvider,
            freeCallCaseProvider);

    // Scoped and built with no Activity or Context, only the async chat-user and status cases.
    this.conversationPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter_Factory.create(
                asyncChatUserCaseProvider, getChatUserStatusCaseProvider));

    this.presenterFragmentMembersInjector4 =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), conversationPresenterProvider);

    this.conversationFragmentMembersInjector =
        ConversationFragment_MembersInjector.create(presenterFragmentMembersInjector4, chatActivateDialogProvider);

    // Scoped; it holds thirteen providers, including the buyer popup shared with OrderDetail.
    this.orderPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.OrderPresenter_Factory.create(
                activityProvider,
                getAutoOrdersCaseProvider,
                getOrdersCaseProvider,
                cancelOrderCaseProvider,
                confirmOrderCaseProvider,
                alertOrderCaseProvider,
                alertCheckOrderCaseProvider,
                chatUserPopupBuyerProvider,
                getTotalCartNumCaseProvider,
                userCommonRepositoryProvider,
                getOrderStatusCaseProvider,
                getOrderCaseProvider,
                getUserInfoCaseProvider));

    this.presenterFragmentMembersInjector5 =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector5);

    this.getHomeViewCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetHomeViewCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appRepositoryProvider);

    // Scoped and built from the Context and the home-view case.
    this.homePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.HomePresenter_Factory.create(
                contextProvider, getHomeViewCaseProvider));

    this.presenterFragmentMembersInjector6 =
        com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector.create(
            MembersInjectors.noOp(), homePresenterProvider);

    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector6);

    this.bindPushCaseProvider =
        com.elnotro.android.pei.interactor.BindPushCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    this.getHomeVersionCaseProvider =
        com.elnotro.android.pei.buyer.interactor.GetHomeVersionCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appRepositoryProvider);

    this.asyncChatTokenCaseProvider =
        com.elnotro.android.pei.interactor.AsyncChatTokenCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);

    // Feeds only GetAdvertisementCase, which both the Splash and Main presenters use.
    this.advertisementRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.AdvertisementRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.AdvertisementRepository get() {
            com.elnotro.android.pei.data.AdvertisementRepository repository =
                applicationComponent.advertisementRepository();
            if (repository == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repository;
          }
        };

    this.getAdvertisementCaseProvider =
        com.elnotro.android.pei.interactor.GetAdvertisementCase_Factory.create(
            MembersInjectors.noOp(), advertisementRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Scoped; it combines push binding, the home version, config, the chat token, advertisement
    // and share cases.
    this.splashPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.SplashPresenter_Factory.create(
                activityProvider,
                bindPushCaseProvider,
                getHomeVersionCaseProvider,
                updateConfigCaseProvider,
                userCommonRepositoryProvider,
                asyncChatTokenCaseProvider,
                getAdvertisementCaseProvider,
                appCommonRepositoryProvider,
                getShareInformationCaseProvider,
                postShareResultCaseProvider));

    this.presenterActivityMembersInjector32 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, splashPresenterProvider);

    this.splashActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector32);

    this.loginCaseProvider =
        com.elnotro.android.pei.interactor.LoginCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);

    // Scoped and built from the Context, with the login and verify-code cases.
    this.loginPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.LoginPresenter_Factory.create(
                contextProvider, loginCaseProvider, sendVerifyCodeCaseProvider));

    this.presenterActivityMembersInjector33 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, loginPresenterProvider);

    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector33);

    this.getContactsInfoCaseProvider =
        com.elnotro.android.pei.interactor.GetContactsInfoCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.getNavigationInfoCaseProvider =
        com.elnotro.android.pei.interactor.GetNavigationInfoCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    // Receives both the Activity and the Context, plus version, contacts, navigation,
    // advertisement, share and binding cases.
    this.mainPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.main.presenter.MainPresenter_Factory.create(
                activityProvider,
                contextProvider,
                userCommonRepositoryProvider,
                checkVersionCaseProvider,
                getContactsInfoCaseProvider,
                getNavigationInfoCaseProvider,
                appCommonRepositoryProvider,
                getAdvertisementCaseProvider,
                chatUserPopupProvider,
                getShareInformationCaseProvider,
                postShareResultCaseProvider,
                bindWXorQQCaseProvider));

    this.presenterActivityMembersInjector34 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, mainPresenterProvider);

    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector34);

    // Needs only the Activity and the user repository, with no use case.
    this.setPhonePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.SetPhonePresenter_Factory.create(
                activityProvider, userCommonRepositoryProvider));

    this.presenterActivityMembersInjector35 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, setPhonePresenterProvider);

    this.setPhoneActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector35);

    // Scoped; it combines free-call info with the shared chat-user popup.
    this.callRecordPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.callRecord.presenter.CallRecordPresenter_Factory.create(
                activityProvider, getFreeCallInfoCaseProvider, userCommonRepositoryProvider, chatUserPopupProvider));

    this.presenterActivityMembersInjector36 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, callRecordPresenterProvider);

    this.callRecordActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector36);

    // The help-page case reads the user repository and feeds only UseHelpPresenter.
    this.helpPageCaseProvider =
        com.elnotro.android.pei.buyer.interactor.HelpPageCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);

    this.useHelpPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.UseHelpPresenter_Factory.create(
                activityProvider, helpPageCaseProvider));

    this.presenterActivityMembersInjector37 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, useHelpPresenterProvider);

    this.useHelpActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector37);

    // WebCommonActivity reuses the EmptyPresenter injector.
    this.webCommonActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);

    // Scoped presenter that needs only the Activity.
    this.navigationPagePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.navigation.presenter.NavigationPagePresenter_Factory.create(
                activityProvider));

    this.presenterActivityMembersInjector38 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, navigationPagePresenterProvider);

    this.navigationPageActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector38);

    this.recommenderNamePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.buyer.ui.other.presenter.RecommenderNamePresenter_Factory.create(
                activityProvider, getRecommenderCaseProvider));

    this.presenterActivityMembersInjector39 =
        com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector.create(
            baseActivityMembersInjector, recommenderNamePresenterProvider);

    // This is the final assignment of the constructor chain; once it runs, every injector used by
    // an inject method is set.
    this.recommenderNameActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector39);
  }

  /**
   * Collects the two required inputs. build checks them and passes this builder to the
   * constructor, which reads both fields during initialize.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: setting only activityModule and then calling build throws IllegalStateException
     * naming applicationComponent. The module is checked first, so with neither set, the
     * activityModule message is the one that appears.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each call creates a new component, so building twice from one builder yields two
      // components with separate scoped instances, for example two EmptyPresenters.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling this again replaces the earlier
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException; calling this again replaces the earlier
     * component, but components already built keep the one they captured.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

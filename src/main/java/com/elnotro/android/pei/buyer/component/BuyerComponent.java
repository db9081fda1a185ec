/*
 * Builds the buyer app's dependency graph and injects presenters, use cases and helpers into its
 * activities and fragments. Repositories, executors and the Context come from the builder's
 * AppComponent through small bridging factories, and the Activity comes from the builder's
 * activity module. The constructor runs three initializer methods in a fixed order. Each method
 * stores providers in fields that later providers and injectors capture, so a field must be
 * assigned before any line that passes it on. Most presenters, pickers and helpers are wrapped in
 * ScopedProvider, so a component builds each of them once and reuses it. Each injectComponent
 * overload hands its screen to the injector built for that type.
 */
package com.elnotro.android.pei.buyer.component;

import android.app.Activity;
import android.content.Context;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.base.EmptyPresenter_Factory;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.base.PresenterActivity_MembersInjector;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.base.PresenterFragment_MembersInjector;
import com.elnotro.android.pei.buyer.data.BuyerRepository;
import com.elnotro.android.pei.buyer.data.CartRepository;
import com.elnotro.android.pei.buyer.data.GoodsRepository;
import com.elnotro.android.pei.buyer.data.MallRepository;
import com.elnotro.android.pei.buyer.data.OrderRepository;
import com.elnotro.android.pei.buyer.di.module.ActivityModule_ProvideActivityFactory;
import com.elnotro.android.pei.buyer.interactor.AddAddress;
import com.elnotro.android.pei.buyer.interactor.AddAddress_Factory;
import com.elnotro.android.pei.buyer.interactor.AddFavorite;
import com.elnotro.android.pei.buyer.interactor.AddFavorite_Factory;
import com.elnotro.android.pei.buyer.interactor.AddInvoice;
import com.elnotro.android.pei.buyer.interactor.AddInvoice_Factory;
import com.elnotro.android.pei.buyer.interactor.AddToCart;
import com.elnotro.android.pei.buyer.interactor.AddToCart_Factory;
import com.elnotro.android.pei.buyer.interactor.AutoCreateCart;
import com.elnotro.android.pei.buyer.interactor.AutoCreateCart_Factory;
import com.elnotro.android.pei.buyer.interactor.CancelOrder;
import com.elnotro.android.pei.buyer.interactor.CancelOrder_Factory;
import com.elnotro.android.pei.buyer.interactor.CheckCart;
import com.elnotro.android.pei.buyer.interactor.CheckCart_Factory;
import com.elnotro.android.pei.buyer.interactor.ClearSearchHistory;
import com.elnotro.android.pei.buyer.interactor.ClearSearchHistory_Factory;
import com.elnotro.android.pei.buyer.interactor.ConfirmOrder;
import com.elnotro.android.pei.buyer.interactor.ConfirmOrder_Factory;
import com.elnotro.android.pei.buyer.interactor.DeleteAddress;
import com.elnotro.android.pei.buyer.interactor.DeleteAddress_Factory;
import com.elnotro.android.pei.buyer.interactor.DeleteCartItems;
import com.elnotro.android.pei.buyer.interactor.DeleteCartItems_Factory;
import com.elnotro.android.pei.buyer.interactor.DeleteInvoice;
import com.elnotro.android.pei.buyer.interactor.DeleteInvoice_Factory;
import com.elnotro.android.pei.buyer.interactor.DeleteOrder;
import com.elnotro.android.pei.buyer.interactor.DeleteOrder_Factory;
import com.elnotro.android.pei.buyer.interactor.GetAddresses;
import com.elnotro.android.pei.buyer.interactor.GetAddresses_Factory;
import com.elnotro.android.pei.buyer.interactor.GetCartCount;
import com.elnotro.android.pei.buyer.interactor.GetCartCount_Factory;
import com.elnotro.android.pei.buyer.interactor.GetCartList;
import com.elnotro.android.pei.buyer.interactor.GetCartList_Factory;
import com.elnotro.android.pei.buyer.interactor.GetDefaultAddress;
import com.elnotro.android.pei.buyer.interactor.GetDefaultAddress_Factory;
import com.elnotro.android.pei.buyer.interactor.GetDefaultInvoice;
import com.elnotro.android.pei.buyer.interactor.GetDefaultInvoice_Factory;
import com.elnotro.android.pei.buyer.interactor.GetDeliveryTypes;
import com.elnotro.android.pei.buyer.interactor.GetDeliveryTypes_Factory;
import com.elnotro.android.pei.buyer.interactor.GetGoodsDetail;
import com.elnotro.android.pei.buyer.interactor.GetGoodsDetail_Factory;
import com.elnotro.android.pei.buyer.interactor.GetHomeData;
import com.elnotro.android.pei.buyer.interactor.GetHomeData_Factory;
import com.elnotro.android.pei.buyer.interactor.GetInvoices;
import com.elnotro.android.pei.buyer.interactor.GetInvoices_Factory;
import com.elnotro.android.pei.buyer.interactor.GetOrderCounts;
import com.elnotro.android.pei.buyer.interactor.GetOrderCounts_Factory;
import com.elnotro.android.pei.buyer.interactor.GetOrderDetail;
import com.elnotro.android.pei.buyer.interactor.GetOrderDetail_Factory;
import com.elnotro.android.pei.buyer.interactor.GetOrderList;
import com.elnotro.android.pei.buyer.interactor.GetOrderList_Factory;
import com.elnotro.android.pei.buyer.interactor.GetOrderStatistics;
import com.elnotro.android.pei.buyer.interactor.GetOrderStatistics_Factory;
import com.elnotro.android.pei.buyer.interactor.GetPayTypes;
import com.elnotro.android.pei.buyer.interactor.GetPayTypes_Factory;
import com.elnotro.android.pei.buyer.interactor.GetSearchHistory;
import com.elnotro.android.pei.buyer.interactor.GetSearchHistory_Factory;
import com.elnotro.android.pei.buyer.interactor.GetStartupData;
import com.elnotro.android.pei.buyer.interactor.GetStartupData_Factory;
import com.elnotro.android.pei.buyer.interactor.GetStores;
import com.elnotro.android.pei.buyer.interactor.GetStores_Factory;
import com.elnotro.android.pei.buyer.interactor.LoadMessages;
import com.elnotro.android.pei.buyer.interactor.LoadMessages_Factory;
import com.elnotro.android.pei.buyer.interactor.PayOrder;
import com.elnotro.android.pei.buyer.interactor.PayOrder_Factory;
import com.elnotro.android.pei.buyer.interactor.PrepareOrder;
import com.elnotro.android.pei.buyer.interactor.PrepareOrder_Factory;
import com.elnotro.android.pei.buyer.interactor.QueryPayResult;
import com.elnotro.android.pei.buyer.interactor.QueryPayResult_Factory;
import com.elnotro.android.pei.buyer.interactor.RemindDelivery;
import com.elnotro.android.pei.buyer.interactor.RemindDelivery_Factory;
import com.elnotro.android.pei.buyer.interactor.RemoveFavorite;
import com.elnotro.android.pei.buyer.interactor.RemoveFavorite_Factory;
import com.elnotro.android.pei.buyer.interactor.SaveCartItems;
import com.elnotro.android.pei.buyer.interactor.SaveCartItems_Factory;
import com.elnotro.android.pei.buyer.interactor.SearchOrders;
import com.elnotro.android.pei.buyer.interactor.SearchOrders_Factory;
import com.elnotro.android.pei.buyer.interactor.SelectCartItems;
import com.elnotro.android.pei.buyer.interactor.SelectCartItems_Factory;
import com.elnotro.android.pei.buyer.interactor.SettleCart;
import com.elnotro.android.pei.buyer.interactor.SettleCart_Factory;
import com.elnotro.android.pei.buyer.interactor.SubmitOrder;
import com.elnotro.android.pei.buyer.interactor.SubmitOrder_Factory;
import com.elnotro.android.pei.buyer.interactor.UpdateAddress;
import com.elnotro.android.pei.buyer.interactor.UpdateAddress_Factory;
import com.elnotro.android.pei.buyer.interactor.UpdateCartQuantity;
import com.elnotro.android.pei.buyer.interactor.UpdateCartQuantity_Factory;
import com.elnotro.android.pei.buyer.interactor.UpdateInvoice;
import com.elnotro.android.pei.buyer.interactor.UpdateInvoice_Factory;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.chat.presenter.ChatPresenter;
import com.elnotro.android.pei.buyer.ui.chat.presenter.ChatPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.goods.presenter.GoodsDetailPresenter;
import com.elnotro.android.pei.buyer.ui.goods.presenter.GoodsDetailPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.ConversationFragment;
import com.elnotro.android.pei.buyer.ui.main.ConversationFragment_MembersInjector;
import com.elnotro.android.pei.buyer.ui.main.HomeFragment;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.buyer.ui.main.MineFragment;
import com.elnotro.android.pei.buyer.ui.main.MineFragment_MembersInjector;
import com.elnotro.android.pei.buyer.ui.main.OrderFragment;
import com.elnotro.android.pei.buyer.ui.main.RegisterActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.buyer.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.buyer.ui.main.SearchActivity;
import com.elnotro.android.pei.buyer.ui.main.SplashActivity;
import com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.HomePresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.HomePresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.LoginPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.LoginPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.MainPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.MainPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.MinePresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.MinePresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.OrderListPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.OrderListPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.RegisterPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.RegisterPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdVerifyPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdVerifyPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.SearchPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.SearchPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.main.presenter.SplashPresenter;
import com.elnotro.android.pei.buyer.ui.main.presenter.SplashPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationFragment;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity_MembersInjector;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;
import com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationFragmentPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationFragmentPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.AutoCreationPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.presenter.CartPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.CartPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderDetailPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderDetailPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderSearchPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderSearchPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderSubmitPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.OrderSubmitPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.order.presenter.PayPresenter;
import com.elnotro.android.pei.buyer.ui.order.presenter.PayPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity_MembersInjector;
import com.elnotro.android.pei.buyer.ui.other.AddressActivity;
import com.elnotro.android.pei.buyer.ui.other.AddressEditActivity;
import com.elnotro.android.pei.buyer.ui.other.AddressEditActivity_MembersInjector;
import com.elnotro.android.pei.buyer.ui.other.BindVerifyActivity;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity;
import com.elnotro.android.pei.buyer.ui.other.ChatUserActivity;
import com.elnotro.android.pei.buyer.ui.other.InvoiceActivity;
import com.elnotro.android.pei.buyer.ui.other.InvoiceEditActivity;
import com.elnotro.android.pei.buyer.ui.other.ModifyBindActivity;
import com.elnotro.android.pei.buyer.ui.other.ModifyPwdActivity;
import com.elnotro.android.pei.buyer.ui.other.NickNameActivity;
import com.elnotro.android.pei.buyer.ui.other.QcodeActivity;
import com.elnotro.android.pei.buyer.ui.other.SettingActivity;
import com.elnotro.android.pei.buyer.ui.other.UserInfoActivity;
import com.elnotro.android.pei.buyer.ui.other.UserInfoActivity_MembersInjector;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressEditPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressEditPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.AddressPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.BindVerifyPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.BindVerifyPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.ChatUserPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.ChatUserPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceEditPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceEditPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.InvoicePresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.InvoicePresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.ModifyBindPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.ModifyBindPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.ModifyPwdPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.ModifyPwdPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.NickNamePresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.NickNamePresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.QcodePresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.QcodePresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.SettingPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.SettingPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.other.presenter.UserInfoPresenter;
import com.elnotro.android.pei.buyer.ui.other.presenter.UserInfoPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.buyer.ui.store.presenter.StoreSelectPresenter;
import com.elnotro.android.pei.buyer.ui.store.presenter.StoreSelectPresenter_Factory;
import com.elnotro.android.pei.buyer.ui.web.SearchResultActivity;
import com.elnotro.android.pei.buyer.ui.web.SearchResultActivity_MembersInjector;
import com.elnotro.android.pei.buyer.view.OrderOptionPicker;
import com.elnotro.android.pei.buyer.view.OrderOptionPicker_Factory;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.CommonRepository;
import com.elnotro.android.pei.data.FileRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.PostExecutionThread;
import com.elnotro.android.pei.executor.ThreadExecutor;
import com.elnotro.android.pei.interactor.AutoLogin;
import com.elnotro.android.pei.interactor.AutoLogin_Factory;
import com.elnotro.android.pei.interactor.BindPhone;
import com.elnotro.android.pei.interactor.BindPhone_Factory;
import com.elnotro.android.pei.interactor.CheckAssignInfo;
import com.elnotro.android.pei.interactor.CheckAssignInfo_Factory;
import com.elnotro.android.pei.interactor.CheckUpdate;
import com.elnotro.android.pei.interactor.CheckUpdate_Factory;
import com.elnotro.android.pei.interactor.ClearCache;
import com.elnotro.android.pei.interactor.ClearCache_Factory;
import com.elnotro.android.pei.interactor.GetAppConfig;
import com.elnotro.android.pei.interactor.GetAppConfig_Factory;
import com.elnotro.android.pei.interactor.GetAssignInfo;
import com.elnotro.android.pei.interactor.GetAssignInfo_Factory;
import com.elnotro.android.pei.interactor.GetBusinessScopes;
import com.elnotro.android.pei.interactor.GetBusinessScopes_Factory;
import com.elnotro.android.pei.interactor.GetBusinessTypes;
import com.elnotro.android.pei.interactor.GetBusinessTypes_Factory;
import com.elnotro.android.pei.interactor.GetConversations;
import com.elnotro.android.pei.interactor.GetConversations_Factory;
import com.elnotro.android.pei.interactor.GetLoginUser;
import com.elnotro.android.pei.interactor.GetLoginUser_Factory;
import com.elnotro.android.pei.interactor.GetQrCode;
import com.elnotro.android.pei.interactor.GetQrCode_Factory;
import com.elnotro.android.pei.interactor.GetRegions;
import com.elnotro.android.pei.interactor.GetRegions_Factory;
import com.elnotro.android.pei.interactor.GetStoreInfo;
import com.elnotro.android.pei.interactor.GetStoreInfo_Factory;
import com.elnotro.android.pei.interactor.GetUserInfo;
import com.elnotro.android.pei.interactor.GetUserInfo_Factory;
import com.elnotro.android.pei.interactor.Login;
import com.elnotro.android.pei.interactor.Login_Factory;
import com.elnotro.android.pei.interactor.Logout;
import com.elnotro.android.pei.interactor.Logout_Factory;
import com.elnotro.android.pei.interactor.ModifyPassword;
import com.elnotro.android.pei.interactor.ModifyPassword_Factory;
import com.elnotro.android.pei.interactor.Register;
import com.elnotro.android.pei.interactor.Register_Factory;
import com.elnotro.android.pei.interactor.ResetPassword;
import com.elnotro.android.pei.interactor.ResetPassword_Factory;
import com.elnotro.android.pei.interactor.SaveAssignInfo;
import com.elnotro.android.pei.interactor.SaveAssignInfo_Factory;
import com.elnotro.android.pei.interactor.SendMessage;
import com.elnotro.android.pei.interactor.SendMessage_Factory;
import com.elnotro.android.pei.interactor.SendVerifyCode;
import com.elnotro.android.pei.interactor.SendVerifyCode_Factory;
import com.elnotro.android.pei.interactor.SubmitAssignInfo;
import com.elnotro.android.pei.interactor.SubmitAssignInfo_Factory;
import com.elnotro.android.pei.interactor.SyncUserInfo;
import com.elnotro.android.pei.interactor.SyncUserInfo_Factory;
import com.elnotro.android.pei.interactor.UpdateChatUser;
import com.elnotro.android.pei.interactor.UpdateChatUser_Factory;
import com.elnotro.android.pei.interactor.UpdateUserInfo;
import com.elnotro.android.pei.interactor.UpdateUserInfo_Factory;
import com.elnotro.android.pei.interactor.UploadImage;
import com.elnotro.android.pei.interactor.UploadImage_Factory;
import com.elnotro.android.pei.interactor.VerifyPhone;
import com.elnotro.android.pei.interactor.VerifyPhone_Factory;
import com.elnotro.android.pei.views.AccountHelper;
import com.elnotro.android.pei.views.AccountHelper_Factory;
import com.elnotro.android.pei.views.AssignActivity;
import com.elnotro.android.pei.views.AssignActivity_MembersInjector;
import com.elnotro.android.pei.views.AssignInfoActivity;
import com.elnotro.android.pei.views.AssignInfoActivity_MembersInjector;
import com.elnotro.android.pei.views.AssignPresenter;
import com.elnotro.android.pei.views.AssignPresenter_Factory;
import com.elnotro.android.pei.views.BusinessScopePicker;
import com.elnotro.android.pei.views.BusinessScopePicker_Factory;
import com.elnotro.android.pei.views.BusinessTypePicker;
import com.elnotro.android.pei.views.BusinessTypePicker_Factory;
import com.elnotro.android.pei.views.ContactStoreHelper;
import com.elnotro.android.pei.views.ContactStoreHelper_Factory;
import com.elnotro.android.pei.views.PhotoPicker;
import com.elnotro.android.pei.views.PhotoPicker_Factory;
import com.elnotro.android.pei.views.RegionPicker;
import com.elnotro.android.pei.views.RegionPicker_Factory;
import com.elnotro.android.pei.views.dialog.VerifyDialog;
import com.elnotro.android.pei.views.dialog.VerifyDialog_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements every injectComponent overload declared by ActivityComponent. All state lives in the
 * provider and injector fields below. They are assigned only while the constructor runs and never
 * reassigned afterwards. The constructor is package-private, so other code obtains an instance
 * through the builder returned by builder().
 */
public final class BuyerComponent implements ActivityComponent {
    /**
     * Scoped, so the component holds at most one EmptyPresenter. It backs the screens whose
     * injector chain starts with emptyPresenterActivityInjector, namely SearchResultActivity and
     * AccountSecurityActivity.
     */
    private Provider<EmptyPresenter> emptyPresenterProvider;
    private MembersInjector<PresenterActivity<EmptyPresenter>> emptyPresenterActivityInjector;
    /**
     * One of the bridging factories to AppComponent. It does no caching of its own, so every get()
     * asks the AppComponent again.
     */
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * The only Activity source in this component. It is scoped, so every picker, helper and
     * presenter that takes an Activity receives the same object.
     */
    private Provider<Activity> activityProvider;
    private Provider<StoreRepository> storeRepositoryProvider;
    /**
     * Together with postExecutionThreadProvider, it is passed into every use-case factory below,
     * alongside the repository that the use case reads.
     */
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GetStoreInfo> getStoreInfoProvider;
    private Provider<Context> contextProvider;
    private Provider<CommonRepository> commonRepositoryProvider;
    private Provider<SendVerifyCode> sendVerifyCodeProvider;
    private Provider<GetLoginUser> getLoginUserProvider;
    /**
     * The VerifyDialog, AccountHelper and ContactStoreHelper fields form a chain. The helper needs
     * the dialog, and the contact helper needs both the helper and the activity. All three are
     * scoped, so each exists at most once per component.
     */
    private Provider<VerifyDialog> verifyDialogProvider;
    private Provider<AccountHelper> accountHelperProvider;
    private Provider<ContactStoreHelper> contactStoreHelperProvider;
    /**
     * Injectors are built once at construction and reused for every injectComponent call of the
     * matching type.
     */
    private MembersInjector<SearchResultActivity> searchResultActivityInjector;
    private Provider<GetAssignInfo> getAssignInfoProvider;
    private MembersInjector<AssignInfoActivity> assignInfoActivityInjector;
    private Provider<SaveAssignInfo> saveAssignInfoProvider;
    private Provider<SubmitAssignInfo> submitAssignInfoProvider;
    private Provider<CheckAssignInfo> checkAssignInfoProvider;
    private Provider<FileRepository> fileRepositoryProvider;
    private Provider<UploadImage> uploadImageProvider;
    private Provider<AssignPresenter> assignPresenterProvider;
    private Provider<GetRegions> getRegionsProvider;
    private Provider<RegionPicker> regionPickerProvider;
    private Provider<PhotoPicker> photoPickerProvider;
    private Provider<GetBusinessTypes> getBusinessTypesProvider;
    private Provider<BusinessTypePicker> businessTypePickerProvider;
    private Provider<GetBusinessScopes> getBusinessScopesProvider;
    private Provider<BusinessScopePicker> businessScopePickerProvider;
    private MembersInjector<AssignActivity> assignActivityInjector;
    /**
     * Has no dependency list of its own; it is later pointed at assignActivityInjector.
     */
    private MembersInjector<BuyerAssignActivity> buyerAssignActivityInjector;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<SearchOrders> searchOrdersProvider;
    private Provider<PayOrder> payOrderProvider;
    private Provider<OrderSearchPresenter> orderSearchPresenterProvider;
    private MembersInjector<PresenterActivity<OrderSearchPresenter>> orderSearchPresenterInjector;
    private MembersInjector<OrderSearchActivity> orderSearchActivityInjector;
    private MembersInjector<AccountSecurityActivity> accountSecurityActivityInjector;
    private Provider<GetQrCode> getQrCodeProvider;
    private Provider<QcodePresenter> qcodePresenterProvider;
    private MembersInjector<PresenterActivity<QcodePresenter>> qcodePresenterInjector;
    private MembersInjector<QcodeActivity> qcodeActivityInjector;
    private Provider<VerifyPhone> verifyPhoneProvider;
    private Provider<BindPhone> bindPhoneProvider;
    private Provider<ModifyBindPresenter> modifyBindPresenterProvider;
    private MembersInjector<PresenterActivity<ModifyBindPresenter>> modifyBindPresenterInjector;
    private MembersInjector<ModifyBindActivity> modifyBindActivityInjector;
    private Provider<BindVerifyPresenter> bindVerifyPresenterProvider;
    private MembersInjector<PresenterActivity<BindVerifyPresenter>> bindVerifyPresenterInjector;
    private MembersInjector<BindVerifyActivity> bindVerifyActivityInjector;
    private Provider<SyncUserInfo> syncUserInfoProvider;
    private Provider<UpdateChatUser> updateChatUserProvider;
    private Provider<ChatUserPresenter> chatUserPresenterProvider;
    private MembersInjector<PresenterActivity<ChatUserPresenter>> chatUserPresenterInjector;
    private MembersInjector<ChatUserActivity> chatUserActivityInjector;
    private Provider<ModifyPassword> modifyPasswordProvider;
    private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;
    private MembersInjector<PresenterActivity<ModifyPwdPresenter>> modifyPwdPresenterInjector;
    private MembersInjector<ModifyPwdActivity> modifyPwdActivityInjector;
    private Provider<UpdateUserInfo> updateUserInfoProvider;
    private Provider<NickNamePresenter> nickNamePresenterProvider;
    private MembersInjector<PresenterActivity<NickNamePresenter>> nickNamePresenterInjector;
    private MembersInjector<NickNameActivity> nickNameActivityInjector;
    private Provider<GetUserInfo> getUserInfoProvider;
    private Provider<UserInfoPresenter> userInfoPresenterProvider;
    private MembersInjector<PresenterActivity<UserInfoPresenter>> userInfoPresenterInjector;
    private MembersInjector<UserInfoActivity> userInfoActivityInjector;
    private Provider<BuyerRepository> buyerRepositoryProvider;
    private Provider<GetDefaultAddress> getDefaultAddressProvider;
    private Provider<GetDefaultInvoice> getDefaultInvoiceProvider;
    private Provider<PrepareOrder> prepareOrderProvider;
    private Provider<SubmitOrder> submitOrderProvider;
    private Provider<GetDeliveryTypes> getDeliveryTypesProvider;
    private Provider<OrderSubmitPresenter> orderSubmitPresenterProvider;
    private MembersInjector<PresenterActivity<OrderSubmitPresenter>> orderSubmitPresenterInjector;
    private Provider<OrderOptionPicker> orderOptionPickerProvider;
    private MembersInjector<OrderSubmitActivity> orderSubmitActivityInjector;
    private Provider<GetOrderStatistics> getOrderStatisticsProvider;
    private Provider<MinePresenter> minePresenterProvider;
    private MembersInjector<PresenterFragment<MinePresenter>> minePresenterFragmentInjector;
    private MembersInjector<MineFragment> mineFragmentInjector;
    private Provider<AddInvoice> addInvoiceProvider;
    private Provider<UpdateInvoice> updateInvoiceProvider;
    private Provider<DeleteInvoice> deleteInvoiceProvider;
    private Provider<InvoiceEditPresenter> invoiceEditPresenterProvider;
    private MembersInjector<PresenterActivity<InvoiceEditPresenter>> invoiceEditPresenterInjector;
    private MembersInjector<InvoiceEditActivity> invoiceEditActivityInjector;
    private Provider<GetInvoices> getInvoicesProvider;
    private Provider<InvoicePresenter> invoicePresenterProvider;
    private MembersInjector<PresenterActivity<InvoicePresenter>> invoicePresenterInjector;
    private MembersInjector<InvoiceActivity> invoiceActivityInjector;
    private Provider<AddAddress> addAddressProvider;
    private Provider<UpdateAddress> updateAddressProvider;
    private Provider<DeleteAddress> deleteAddressProvider;
    private Provider<AddressEditPresenter> addressEditPresenterProvider;
    private MembersInjector<PresenterActivity<AddressEditPresenter>> addressEditPresenterInjector;
    private MembersInjector<AddressEditActivity> addressEditActivityInjector;
    private Provider<GetAddresses> getAddressesProvider;
    private Provider<AddressPresenter> addressPresenterProvider;
    private MembersInjector<PresenterActivity<AddressPresenter>> addressPresenterInjector;
    private MembersInjector<AddressActivity> addressActivityInjector;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<AddToCart> addToCartProvider;
    private Provider<GoodsRepository> goodsRepositoryProvider;
    private Provider<GetGoodsDetail> getGoodsDetailProvider;
    private Provider<AddFavorite> addFavoriteProvider;
    private Provider<RemoveFavorite> removeFavoriteProvider;
    private Provider<GetCartCount> getCartCountProvider;
    private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;
    private MembersInjector<PresenterActivity<GoodsDetailPresenter>> goodsDetailPresenterInjector;
    private MembersInjector<GoodsDetailActivity> goodsDetailActivityInjector;
    private Provider<MallRepository> mallRepositoryProvider;
    private Provider<GetSearchHistory> getSearchHistoryProvider;
    private Provider<ClearSearchHistory> clearSearchHistoryProvider;
    /**
     * Unlike most presenter providers here, it is not scoped. Each get() therefore builds a new
     * SearchPresenter.
     */
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<PresenterActivity<SearchPresenter>> searchPresenterInjector;
    private MembersInjector<SearchActivity> searchActivityInjector;
    private Provider<GetPayTypes> getPayTypesProvider;
    private Provider<QueryPayResult> queryPayResultProvider;
    private Provider<PayPresenter> payPresenterProvider;
    private MembersInjector<PresenterActivity<PayPresenter>> payPresenterInjector;
    private MembersInjector<PayActivity> payActivityInjector;
    /**
     * Also unscoped. Each AutoCreationFragment injected receives a freshly built presenter.
     */
    private Provider<AutoCreationFragmentPresenter> autoCreationFragmentPresenterProvider;
    private MembersInjector<PresenterFragment<AutoCreationFragmentPresenter>> autoCreationPresenterFragmentInjector;
    private MembersInjector<AutoCreationFragment> autoCreationFragmentInjector;
    private Provider<CancelOrder> cancelOrderProvider;
    private Provider<ConfirmOrder> confirmOrderProvider;
    private Provider<DeleteOrder> deleteOrderProvider;
    private Provider<RemindDelivery> remindDeliveryProvider;
    private Provider<GetOrderDetail> getOrderDetailProvider;
    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
    private MembersInjector<PresenterActivity<OrderDetailPresenter>> orderDetailPresenterInjector;
    private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;
    private Provider<Logout> logoutProvider;
    private Provider<ClearCache> clearCacheProvider;
    private Provider<CheckUpdate> checkUpdateProvider;
    private Provider<SettingPresenter> settingPresenterProvider;
    private MembersInjector<PresenterActivity<SettingPresenter>> settingPresenterInjector;
    private MembersInjector<SettingActivity> settingActivityInjector;
    private Provider<ResetPassword> resetPasswordProvider;
    private Provider<ResetPwdPresenter> resetPwdPresenterProvider;
    private MembersInjector<PresenterActivity<ResetPwdPresenter>> resetPwdPresenterInjector;
    private MembersInjector<ResetPwdActivity> resetPwdActivityInjector;
    private Provider<ResetPwdVerifyPresenter> resetPwdVerifyPresenterProvider;
    private MembersInjector<PresenterActivity<ResetPwdVerifyPresenter>> resetPwdVerifyPresenterInjector;
    private MembersInjector<ResetPwdVerifyActivity> resetPwdVerifyActivityInjector;
    private Provider<Register> registerProvider;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private MembersInjector<PresenterActivity<RegisterPresenter>> registerPresenterInjector;
    private MembersInjector<RegisterActivity> registerActivityInjector;
    private Provider<SaveCartItems> saveCartItemsProvider;
    private Provider<AutoCreateCart> autoCreateCartProvider;
    private Provider<CheckCart> checkCartProvider;
    private Provider<AutoCreationPresenter> autoCreationPresenterProvider;
    private MembersInjector<PresenterActivity<AutoCreationPresenter>> autoCreationPresenterInjector;
    private MembersInjector<AutoCreationActivity> autoCreationActivityInjector;
    private Provider<GetStores> getStoresProvider;
    private Provider<StoreSelectPresenter> storeSelectPresenterProvider;
    private MembersInjector<PresenterActivity<StoreSelectPresenter>> storeSelectPresenterInjector;
    private MembersInjector<StoreSelectActivity> storeSelectActivityInjector;
    private Provider<GetCartList> getCartListProvider;
    private Provider<SelectCartItems> selectCartItemsProvider;
    private Provider<UpdateCartQuantity> updateCartQuantityProvider;
    private Provider<DeleteCartItems> deleteCartItemsProvider;
    private Provider<SettleCart> settleCartProvider;
    private Provider<CartPresenter> cartPresenterProvider;
    private MembersInjector<PresenterActivity<CartPresenter>> cartPresenterInjector;
    private MembersInjector<CartActivity> cartActivityInjector;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<SendMessage> sendMessageProvider;
    private Provider<LoadMessages> loadMessagesProvider;
    private Provider<GetConversations> getConversationsProvider;
    private Provider<ChatPresenter> chatPresenterProvider;
    private MembersInjector<PresenterActivity<ChatPresenter>> chatPresenterInjector;
    private MembersInjector<ChatActivity> chatActivityInjector;
    private Provider<ConversationPresenter> conversationPresenterProvider;
    private MembersInjector<PresenterFragment<ConversationPresenter>> conversationPresenterFragmentInjector;
    private MembersInjector<ConversationFragment> conversationFragmentInjector;
    private Provider<GetOrderList> getOrderListProvider;
    private Provider<GetOrderCounts> getOrderCountsProvider;
    private Provider<OrderListPresenter> orderListPresenterProvider;
    private MembersInjector<PresenterFragment<OrderListPresenter>> orderListPresenterFragmentInjector;
    private MembersInjector<OrderFragment> orderFragmentInjector;
    private Provider<GetHomeData> getHomeDataProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<PresenterFragment<HomePresenter>> homePresenterFragmentInjector;
    private MembersInjector<HomeFragment> homeFragmentInjector;
    private Provider<AutoLogin> autoLoginProvider;
    private Provider<GetStartupData> getStartupDataProvider;
    private Provider<GetAppConfig> getAppConfigProvider;
    private Provider<SplashPresenter> splashPresenterProvider;
    private MembersInjector<PresenterActivity<SplashPresenter>> splashPresenterInjector;
    private MembersInjector<SplashActivity> splashActivityInjector;
    private Provider<Login> loginProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<PresenterActivity<LoginPresenter>> loginPresenterInjector;
    private MembersInjector<LoginActivity> loginActivityInjector;
    private Provider<MainPresenter> mainPresenterProvider;
    private MembersInjector<PresenterActivity<MainPresenter>> mainPresenterInjector;
    private MembersInjector<MainActivity> mainActivityInjector;

    /**
     * The assert is checked only when assertions are enabled. Without it, a null builder fails
     * with a NullPointerException at the first read of builder.appComponent inside initialize.
     */
    BuyerComponent(BuyerComponentBuilder builder) {
        assert builder != null;
        // initialize must run first, because initialize1 passes on fields it sets, such as
        // activityProvider, userRepositoryProvider, orderRepositoryProvider, uploadImageProvider
        // and accountHelperProvider.
        initialize(builder);
        // initialize1 must run before initialize2. initialize2 passes on cartRepositoryProvider,
        // mallRepositoryProvider, getCartCountProvider and the order use cases set here. Swapping
        // the two calls would capture null in place of those providers.
        initialize1(builder);
        initialize2(builder);
    }

    /**
     * Each call returns a new, empty builder. Its appComponent and activityModule fields are read
     * only when the builder constructs a component.
     */
    public static BuyerComponentBuilder builder() {
        return new BuyerComponentBuilder();
    }

    /**
     * First of three initializers. It wires the bridging factories for user, store, common, file
     * and order data, the executors and Context, and the shared helpers. It also wires the assign
     * screens and the account, QR code, binding, chat-user, password and nickname screens.
     */
    private void initialize(final BuyerComponentBuilder builder) {
        // ScopedProvider caches the first instance produced by the wrapped factory and returns
        // that same instance on every later get().
        this.emptyPresenterProvider = ScopedProvider.create(EmptyPresenter_Factory.create());
        // The no-op first argument stands for the supertype's injector, so nothing above
        // PresenterActivity is injected. The presenter comes from the scoped
        // emptyPresenterProvider.
        this.emptyPresenterActivityInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), emptyPresenterProvider);
        this.userRepositoryProvider = new Factory<UserRepository>() {
            // The AppComponent is copied into the anonymous factory when it is created. Changing
            // builder.appComponent after construction therefore has no effect on this provider.
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public UserRepository get() {
                UserRepository userRepository = appComponent.userRepository();
                // The AppComponent method is declared non-nullable. A null result is rejected here
                // with an exception instead of being handed on to a use case or presenter.
                if (userRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return userRepository;
            }
        };
        // Wraps the activity module's provision in a scope. The module's provide method is
        // consulted once, and every later get() returns the cached Activity.
        this.activityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // Bridges the store repository. It feeds GetStoreInfo here and GetStores in initialize2.
        this.storeRepositoryProvider = new Factory<StoreRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public StoreRepository get() {
                StoreRepository storeRepository = appComponent.storeRepository();
                if (storeRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return storeRepository;
            }
        };
        // Each get() delegates to the AppComponent. The executor instance is whatever that
        // component returns, since nothing is cached at this level.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public ThreadExecutor get() {
                ThreadExecutor threadExecutor = appComponent.threadExecutor();
                if (threadExecutor == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return threadExecutor;
            }
        };
        // Bridges the post-execution thread in the same way. It is the third argument of most
        // use-case factories here, and the second of those that take executors first.
        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public PostExecutionThread get() {
                PostExecutionThread postExecutionThread = appComponent.postExecutionThread();
                if (postExecutionThread == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return postExecutionThread;
            }
        };
        // Use-case factories are unscoped, so each presenter or helper that pulls GetStoreInfo
        // receives its own instance. The argument order here is repository, executor,
        // post-execution thread.
        this.getStoreInfoProvider = GetStoreInfo_Factory.create(MembersInjectors.noOp(), storeRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Context from the AppComponent. It is distinct from activityProvider: presenters built
        // with it, such as AssignPresenter, LoginPresenter and SettingPresenter, do not receive
        // the Activity.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public Context get() {
                Context context = appComponent.context();
                if (context == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // Bridges the common repository. It feeds SendVerifyCode, GetRegions, GetBusinessTypes,
        // GetBusinessScopes, CheckUpdate, ResetPassword and GetAppConfig.
        this.commonRepositoryProvider = new Factory<CommonRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public CommonRepository get() {
                CommonRepository commonRepository = appComponent.commonRepository();
                if (commonRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return commonRepository;
            }
        };
        // This factory takes the executors before the repository, unlike GetStoreInfo's. Arguments
        // must follow each factory's own create signature, and the distinct Provider types make a
        // swap a compile error. Five presenters and VerifyDialog each draw their own
        // SendVerifyCode from here.
        this.sendVerifyCodeProvider = SendVerifyCode_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, commonRepositoryProvider);
        // GetLoginUser has a single consumer, VerifyDialog.
        this.getLoginUserProvider = GetLoginUser_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Scoped, so the dialog is built on the first get() and shared by everything that asks for
        // it afterwards. The first such request comes through AccountHelper.
        this.verifyDialogProvider = ScopedProvider.create(VerifyDialog_Factory.create(contextProvider,
                sendVerifyCodeProvider, getLoginUserProvider));
        // The no-op first argument means AccountHelper receives nothing beyond its constructor
        // arguments. Its first construction also forces the VerifyDialog to be built.
        this.accountHelperProvider = ScopedProvider.create(AccountHelper_Factory.create(MembersInjectors.noOp(),
                activityProvider, verifyDialogProvider));
        // Shared by OrderSearch, GoodsDetail, OrderDetail, StoreSelect, Cart and OrderList
        // presenters and by SearchResultActivity. Because it is scoped, a component that injects,
        // for example, GoodsDetailActivity and then uses CartPresenter gives both the same helper.
        this.contactStoreHelperProvider = ScopedProvider.create(ContactStoreHelper_Factory.create(activityProvider,
                getStoreInfoProvider, accountHelperProvider));
        // The injector chain starts with emptyPresenterActivityInjector for the PresenterActivity
        // part. The activity's own user repository and contact helper are supplied on top of that.
        this.searchResultActivityInjector = SearchResultActivity_MembersInjector.create(emptyPresenterActivityInjector,
                userRepositoryProvider, contactStoreHelperProvider);
        // GetAssignInfo is read in two places: AssignInfoActivity below and MinePresenter in
        // initialize1.
        this.getAssignInfoProvider = GetAssignInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // AssignInfoActivity has nothing to inject from a supertype and no presenter. It receives
        // the use case itself.
        this.assignInfoActivityInjector = AssignInfoActivity_MembersInjector.create(MembersInjectors.noOp(), getAssignInfoProvider);
        // The save, submit and check assign use cases all read the user repository and are
        // consumed only by AssignPresenter.
        this.saveAssignInfoProvider = SaveAssignInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.submitAssignInfoProvider = SubmitAssignInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.checkAssignInfoProvider = CheckAssignInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Bridges the file repository. It backs UploadImage and, in initialize2, ClearCache.
        this.fileRepositoryProvider = new Factory<FileRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public FileRepository get() {
                FileRepository fileRepository = appComponent.fileRepository();
                if (fileRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return fileRepository;
            }
        };
        // UploadImage is consumed by the Assign, ChatUser, UserInfo and AutoCreationFragment
        // presenters. Each receives its own instance because this factory is unscoped.
        this.uploadImageProvider = UploadImage_Factory.create(MembersInjectors.noOp(), fileRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Scoped and built from Context rather than the Activity. It is shared through
        // assignActivityInjector, and therefore also by BuyerAssignActivity.
        this.assignPresenterProvider = ScopedProvider.create(AssignPresenter_Factory.create(contextProvider,
                saveAssignInfoProvider, submitAssignInfoProvider, checkAssignInfoProvider, uploadImageProvider));
        this.getRegionsProvider = GetRegions_Factory.create(MembersInjectors.noOp(), commonRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // RegionPicker is scoped and reused by AddressEditActivity's injector in initialize1. If
        // both screens are injected from one component, they share one picker.
        this.regionPickerProvider = ScopedProvider.create(RegionPicker_Factory.create(activityProvider, getRegionsProvider));
        // PhotoPicker needs only the Activity, and its single consumer is the assign injector.
        this.photoPickerProvider = ScopedProvider.create(PhotoPicker_Factory.create(activityProvider));
        this.getBusinessTypesProvider = GetBusinessTypes_Factory.create(MembersInjectors.noOp(), commonRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // The business type and business scope pickers follow the same pattern as the region
        // picker. Each pairs the Activity with a use case backed by the common repository.
        this.businessTypePickerProvider = ScopedProvider.create(BusinessTypePicker_Factory.create(activityProvider,
                getBusinessTypesProvider));
        this.getBusinessScopesProvider = GetBusinessScopes_Factory.create(MembersInjectors.noOp(), commonRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.businessScopePickerProvider = ScopedProvider.create(BusinessScopePicker_Factory.create(activityProvider,
                getBusinessScopesProvider));
        // AssignActivity has no injected supertype. Its own six dependencies are the presenter,
        // three pickers for region, business type and scope, the photo picker and the user
        // repository.
        this.assignActivityInjector = AssignActivity_MembersInjector.create(MembersInjectors.noOp(), assignPresenterProvider,
                regionPickerProvider, userRepositoryProvider, photoPickerProvider, businessTypePickerProvider,
                businessScopePickerProvider);
        // delegatingTo makes BuyerAssignActivity reuse the AssignActivity injector as is. A
        // BuyerAssignActivity therefore receives exactly the six AssignActivity dependencies and
        // nothing more.
        this.buyerAssignActivityInjector = MembersInjectors.delegatingTo(assignActivityInjector);
        // Bridges the order repository. It feeds more use cases than any other repository here,
        // spread across all three initializers.
        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public OrderRepository get() {
                OrderRepository orderRepository = appComponent.orderRepository();
                if (orderRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return orderRepository;
            }
        };
        this.searchOrdersProvider = SearchOrders_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // PayOrder is pulled by the OrderSearch, Pay, OrderDetail and OrderList presenters. Each
        // gets a separate instance.
        this.payOrderProvider = PayOrder_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // The no-op first argument means the presenter gets nothing beyond its constructor. It
        // receives the Activity, the shared contact helper, and search and pay use cases.
        this.orderSearchPresenterProvider = ScopedProvider.create(OrderSearchPresenter_Factory.create(MembersInjectors.noOp(),
                activityProvider, contactStoreHelperProvider, searchOrdersProvider, payOrderProvider));
        // This pairing recurs for most screens: a PresenterActivity injector fed by the screen's
        // presenter provider, then a screen injector that delegates to it because the screen adds
        // no injected members.
        this.orderSearchPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderSearchPresenterProvider);
        this.orderSearchActivityInjector = MembersInjectors.delegatingTo(orderSearchPresenterInjector);
        // Like SearchResultActivity, it builds on the empty-presenter chain and adds only the user
        // repository.
        this.accountSecurityActivityInjector = AccountSecurityActivity_MembersInjector.create(emptyPresenterActivityInjector,
                userRepositoryProvider);
        this.getQrCodeProvider = GetQrCode_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // QcodePresenter takes Context and the QR code use case; it is scoped like the other
        // screen presenters.
        this.qcodePresenterProvider = ScopedProvider.create(QcodePresenter_Factory.create(contextProvider, getQrCodeProvider));
        this.qcodePresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), qcodePresenterProvider);
        this.qcodeActivityInjector = MembersInjectors.delegatingTo(qcodePresenterInjector);
        this.verifyPhoneProvider = VerifyPhone_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.bindPhoneProvider = BindPhone_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // ModifyBindPresenter combines three user-facing steps that the factory supplies as
        // separate use cases: sending a code, verifying the phone and binding it.
        this.modifyBindPresenterProvider = ScopedProvider.create(ModifyBindPresenter_Factory.create(activityProvider,
                sendVerifyCodeProvider, verifyPhoneProvider, bindPhoneProvider));
        this.modifyBindPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), modifyBindPresenterProvider);
        this.modifyBindActivityInjector = MembersInjectors.delegatingTo(modifyBindPresenterInjector);
        // BindVerifyPresenter needs only the Activity and SendVerifyCode.
        this.bindVerifyPresenterProvider = ScopedProvider.create(BindVerifyPresenter_Factory.create(activityProvider,
                sendVerifyCodeProvider));
        this.bindVerifyPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), bindVerifyPresenterProvider);
        this.bindVerifyActivityInjector = MembersInjectors.delegatingTo(bindVerifyPresenterInjector);
        // SyncUserInfo is shared by ChatUserPresenter and NickNamePresenter, each with its own
        // instance.
        this.syncUserInfoProvider = SyncUserInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.updateChatUserProvider = UpdateChatUser_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // ChatUserPresenter takes five providers, including the user repository directly in
        // addition to use cases that wrap it.
        this.chatUserPresenterProvider = ScopedProvider.create(ChatUserPresenter_Factory.create(activityProvider,
                userRepositoryProvider, uploadImageProvider, syncUserInfoProvider, updateChatUserProvider));
        this.chatUserPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), chatUserPresenterProvider);
        this.chatUserActivityInjector = MembersInjectors.delegatingTo(chatUserPresenterInjector);
        // ModifyPassword takes the executors first, then the user repository.
        this.modifyPasswordProvider = ModifyPassword_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, userRepositoryProvider);
        // The presenter receives the user repository directly as well as through ModifyPassword.
        this.modifyPwdPresenterProvider = ScopedProvider.create(ModifyPwdPresenter_Factory.create(activityProvider,
                modifyPasswordProvider, userRepositoryProvider));
        this.modifyPwdPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), modifyPwdPresenterProvider);
        this.modifyPwdActivityInjector = MembersInjectors.delegatingTo(modifyPwdPresenterInjector);
        // UpdateUserInfo is set here but also consumed by UserInfoPresenter in initialize1. It
        // must therefore stay in this method or move no later than that use.
        this.updateUserInfoProvider = UpdateUserInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // NickNamePresenter pairs the update use case with SyncUserInfo, both drawn from the user
        // repository.
        this.nickNamePresenterProvider = ScopedProvider.create(NickNamePresenter_Factory.create(activityProvider,
                updateUserInfoProvider, syncUserInfoProvider));
        this.nickNamePresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), nickNamePresenterProvider);
        this.nickNameActivityInjector = MembersInjectors.delegatingTo(nickNamePresenterInjector);
    }

    /**
     * Second initializer. It covers user info, order submission, the mine tab, invoices,
     * addresses, goods detail, search, payment, the auto-creation fragment and order detail. It
     * reads fields set by initialize, so it must not run first.
     */
    private void initialize1(final BuyerComponentBuilder builder) {
        this.getUserInfoProvider = GetUserInfo_Factory.create(MembersInjectors.noOp(), userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // UserInfoPresenter and UserInfoActivity both take accountHelperProvider. Because that
        // provider is scoped, the presenter and the activity hold the very same AccountHelper.
        this.userInfoPresenterProvider = ScopedProvider.create(UserInfoPresenter_Factory.create(activityProvider,
                getUserInfoProvider, uploadImageProvider, updateUserInfoProvider, accountHelperProvider));
        this.userInfoPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), userInfoPresenterProvider);
        // The presenter injector is the supertype step. The AccountHelper is then set on the
        // UserInfoActivity itself.
        this.userInfoActivityInjector = UserInfoActivity_MembersInjector.create(userInfoPresenterInjector, accountHelperProvider);
        // Bridges the buyer repository, which backs the address and invoice use cases.
        this.buyerRepositoryProvider = new Factory<BuyerRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public BuyerRepository get() {
                BuyerRepository buyerRepository = appComponent.buyerRepository();
                if (buyerRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return buyerRepository;
            }
        };
        // The default address and default invoice use cases both read the buyer repository. The
        // invoice one is reused by InvoicePresenter further down.
        this.getDefaultAddressProvider = GetDefaultAddress_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.getDefaultInvoiceProvider = GetDefaultInvoice_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // PrepareOrder, SubmitOrder and GetDeliveryTypes read the order repository and feed only
        // OrderSubmitPresenter.
        this.prepareOrderProvider = PrepareOrder_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.submitOrderProvider = SubmitOrder_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.getDeliveryTypesProvider = GetDeliveryTypes_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Six providers, with Context first and then five use cases, in the order the presenter's
        // factory expects.
        this.orderSubmitPresenterProvider = ScopedProvider.create(OrderSubmitPresenter_Factory.create(contextProvider,
                getDefaultAddressProvider, getDefaultInvoiceProvider, prepareOrderProvider, submitOrderProvider,
                getDeliveryTypesProvider));
        this.orderSubmitPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderSubmitPresenterProvider);
        // OrderOptionPicker is scoped and needs only the Activity. It is set on
        // OrderSubmitActivity after the presenter step.
        this.orderOptionPickerProvider = ScopedProvider.create(OrderOptionPicker_Factory.create(activityProvider));
        this.orderSubmitActivityInjector = OrderSubmitActivity_MembersInjector.create(orderSubmitPresenterInjector,
                orderOptionPickerProvider);
        this.getOrderStatisticsProvider = GetOrderStatistics_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // MinePresenter reuses getUserInfoProvider and getAssignInfoProvider alongside order
        // statistics.
        this.minePresenterProvider = ScopedProvider.create(MinePresenter_Factory.create(activityProvider,
                getUserInfoProvider, getOrderStatisticsProvider, getAssignInfoProvider));
        this.minePresenterFragmentInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), minePresenterProvider);
        // After the fragment's presenter is injected through PresenterFragment's injector, the
        // MineFragment itself receives the shared AccountHelper.
        this.mineFragmentInjector = MineFragment_MembersInjector.create(minePresenterFragmentInjector, accountHelperProvider);
        this.addInvoiceProvider = AddInvoice_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.updateInvoiceProvider = UpdateInvoice_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.deleteInvoiceProvider = DeleteInvoice_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // The add, update and delete invoice use cases go together into InvoiceEditPresenter with
        // Context.
        this.invoiceEditPresenterProvider = ScopedProvider.create(InvoiceEditPresenter_Factory.create(contextProvider,
                addInvoiceProvider, updateInvoiceProvider, deleteInvoiceProvider));
        this.invoiceEditPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), invoiceEditPresenterProvider);
        this.invoiceEditActivityInjector = MembersInjectors.delegatingTo(invoiceEditPresenterInjector);
        this.getInvoicesProvider = GetInvoices_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // InvoicePresenter takes no Context or Activity, only the list and default-invoice use
        // cases.
        this.invoicePresenterProvider = ScopedProvider.create(InvoicePresenter_Factory.create(getInvoicesProvider,
                getDefaultInvoiceProvider));
        this.invoicePresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), invoicePresenterProvider);
        this.invoiceActivityInjector = MembersInjectors.delegatingTo(invoicePresenterInjector);
        this.addAddressProvider = AddAddress_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.updateAddressProvider = UpdateAddress_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.deleteAddressProvider = DeleteAddress_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // The address edit presenter mirrors the invoice edit one, with Context plus add, update
        // and delete use cases.
        this.addressEditPresenterProvider = ScopedProvider.create(AddressEditPresenter_Factory.create(contextProvider,
                addAddressProvider, updateAddressProvider, deleteAddressProvider));
        this.addressEditPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), addressEditPresenterProvider);
        // AddressEditActivity gets the shared RegionPicker on top of its presenter. It is the same
        // picker object AssignActivity would receive from this component.
        this.addressEditActivityInjector = AddressEditActivity_MembersInjector.create(addressEditPresenterInjector,
                regionPickerProvider);
        this.getAddressesProvider = GetAddresses_Factory.create(MembersInjectors.noOp(), buyerRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // AddressPresenter has a single dependency, GetAddresses.
        this.addressPresenterProvider = ScopedProvider.create(AddressPresenter_Factory.create(getAddressesProvider));
        this.addressPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), addressPresenterProvider);
        this.addressActivityInjector = MembersInjectors.delegatingTo(addressPresenterInjector);
        // Bridges the cart repository. It is set here because AddToCart and GetCartCount are
        // needed for goods detail. initialize2 reuses it for the cart screen.
        this.cartRepositoryProvider = new Factory<CartRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public CartRepository get() {
                CartRepository cartRepository = appComponent.cartRepository();
                if (cartRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return cartRepository;
            }
        };
        this.addToCartProvider = AddToCart_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Bridges the goods repository, used only by the detail and favorite use cases.
        this.goodsRepositoryProvider = new Factory<GoodsRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public GoodsRepository get() {
                GoodsRepository goodsRepository = appComponent.goodsRepository();
                if (goodsRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return goodsRepository;
            }
        };
        this.getGoodsDetailProvider = GetGoodsDetail_Factory.create(MembersInjectors.noOp(), goodsRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.addFavoriteProvider = AddFavorite_Factory.create(MembersInjectors.noOp(), goodsRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.removeFavoriteProvider = RemoveFavorite_Factory.create(MembersInjectors.noOp(), goodsRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // GetCartCount is also handed to OrderListPresenter in initialize2, which is one reason
        // that method must run after this one.
        this.getCartCountProvider = GetCartCount_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Eight providers, in the factory's order: Activity, user repository, five use cases, and
        // the shared contact helper last.
        this.goodsDetailPresenterProvider = ScopedProvider.create(GoodsDetailPresenter_Factory.create(activityProvider,
                userRepositoryProvider, addToCartProvider, getGoodsDetailProvider, addFavoriteProvider,
                removeFavoriteProvider, getCartCountProvider, contactStoreHelperProvider));
        this.goodsDetailPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), goodsDetailPresenterProvider);
        this.goodsDetailActivityInjector = MembersInjectors.delegatingTo(goodsDetailPresenterInjector);
        // Bridges the mall repository. It is consumed by search history here and by home and
        // startup data in initialize2.
        this.mallRepositoryProvider = new Factory<MallRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public MallRepository get() {
                MallRepository mallRepository = appComponent.mallRepository();
                if (mallRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return mallRepository;
            }
        };
        this.getSearchHistoryProvider = GetSearchHistory_Factory.create(MembersInjectors.noOp(), mallRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.clearSearchHistoryProvider = ClearSearchHistory_Factory.create(MembersInjectors.noOp(), mallRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Not wrapped in ScopedProvider, so each SearchActivity injection builds a new
        // SearchPresenter. Two injections through one component give two presenters, unlike the
        // scoped screens.
        this.searchPresenterProvider = SearchPresenter_Factory.create(mallRepositoryProvider, getSearchHistoryProvider,
                clearSearchHistoryProvider);
        this.searchPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), searchPresenterProvider);
        this.searchActivityInjector = MembersInjectors.delegatingTo(searchPresenterInjector);
        this.getPayTypesProvider = GetPayTypes_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.queryPayResultProvider = QueryPayResult_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // PayPresenter needs pay types, payment and result query; all three read the order
        // repository.
        this.payPresenterProvider = ScopedProvider.create(PayPresenter_Factory.create(activityProvider,
                getPayTypesProvider, payOrderProvider, queryPayResultProvider));
        this.payPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), payPresenterProvider);
        this.payActivityInjector = MembersInjectors.delegatingTo(payPresenterInjector);
        // Left unscoped. Each AutoCreationFragment instance injected gets its own presenter,
        // whereas two HomeFragments injected from one component would share the scoped
        // HomePresenter.
        this.autoCreationFragmentPresenterProvider = AutoCreationFragmentPresenter_Factory.create(contextProvider,
                uploadImageProvider);
        this.autoCreationPresenterFragmentInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(),
                autoCreationFragmentPresenterProvider);
        // The fragment adds no members, so it reuses the PresenterFragment injector directly.
        this.autoCreationFragmentInjector = MembersInjectors.delegatingTo(autoCreationPresenterFragmentInjector);
        // The cancel, confirm, delete and remind use cases take the executors first. They are
        // shared with OrderListPresenter in initialize2.
        this.cancelOrderProvider = CancelOrder_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, orderRepositoryProvider);
        this.confirmOrderProvider = ConfirmOrder_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, orderRepositoryProvider);
        this.deleteOrderProvider = DeleteOrder_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, orderRepositoryProvider);
        this.remindDeliveryProvider = RemindDelivery_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, orderRepositoryProvider);
        this.getOrderDetailProvider = GetOrderDetail_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // OrderDetailPresenter takes eight providers, including the shared contact helper and
        // PayOrder.
        this.orderDetailPresenterProvider = ScopedProvider.create(OrderDetailPresenter_Factory.create(activityProvider,
                cancelOrderProvider, confirmOrderProvider, deleteOrderProvider, remindDeliveryProvider,
                contactStoreHelperProvider, payOrderProvider, getOrderDetailProvider));
        this.orderDetailPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderDetailPresenterProvider);
        this.orderDetailActivityInjector = MembersInjectors.delegatingTo(orderDetailPresenterInjector);
    }

    /**
     * Last initializer. It covers settings, password reset, registration, auto creation, store
     * selection, cart, chat, conversations, order list, home, splash, login and main. It reads
     * fields from both earlier methods.
     */
    private void initialize2(final BuyerComponentBuilder builder) {
        this.logoutProvider = Logout_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, userRepositoryProvider);
        // ClearCache reads the file repository set in initialize.
        this.clearCacheProvider = ClearCache_Factory.create(MembersInjectors.noOp(), fileRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.checkUpdateProvider = CheckUpdate_Factory.create(MembersInjectors.noOp(), commonRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // SettingPresenter combines logout, cache clearing and the update check. CheckUpdate is
        // used again by MainPresenter below.
        this.settingPresenterProvider = ScopedProvider.create(SettingPresenter_Factory.create(contextProvider,
                logoutProvider, clearCacheProvider, checkUpdateProvider));
        this.settingPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider);
        this.settingActivityInjector = MembersInjectors.delegatingTo(settingPresenterInjector);
        this.resetPasswordProvider = ResetPassword_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, commonRepositoryProvider);
        // ResetPwdPresenter and ResetPwdVerifyPresenter are separate scoped presenters for two
        // screens. The verify one reuses SendVerifyCode.
        this.resetPwdPresenterProvider = ScopedProvider.create(ResetPwdPresenter_Factory.create(contextProvider,
                resetPasswordProvider));
        this.resetPwdPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdPresenterProvider);
        this.resetPwdActivityInjector = MembersInjectors.delegatingTo(resetPwdPresenterInjector);
        this.resetPwdVerifyPresenterProvider = ScopedProvider.create(ResetPwdVerifyPresenter_Factory.create(contextProvider,
                sendVerifyCodeProvider));
        this.resetPwdVerifyPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdVerifyPresenterProvider);
        this.resetPwdVerifyActivityInjector = MembersInjectors.delegatingTo(resetPwdVerifyPresenterInjector);
        this.registerProvider = Register_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, userRepositoryProvider);
        // RegisterPresenter needs both Register and SendVerifyCode, each from its own factory.
        this.registerPresenterProvider = ScopedProvider.create(RegisterPresenter_Factory.create(contextProvider,
                registerProvider, sendVerifyCodeProvider));
        this.registerPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), registerPresenterProvider);
        this.registerActivityInjector = MembersInjectors.delegatingTo(registerPresenterInjector);
        // SaveCartItems and CheckCart are built here for AutoCreationPresenter and passed again to
        // CartPresenter. Each presenter receives its own instances.
        this.saveCartItemsProvider = SaveCartItems_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.autoCreateCartProvider = AutoCreateCart_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.checkCartProvider = CheckCart_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // AutoCreationPresenter is the activity-level counterpart of the unscoped fragment
        // presenter, and it is scoped.
        this.autoCreationPresenterProvider = ScopedProvider.create(AutoCreationPresenter_Factory.create(activityProvider,
                saveCartItemsProvider, autoCreateCartProvider, userRepositoryProvider, checkCartProvider));
        this.autoCreationPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), autoCreationPresenterProvider);
        this.autoCreationActivityInjector = MembersInjectors.delegatingTo(autoCreationPresenterInjector);
        // GetStores takes the executors before the store repository.
        this.getStoresProvider = GetStores_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, storeRepositoryProvider);
        // A no-op members injector comes first, then the Activity, GetStores, the shared contact
        // helper and the user repository.
        this.storeSelectPresenterProvider = ScopedProvider.create(StoreSelectPresenter_Factory.create(MembersInjectors.noOp(),
                activityProvider, getStoresProvider, contactStoreHelperProvider, userRepositoryProvider));
        this.storeSelectPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), storeSelectPresenterProvider);
        this.storeSelectActivityInjector = MembersInjectors.delegatingTo(storeSelectPresenterInjector);
        this.getCartListProvider = GetCartList_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.selectCartItemsProvider = SelectCartItems_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.updateCartQuantityProvider = UpdateCartQuantity_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.deleteCartItemsProvider = DeleteCartItems_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.settleCartProvider = SettleCart_Factory.create(MembersInjectors.noOp(), cartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // Ten providers, the most of any presenter in this component apart from
        // OrderListPresenter. They must stay in the order of CartPresenter's factory.
        this.cartPresenterProvider = ScopedProvider.create(CartPresenter_Factory.create(activityProvider,
                getCartListProvider, selectCartItemsProvider, updateCartQuantityProvider, deleteCartItemsProvider,
                checkCartProvider, settleCartProvider, saveCartItemsProvider, userRepositoryProvider,
                contactStoreHelperProvider));
        this.cartPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), cartPresenterProvider);
        this.cartActivityInjector = MembersInjectors.delegatingTo(cartPresenterInjector);
        // Bridges the chat repository, read by the send, load and conversation use cases.
        this.chatRepositoryProvider = new Factory<ChatRepository>() {
            private final AppComponent appComponent = builder.appComponent;
            @Override
            public ChatRepository get() {
                ChatRepository chatRepository = appComponent.chatRepository();
                if (chatRepository == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return chatRepository;
            }
        };
        this.sendMessageProvider = SendMessage_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, chatRepositoryProvider);
        // LoadMessages is the only use case here that takes Context in addition to its repository
        // and executors.
        this.loadMessagesProvider = LoadMessages_Factory.create(MembersInjectors.noOp(), contextProvider,
                chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.getConversationsProvider = GetConversations_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, chatRepositoryProvider);
        // ChatPresenter and ConversationPresenter both draw on GetConversations, each receiving a
        // separate instance.
        this.chatPresenterProvider = ScopedProvider.create(ChatPresenter_Factory.create(contextProvider,
                sendMessageProvider, loadMessagesProvider, getConversationsProvider));
        this.chatPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), chatPresenterProvider);
        this.chatActivityInjector = MembersInjectors.delegatingTo(chatPresenterInjector);
        this.conversationPresenterProvider = ScopedProvider.create(ConversationPresenter_Factory.create(getConversationsProvider));
        this.conversationPresenterFragmentInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(),
                conversationPresenterProvider);
        // After the PresenterFragment step, ConversationFragment also receives the shared
        // AccountHelper, as MineFragment does.
        this.conversationFragmentInjector = ConversationFragment_MembersInjector.create(conversationPresenterFragmentInjector,
                accountHelperProvider);
        this.getOrderListProvider = GetOrderList_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, orderRepositoryProvider);
        this.getOrderCountsProvider = GetOrderCounts_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, orderRepositoryProvider);
        // OrderListPresenter takes eleven providers. Most are order use cases shared in type with
        // OrderDetailPresenter, together with the shared contact helper and GetCartCount.
        this.orderListPresenterProvider = ScopedProvider.create(OrderListPresenter_Factory.create(activityProvider,
                getOrderListProvider, getOrderCountsProvider, cancelOrderProvider, confirmOrderProvider,
                deleteOrderProvider, remindDeliveryProvider, contactStoreHelperProvider, getCartCountProvider,
                payOrderProvider, getOrderDetailProvider));
        this.orderListPresenterFragmentInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(),
                orderListPresenterProvider);
        // OrderFragment adds no members of its own and delegates to the PresenterFragment
        // injector.
        this.orderFragmentInjector = MembersInjectors.delegatingTo(orderListPresenterFragmentInjector);
        this.getHomeDataProvider = GetHomeData_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, mallRepositoryProvider);
        // HomePresenter is scoped and takes Context and GetHomeData, which reads the mall
        // repository.
        this.homePresenterProvider = ScopedProvider.create(HomePresenter_Factory.create(contextProvider, getHomeDataProvider));
        this.homePresenterFragmentInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        this.homeFragmentInjector = MembersInjectors.delegatingTo(homePresenterFragmentInjector);
        this.autoLoginProvider = AutoLogin_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, userRepositoryProvider);
        this.getStartupDataProvider = GetStartupData_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, mallRepositoryProvider);
        this.getAppConfigProvider = GetAppConfig_Factory.create(MembersInjectors.noOp(), commonRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // SplashPresenter gets no Context or Activity, only the auto-login, startup data and app
        // config use cases.
        this.splashPresenterProvider = ScopedProvider.create(SplashPresenter_Factory.create(autoLoginProvider,
                getStartupDataProvider, getAppConfigProvider));
        this.splashPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
        this.splashActivityInjector = MembersInjectors.delegatingTo(splashPresenterInjector);
        this.loginProvider = Login_Factory.create(MembersInjectors.noOp(), threadExecutorProvider,
                postExecutionThreadProvider, userRepositoryProvider);
        // LoginPresenter takes Context and the Login use case, which draws on the user repository.
        this.loginPresenterProvider = ScopedProvider.create(LoginPresenter_Factory.create(contextProvider, loginProvider));
        this.loginPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
        this.loginActivityInjector = MembersInjectors.delegatingTo(loginPresenterInjector);
        // MainPresenter takes the Activity, the user repository and CheckUpdate, the same use case
        // type given to SettingPresenter.
        this.mainPresenterProvider = ScopedProvider.create(MainPresenter_Factory.create(activityProvider,
                userRepositoryProvider, checkUpdateProvider));
        this.mainPresenterInjector = PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
        this.mainActivityInjector = MembersInjectors.delegatingTo(mainPresenterInjector);
    }

    /**
     * Runs the chat injector on the activity. The first injection through this component builds
     * ChatPresenter, and any later one reuses it.
     */
    @Override
    public void injectComponent(ChatActivity activity) {
        chatActivityInjector.injectMembers(activity);
    }

    /**
     * Supplies the scoped GoodsDetailPresenter, whose construction also forces the shared contact
     * helper and AccountHelper to be built if they are not already.
     */
    @Override
    public void injectComponent(GoodsDetailActivity activity) {
        goodsDetailActivityInjector.injectMembers(activity);
    }

    /**
     * Injects the conversation presenter through the PresenterFragment step, then the shared
     * AccountHelper.
     */
    @Override
    public void injectComponent(ConversationFragment fragment) {
        conversationFragmentInjector.injectMembers(fragment);
    }

    /**
     * HomeFragment receives the scoped HomePresenter; every HomeFragment injected through this
     * component gets the same one.
     */
    @Override
    public void injectComponent(HomeFragment fragment) {
        homeFragmentInjector.injectMembers(fragment);
    }

    /**
     * Java picks the overload from the argument's static type, so a LoginActivity passed as a
     * plain Activity would not reach this method.
     */
    @Override
    public void injectComponent(LoginActivity activity) {
        loginActivityInjector.injectMembers(activity);
    }

    /**
     * MainActivity receives its scoped presenter through the delegating injector.
     */
    @Override
    public void injectComponent(MainActivity activity) {
        mainActivityInjector.injectMembers(activity);
    }

    /**
     * MineFragment gets MinePresenter and then the AccountHelper that UserInfo and Conversation
     * screens also share.
     */
    @Override
    public void injectComponent(MineFragment fragment) {
        mineFragmentInjector.injectMembers(fragment);
    }

    /**
     * OrderFragment receives OrderListPresenter, built on first use with its eleven dependencies.
     */
    @Override
    public void injectComponent(OrderFragment fragment) {
        orderFragmentInjector.injectMembers(fragment);
    }

    /**
     * RegisterActivity gets RegisterPresenter, which carries both the register and verify-code use
     * cases.
     */
    @Override
    public void injectComponent(RegisterActivity activity) {
        registerActivityInjector.injectMembers(activity);
    }

    /**
     * ResetPwdActivity and ResetPwdVerifyActivity use separate injectors and presenters.
     */
    @Override
    public void injectComponent(ResetPwdActivity activity) {
        resetPwdActivityInjector.injectMembers(activity);
    }

    /**
     * Supplies ResetPwdVerifyPresenter, built from Context and SendVerifyCode.
     */
    @Override
    public void injectComponent(ResetPwdVerifyActivity activity) {
        resetPwdVerifyActivityInjector.injectMembers(activity);
    }

    /**
     * Each call builds a new SearchPresenter because its provider is unscoped.
     */
    @Override
    public void injectComponent(SearchActivity activity) {
        searchActivityInjector.injectMembers(activity);
    }

    /**
     * SplashActivity receives the SplashPresenter built from its three startup use cases.
     */
    @Override
    public void injectComponent(SplashActivity activity) {
        splashActivityInjector.injectMembers(activity);
    }

    /**
     * AutoCreationActivity receives the scoped AutoCreationPresenter.
     */
    @Override
    public void injectComponent(AutoCreationActivity activity) {
        autoCreationActivityInjector.injectMembers(activity);
    }

    /**
     * Each fragment passed here gets a fresh AutoCreationFragmentPresenter from the unscoped
     * provider.
     */
    @Override
    public void injectComponent(AutoCreationFragment fragment) {
        autoCreationFragmentInjector.injectMembers(fragment);
    }

    /**
     * CartActivity receives CartPresenter, built on the first injection with its ten dependencies.
     */
    @Override
    public void injectComponent(CartActivity activity) {
        cartActivityInjector.injectMembers(activity);
    }

    /**
     * OrderDetailActivity receives the scoped OrderDetailPresenter.
     */
    @Override
    public void injectComponent(OrderDetailActivity activity) {
        orderDetailActivityInjector.injectMembers(activity);
    }

    /**
     * OrderSearchActivity shares the contact helper with the other order and goods screens of this
     * component.
     */
    @Override
    public void injectComponent(OrderSearchActivity activity) {
        orderSearchActivityInjector.injectMembers(activity);
    }

    /**
     * Injects the presenter first, then the scoped OrderOptionPicker.
     */
    @Override
    public void injectComponent(OrderSubmitActivity activity) {
        orderSubmitActivityInjector.injectMembers(activity);
    }

    /**
     * PayActivity receives PayPresenter through the delegating injector.
     */
    @Override
    public void injectComponent(PayActivity activity) {
        payActivityInjector.injectMembers(activity);
    }

    /**
     * Injects the empty presenter and then the user repository.
     */
    @Override
    public void injectComponent(AccountSecurityActivity activity) {
        accountSecurityActivityInjector.injectMembers(activity);
    }

    /**
     * AddressActivity receives AddressPresenter, which depends only on GetAddresses.
     */
    @Override
    public void injectComponent(AddressActivity activity) {
        addressActivityInjector.injectMembers(activity);
    }

    /**
     * Injects the presenter and then the RegionPicker shared with the assign screens.
     */
    @Override
    public void injectComponent(AddressEditActivity activity) {
        addressEditActivityInjector.injectMembers(activity);
    }

    /**
     * BindVerifyActivity receives BindVerifyPresenter, built from the Activity and SendVerifyCode.
     */
    @Override
    public void injectComponent(BindVerifyActivity activity) {
        bindVerifyActivityInjector.injectMembers(activity);
    }

    /**
     * Runs the AssignActivity injector, so the activity receives the assign presenter, the pickers
     * and the user repository.
     */
    @Override
    public void injectComponent(BuyerAssignActivity activity) {
        buyerAssignActivityInjector.injectMembers(activity);
    }

    /**
     * ChatUserActivity receives the scoped ChatUserPresenter.
     */
    @Override
    public void injectComponent(ChatUserActivity activity) {
        chatUserActivityInjector.injectMembers(activity);
    }

    /**
     * InvoiceActivity receives InvoicePresenter, built from the invoice list and default-invoice
     * use cases.
     */
    @Override
    public void injectComponent(InvoiceActivity activity) {
        invoiceActivityInjector.injectMembers(activity);
    }

    /**
     * InvoiceEditActivity receives the presenter that holds the add, update and delete invoice use
     * cases.
     */
    @Override
    public void injectComponent(InvoiceEditActivity activity) {
        invoiceEditActivityInjector.injectMembers(activity);
    }

    /**
     * ModifyBindActivity receives ModifyBindPresenter with its three verification and binding use
     * cases.
     */
    @Override
    public void injectComponent(ModifyBindActivity activity) {
        modifyBindActivityInjector.injectMembers(activity);
    }

    /**
     * ModifyPwdActivity receives ModifyPwdPresenter.
     */
    @Override
    public void injectComponent(ModifyPwdActivity activity) {
        modifyPwdActivityInjector.injectMembers(activity);
    }

    /**
     * NickNameActivity receives NickNamePresenter.
     */
    @Override
    public void injectComponent(NickNameActivity activity) {
        nickNameActivityInjector.injectMembers(activity);
    }

    /**
     * QcodeActivity receives QcodePresenter.
     */
    @Override
    public void injectComponent(QcodeActivity activity) {
        qcodeActivityInjector.injectMembers(activity);
    }

    /**
     * SettingActivity receives SettingPresenter.
     */
    @Override
    public void injectComponent(SettingActivity activity) {
        settingActivityInjector.injectMembers(activity);
    }

    /**
     * Injects UserInfoPresenter and then the AccountHelper, the same object the presenter holds.
     */
    @Override
    public void injectComponent(UserInfoActivity activity) {
        userInfoActivityInjector.injectMembers(activity);
    }

    /**
     * StoreSelectActivity receives the scoped StoreSelectPresenter.
     */
    @Override
    public void injectComponent(StoreSelectActivity activity) {
        storeSelectActivityInjector.injectMembers(activity);
    }

    /**
     * Runs the chain that starts with the empty-presenter injector, then sets the user repository
     * and the shared contact helper.
     */
    @Override
    public void injectComponent(SearchResultActivity activity) {
        searchResultActivityInjector.injectMembers(activity);
    }

    /**
     * Injects only the GetAssignInfo use case, since AssignInfoActivity has no presenter.
     */
    @Override
    public void injectComponent(AssignInfoActivity activity) {
        assignInfoActivityInjector.injectMembers(activity);
    }
}

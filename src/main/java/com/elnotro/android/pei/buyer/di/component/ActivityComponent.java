/*
 * Declares the per-activity Dagger component for the buyer screens. Each inject overload fills the
 * @Inject members of one concrete activity or fragment. Bindings come from ActivityModule plus
 * whatever ApplicationComponent exposes through its provision methods. A screen obtains an
 * instance of this component and calls inject(this), usually before it uses any injected field.
 * Overload resolution by static type picks the method.
 */
package com.elnotro.android.pei.buyer.di.component;

import com.elnotro.android.pei.di.component.BaseActivityComponent;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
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
import com.elnotro.android.pei.buyer.ui.store.StoreSearchActivity;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.buyer.ui.web.AdvertisementActivity;
import com.elnotro.android.pei.buyer.ui.web.GoodsCollectionActivity;
import com.elnotro.android.pei.buyer.ui.web.GoodsListActivity;
import com.elnotro.android.pei.buyer.ui.web.SearchResultActivity;
import com.elnotro.android.pei.buyer.ui.web.ShowEnoughReduceActivity;
import com.elnotro.android.pei.buyer.ui.web.WebCommonActivity;
import com.elnotro.android.pei.ui.repair.RepairTypesActivity;
import com.elnotro.android.pei.views.AssignInfoActivity;

import dagger.Component;

/**
 * PerActivity-scoped bindings live as long as one component instance. Through the dependency, only
 * types that ApplicationComponent's methods return are visible here, not its whole graph.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends BaseActivityComponent {
    //注入向调用者
    void inject(CallRecordActivity callRecordActivity);

    /**
     * Dagger injects only the members visible from the declared parameter type. A subclass passed
     * here would get only ChatActivity's fields, so every screen needs its own exact-typed method.
     */
    void inject(ChatActivity chatActivity);


    void inject(GoodsDetailActivity goodsDetailActivity);

    /**
     * Fragments go through the same component as activities. Each fragment must call inject
     * itself, because injecting its host activity never reaches fragment fields.
     */
    void inject(CarPartsFragment carPartsFragment);

    void inject(ConversationFragment conversationFragment);

    void inject(HomeFragment homeFragment);

    /**
     * Login and registration screens reach LoginAction and the repositories only if
     * ApplicationComponent exposes them. A new dependency type must be added there as well.
     */
    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(MineFragment mineFragment);

    void inject(OrderFragment orderFragment);

    void inject(RegisterActivity registerActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(ResetPwdVerifyActivity resetPwdVerifyActivity);

    void inject(SearchActivity searchActivity);

    void inject(SplashActivity splashActivity);

    void inject(WorkbenchFragment workbenchFragment);

    void inject(NavigationPageActivity navigationPageActivity);

    /**
     * The creation activity and its fragment are listed separately, so each needs its own
     * inject(this) call.
     */
    void inject(AutoCreationActivity autoCreationActivity);

    void inject(AutoCreationFragment autoCreationFragment);

    void inject(AutoDetailActivity autoDetailActivity);

    void inject(CartActivity cartActivity);

    /**
     * If MyCouponsActivity injects MyCouponsRepository, that binding reaches this component
     * through ApplicationComponent's myCouponsRepository method.
     */
    void inject(MyCouponsActivity myCouponsActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderSearchActivity orderSearchActivity);

    void inject(OrderStoreActivity orderStoreActivity);

    void inject(OrderSubmitActivity orderSubmitActivity);

    void inject(PayActivity payActivity);

    void inject(RatingActivity ratingActivity);

    void inject(AccountSecurityActivity accountSecurityActivity);

    void inject(AddressActivity addressActivity);

    void inject(AddressEditActivity addressEditActivity);

    void inject(BindVerifyActivity bindVerifyActivity);

    void inject(BuyerAssignActivity buyerAssignActivity);

    void inject(BuyerFirstInfoActivity buyerFirstInfoActivity);

    void inject(ChatUserActivity chatUserActivity);

    void inject(DefaultLogisticsActivity defaultLogisticsActivity);

    void inject(InvoiceActivity invoiceActivity);

    void inject(InvoiceEditActivity invoiceEditActivity);

    void inject(ModifyBindActivity modifyBindActivity);

    void inject(ModifyPwdActivity modifyPwdActivity);

    void inject(NickNameActivity nickNameActivity);

    void inject(NoGoodsActivity noGoodsActivity);

    void inject(QcodeActivity qcodeActivity);

    void inject(RecommenderNameActivity recommenderNameActivity);

    void inject(RefereeActivity refereeActivity);

    void inject(SetPhoneActivity setPhoneActivity);

    void inject(SettingActivity settingActivity);

    void inject(UseHelpActivity useHelpActivity);

    void inject(UserInfoActivity userInfoActivity);

    void inject(StoreSearchActivity storeSearchActivity);

    void inject(StoreSelectActivity storeSelectActivity);

    void inject(AdvertisementActivity advertisementActivity);

    void inject(GoodsCollectionActivity goodsCollectionActivity);

    void inject(GoodsListActivity goodsListActivity);

    void inject(SearchResultActivity searchResultActivity);

    void inject(ShowEnoughReduceActivity showEnoughReduceActivity);

    void inject(WebCommonActivity webCommonActivity);

    /**
     * This overload is also declared in BaseActivityComponent. Code holding only the base
     * component type can therefore inject RepairTypesActivity through this component.
     */
    @Override
    void inject(RepairTypesActivity repairTypesActivity);

    /**
     * The last listed type sits outside the buyer UI packages, yet it still draws on this
     * component's bindings.
     */
    void inject(AssignInfoActivity assignInfoActivity);

}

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
import com.elnotro.android.pei.buyer.ui.other.QcodeActivity;
import com.elnotro.android.pei.buyer.ui.other.SettingActivity;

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

    void inject(RegisterActivity activity);

    void inject(ResetPwdVerifyActivity activity);

    void inject(ResetPwdActivity activity);

    void inject(CartActivity activity);

    void inject(AutoCreationActivity activity);

    void inject(OrderSubmitActivity activity);

    void inject(PayActivity activity);

    void inject(StoreSelectActivity activity);

    void inject(SettingActivity activity);

    void inject(QcodeActivity activity);

    void inject(com.elnotro.android.pei.ui.user.RecommendSummaryActivity activity);

    void inject(com.elnotro.android.pei.ui.user.RecommendDetailActivity activity);

    void inject(com.elnotro.android.pei.ui.user.RecommendAddActivity activity);

    void inject(com.elnotro.android.pei.ui.subuser.SubUserListActivity activity);

    void inject(com.elnotro.android.pei.ui.subuser.SubUserAddActivity activity);

    void inject(com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.BuyerAssignInfoActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.main.OrderFragment fragment);

    void inject(com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.order.OrderSearchActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.order.MyCouponsActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.order.RatingActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.callRecord.CallRecordActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.ChatUserActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.NickNameActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.AddressActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.AddressEditActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.InvoiceActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.InvoiceEditActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.main.HomeFragment fragment);

    void inject(com.elnotro.android.pei.buyer.ui.main.SearchActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.web.SearchResultActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.web.WebCommonActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.web.AdvertisementActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.web.ShowEnoughReduceActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.web.GoodsListActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.web.GoodsCollectionActivity activity);

    void inject(com.elnotro.android.pei.scanner.CaptureActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.navigation.NavigationPageActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.UserInfoActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.BindVerifyActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.ModifyBindActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.ModifyPwdActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.RefereeActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.RecommenderNameActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.UseHelpActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.DefaultLogisticsActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.SetPhoneActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.NoGoodsActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.other.BuyerFirstInfoActivity activity);

    void inject(com.elnotro.android.pei.buyer.ui.main.ConversationFragment fragment);

    void inject(com.elnotro.android.pei.buyer.ui.chat.ChatActivity activity);
}

/*
 * MyCouponsPresenter calls showCoupons and then refreshCoupons after hiding the loading state, and
 * calls showError when the fetch fails.
 */
package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Coupon;

import java.util.List;

/**
 * The coupon list screen: the coupons, then their refresh, with loading and error states.
 */
public interface MyCouponsView extends IBaseView {

    void showCoupons(List<Coupon> coupons);

    void refreshCoupons();

    void showLoading();

    void hideLoading();

    void showError();
}

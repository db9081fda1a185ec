package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;

/**
 * Pay screen contract covering the price, order, check result, pay button state and a loading
 * indicator.
 */
public interface OrderPayView extends IBaseView {

    void showPrice(float price);

    void showOrder(BaseOrder order);

    void showCheckResult(BaseOrder order, OrderCheckResult result);

    void setPayEnabled(boolean enabled);

    void showLoading();

    void hideLoading();

}

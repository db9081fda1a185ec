package com.elnotro.android.pei.buyer.ui.order.view;

import android.content.DialogInterface;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;

/**
 * Pay screen contract: the order and its enabled pay types, the total, the pay controls, the
 * dialog shown while a payment runs, and closing with the order's result.
 */
public interface OrderPayView extends IBaseView {

    void showOrderDetails(BaseOrder order, OrderCheckResult checkResult);

    void showMoney(float money);

    void setPayViewsEnabled(boolean enabled);

    void showPayDialog();

    void showErrorView();

    void showErrorDialog(String title, String content, DialogInterface.OnDismissListener listener);

    void finishWithResult(BaseOrder order);
}

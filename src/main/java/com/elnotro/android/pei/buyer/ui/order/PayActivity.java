/*
 * Shows an order's number, date and total, lets the buyer pick an enabled payment channel, and
 * hands the choice to OrderPayPresenter, which drives the payment through the OrderPayView
 * callbacks implemented here. The order arrives in the intent extra "extra_base_order" and leaves
 * under the same key with RESULT_OK, while its id and status are also posted on the EventBus. A
 * pay dialog stays open while payment runs; hideLoadingToast keeps it, whereas hideDialog closes
 * it. Leaving with an order whose status is not 2 asks for confirmation first, and
 * onActivityResult re-enables the pay views and turns a UnionPayHelper result into a status check
 * or a failure toast.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;
import com.elnotro.android.pei.buyer.ui.order.autocart.OrderPayPresenter;
import com.elnotro.android.pei.buyer.ui.order.view.OrderPayView;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payment.ImageLoaderConfig;
import com.elnotro.android.pei.payment.UnionPayHelper;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.util.DateFormatter;
import com.elnotro.android.pei.value.LongIntPair;
import com.elnotro.android.pei.views.ErrorView;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 订单付款页面
 */
public class PayActivity extends PresenterActivity<OrderPayPresenter> implements OrderPayView {

    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_total_money)
    TextView tvMoney;
    @Bind(R.id.rg_pay_types)
    RadioGroup rgPayType;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.error_view)
    ErrorView errorView;
    /**
     * Order matters: even indices (0, 2, 4, 6) are the three radio buttons and the credit text,
     * odd ones are their icons; showOrderDetails and setPayViewsEnabled address this list by
     * position.
     */
    @Bind({R.id.rb_ali_pay, R.id.ali_pay_icon, R.id.rb_we_pay, R.id.wx_pay_icon,
            R.id.rb_union_pay, R.id.union_pay_icon, R.id.tv_credit_pay})
    List<View> payViews;

    /**
     * Channel string sent to presenter.pay; it stays null until one of the three known radio
     * buttons is checked, and pay does nothing while it is null.
     */
    String payType;

    /**
     * The "paying" dialog; it stays up while the payment app runs, and its confirm button checks
     * the order status.
     */
    private SweetAlertDialog payDialog;

    /**
     * Maps the checked radio id to a channel string; an id outside the three cases keeps the
     * previous payType but still enables the pay button.
     */
    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_ali_pay:
                payType = "alipay_app";
                break;
            case R.id.rb_we_pay:
                payType = "wx_app";
                break;
            case R.id.rb_union_pay:
                payType = "unionpay_app";
                break;
        }
        btnPay.setEnabled(true);
    }

    private void refreshOrderAfterDialog(SweetAlertDialog alertDialog) {
        presenter.showOrderStatusDialog();
    }

    /**
     * Dismisses the confirm dialog before finishing, so it does not stay attached to the closing
     * window.
     */
    private void dismissAndFinish(BaseOrder order, SweetAlertDialog alertDialog) {
        alertDialog.dismiss();
        finishWithResult(order);
    }

    // Static entry points used by the listener classes of this package.
    static void dispatchPayTypeChanged(PayActivity activity, RadioGroup group, int checkedId) {
        activity.onPayTypeChanged(group, checkedId);
    }

    static void dispatchRefreshOrderAfterDialog(PayActivity activity, SweetAlertDialog alertDialog) {
        activity.refreshOrderAfterDialog(alertDialog);
    }

    /**
     * Used by PayDialogConfirmListener when the leave-payment alert is confirmed.
     */
    static void dispatchDismissAndFinish(PayActivity activity, BaseOrder order, SweetAlertDialog alertDialog) {
        activity.dismissAndFinish(order, alertDialog);
    }

    @Override
    public void showMoney(float money) {
        // Rounds to whole cents. For example, 19.99 gives cent 1999, yuan 19 and a cent part of
        // 99.
        final int cent = Math.round(money * 100);
        final int yuan = cent / 100;
        final String totalString = getString(R.string.price_format, yuan);
        // cent - yuan * 100 equals cent % 100, so for a non-negative amount the cent part always
        // lies between 0 and 99.
        final String centString = getString(R.string.price_cent_format, cent - yuan * 100);
        tvMoney.setText(totalString + centString);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Shared exit path: returns the order to the caller under extra_base_order and posts its id
     * and status as a LongIntPair on the EventBus for any subscriber; finish then plays the slide
     * animation.
     */
    @Override
    public void finishWithResult(BaseOrder order) {
        final Intent data = new Intent();
        data.putExtra("extra_base_order", order);
        setResult(RESULT_OK, data);
        EventBus.getInstance().post(new LongIntPair(order.getOrderId(), order.getOrderStatus()));
        finish();
    }

    @Override
    public void showOrderDetails(BaseOrder order, OrderCheckResult checkResult) {
        errorView.setVisibility(View.GONE);
        showMoney(order.getTotalCost());
        tvOrderNo.setText(order.getOrderNo());
        tvOrderTime.setText(DateFormatter.formatDate(order.getOrderDate()));
        // A channel's radio button and icon show only when its flag is exactly 1; any other value
        // hides both. The credit text at index 6 is left as it is here.
        payViews.get(0).setVisibility(checkResult.getAliPayEnable() != 1 ? View.GONE : View.VISIBLE);
        payViews.get(1).setVisibility(checkResult.getAliPayEnable() != 1 ? View.GONE : View.VISIBLE);
        payViews.get(2).setVisibility(checkResult.getWxPayEnable() != 1 ? View.GONE : View.VISIBLE);
        payViews.get(3).setVisibility(checkResult.getWxPayEnable() != 1 ? View.GONE : View.VISIBLE);
        payViews.get(4).setVisibility(checkResult.getUnionPayEnable() != 1 ? View.GONE : View.VISIBLE);
        payViews.get(5).setVisibility(checkResult.getUnionPayEnable() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPayViewsEnabled(boolean enabled) {
        // Steps by two, so only indices 0, 2, 4 and 6 (the radios and the credit text) change; the
        // icons keep their state.
        for (int i = 0; i < payViews.size(); i += 2) {
            payViews.get(i).setEnabled(enabled);
        }
        btnPay.setEnabled(enabled);
    }

    @Override
    public void showPayDialog() {
        // A dialog that is still showing is reused, so a second call updates it in place rather
        // than stacking another; a missing or dismissed one is replaced.
        if (payDialog == null || !payDialog.isShowing()) {
            payDialog = new SweetAlertDialog(this);
        }
        // Type, texts and confirm listener are set on every call, whether the dialog is new or
        // reused.
        payDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        payDialog.setTitleText(getString(R.string.please_wait)).setContentText(getString(R.string.pay_request))
                .setCancelText(getString(R.string.cancel)).showCancelButton(true)
                .setConfirmText(getString(R.string.affirm)).setConfirmClickListener(PayClickListener.create(this));
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }

    /**
     * Hides the pay dialog too, so the status check and its outcome take its place.
     */
    @Override
    public void hideDialog() {
        super.hideDialog();
        if (payDialog != null) {
            payDialog.dismiss();
            // Cleared so the next showPayDialog builds a fresh dialog.
            payDialog = null;
        }
    }

    /**
     * The loading toast of a trade request ends after the pay dialog has opened, so it leaves
     * that dialog up.
     */
    @Override
    public void hideLoadingToast() {
        // Calls super.hideDialog directly, bypassing this class's override, which would also
        // dismiss payDialog.
        super.hideDialog();
    }

    @Override
    public void showErrorDialog(String title, String content, DialogInterface.OnDismissListener listener) {
        // Closes any loading and pay dialog first so only the error dialog remains; the caller's
        // listener runs when the error dialog is dismissed.
        hideDialog();
        SweetAlertDialog errorDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title).setContentText(content);
        errorDialog.setOnDismissListener(listener);
        errorDialog.show();
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭页面
     */
    @Override
    public void finish() {
        // Every exit ends here: finishWithResult calls finish, and the back and navigation paths
        // reach finishWithResult, so all of them get the slide-left animation.
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.pay);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void navigationClicked() {
        // Toolbar navigation goes through the same back logic, so it also asks for confirmation
        // before abandoning an unpaid order.
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, so the pay views are usable again whatever came back.
        setPayViewsEnabled(true);
        // Only request code 10 is read as a UnionPayHelper result: 2 closes the dialogs and shows
        // a failure toast, while 0 and every other value start the order status check.
        if (10 == requestCode) {
            int parseRet = UnionPayHelper.parsePayResult(data);
            if (parseRet == 0) {
                presenter.showOrderStatusDialog();
            } else if (2 == parseRet) {
                hideDialog();
                showErrorToast(getString(R.string.pay_failure));
            } else {
                presenter.showOrderStatusDialog();
            }
        }
        // The super call runs for every request code, 10 included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        BaseOrder order = presenter.getOrder();
        // An order with status 2 leaves at once with the presenter's current order; any other
        // status asks for confirmation, and confirming finishes with the same order through
        // PayDialogConfirmListener.
        if (order.getOrderStatus() == 2) {
            finishWithResult(presenter.getOrder());
            return;
        }
        showAlertDialog(getString(R.string.pay_back), getString(R.string.affirm_abandon), PayDialogConfirmListener.create(this, order));
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        final Intent intent = getIntent();
        // Read from the same extra key that finishWithResult writes back.
        final BaseOrder baseOrder = (BaseOrder) intent.getSerializableExtra("extra_base_order");
        rgPayType.setOnCheckedChangeListener(PayCheckChangeListener.create(this));
        presenter.attachView(this, baseOrder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ImageLoaderConfig.initialized is a static flag; when set, it re-enables the pay views
        // once and is then cleared so later resumes skip this step.
        if (ImageLoaderConfig.initialized) {
            setPayViewsEnabled(true);
            ImageLoaderConfig.initialized = false;
        }
    }

    @OnClick(R.id.btn_pay)
    protected void pay() {
        if (payType != null) {
            presenter.pay(payType);
        }
    }

}

/*
 * Covers the payment screen, opened for a new order of one item 102 and paid by Alipay or
 * UnionPay. The open helper waits until the screen shows the order's total before it chooses a
 * payment method, so every test starts from a checked order. Answers from the wallet or the bank
 * plugin are set ahead of time on their SDK classes. The tests then check that the outcome follows
 * the server's order status, whatever the SDK answers.
 */
package com.elnotro.android.pei.buyer.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.ui.order.PayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void unpaidAlipayEndsOnNotPaidAndTheOrderStaysUnpaid() throws Exception {
        CartFlow.login();
        CartFlow.addAddress();
        BaseOrder order = CartFlow.order(102, 1);
        PayActivity pay = open(order, R.id.rb_ali_pay);

        CartFlow.tap(pay.findViewById(R.id.btn_pay));
        // The stand-in wallet answers "not paid": paying is offered again, the pay dialog stays.
        AppRule.waitFor(() -> pay.findViewById(R.id.btn_pay).isEnabled());
        // Confirming then brings up the unpaid dialog. Dismissing that dialog finishes the screen
        // with RESULT_OK.
        CartFlow.confirm();
        AppRule.waitFor(() -> pay.getString(R.string.title_unpaid).equals(CartFlow.dialogTitle()));
        ShadowDialog.getLatestDialog().dismiss();
        AppRule.waitFor(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // The server still reports status 1, while the UnionPay test sees the status become 2 once
        // the order is marked paid.
        assertEquals(1, CartFlow.serverOrder(order.getOrderId()).getOrderStatus());
    }

    @Test
    public void unionPayPaidIsConfirmedByTheServersOrderStatus() throws Exception {
        CartFlow.login();
        CartFlow.addAddress();
        BaseOrder order = CartFlow.order(102, 1);
        PayActivity pay = open(order, R.id.rb_union_pay);

        CartFlow.tap(pay.findViewById(R.id.btn_pay));
        // The UnionPay plugin is started for a result. Its intent is taken so the plugin activity
        // can be built here and its result replayed.
        AppRule.waitFor(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        Intent plugin = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The plugin's answer is set before the plugin is built, because the plugin reads it while
        // it is set up.
        com.unionpay.uppay.PayActivity.setNextPayResult("success");
        Activity bank = Robolectric.buildActivity(com.unionpay.uppay.PayActivity.class, plugin).setup().get();
        // The bank's payment notice reaches the server before the app asks for the status.
        app.server.markPaid(order.getOrderId());
        // Returning the plugin's result triggers the status check. The result intent carries the
        // order back with status 2.
        shadowOf(pay).receiveResult(plugin, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        AppRule.waitFor(pay::isFinishing);
        assertEquals(pay.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((BaseOrder) shadowOf(pay).getResultIntent().getSerializableExtra("extra_base_order")).getOrderStatus());
    }

    @Test
    public void alipayPaidWithoutTheServersNoticeShowsNotPaid() throws Exception {
        CartFlow.login();
        CartFlow.addAddress();
        PayActivity pay = open(CartFlow.order(102, 1), R.id.rb_ali_pay);

        // The wallet's result status is preset to the value this test treats as paid. The server
        // never receives a payment notice, though, so the unpaid dialog must still appear.
        PayTask.setNextResultStatus("9000");
        CartFlow.tap(pay.findViewById(R.id.btn_pay));
        AppRule.waitFor(() -> pay.getString(R.string.title_unpaid).equals(CartFlow.dialogTitle()));
    }

    /**
     * Opens payment as the order screen does, waits for the order check, and picks a way to pay.
     */
    private static PayActivity open(BaseOrder order, int payType) throws Exception {
        PayActivity pay = CartFlow.start(PayActivity.class, new Intent().putExtra("extra_base_order", order)).get();
        View page = pay.getWindow().getDecorView();
        // 35.50 is the total for one of item 102. Seeing it means the screen's order check has
        // returned.
        AppRule.waitFor(() -> CartFlow.text(page, R.id.tv_total_money).equals("¥35.50"));
        pay.findViewById(payType).performClick();
        return pay;
    }
}

// Stand-in for the UnionPay payment plug-in's pay screen. No bank exists here, so it finishes at
// once with "pay_result" = "cancel" (not paid). setNextPayResult is for tests only: it sets the
// answer ("success", "fail", "cancel") of the next payment alone.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    private static final String NOT_PAID = "cancel";
    private static String nextPayResult = NOT_PAID;

    public static synchronized void setNextPayResult(String payResult) {
        nextPayResult = payResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payResult;
        synchronized (PayActivity.class) {
            payResult = nextPayResult;
            nextPayResult = NOT_PAID;
        }
        setResult(RESULT_OK, new Intent().putExtra("pay_result", payResult));
        finish();
    }
}

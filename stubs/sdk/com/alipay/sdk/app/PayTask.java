// Stand-in for the Alipay SDK's PayTask. No wallet exists here, so pay() answers "not paid":
// resultStatus 6001 (the user left the payment). Its answer has the form
// resultStatus={S};memo={M};result={R}; result holds the order info only for 9000 (paid).
// setNextResultStatus is for tests only: it sets the status of the next pay() call alone.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String NOT_PAID = "6001";
    private static String nextResultStatus = NOT_PAID;

    /**
     * The activity is ignored here, whereas the Alipay SDK's PayTask uses it to show its payment
     * screens.
     */
    public PayTask(Activity activity) {
    }

    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public String pay(String orderInfo) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus;
            nextResultStatus = NOT_PAID;
        }
        String memo = NOT_PAID.equals(status) ? "payment cancelled" : "";
        String result = "9000".equals(status) ? orderInfo : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}

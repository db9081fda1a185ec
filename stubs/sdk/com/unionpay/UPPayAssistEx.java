// Stand-in for the UnionPay payment plug-in's launcher: opens the plug-in's pay screen
// (com.unionpay.uppay.PayActivity) for a result with request code 10, passing the trade number
// ("tn") and the mode ("mode").
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
                                     String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, payActivity).putExtra("tn", tn).putExtra("mode", mode), 10);
    }
}

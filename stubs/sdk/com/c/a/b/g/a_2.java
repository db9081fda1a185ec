// Stand-in for the WeChat open SDK, under the obfuscated names the app's code uses: the API object.
// a(String) registers the app id. a(request) sends a request to WeChat: only pay requests of a
// registered app are taken. WeChat is not installed here, so the payment is not made: as WeChat
// does when it is done, it opens the app's <package>.wxapi.WXPayEntryActivity with its answer,
// type 5 and error code -2 (cancelled). a(Intent, handler) reads such an answer from an intent and
// passes it to the handler. setNextPayErrCode is for tests only: it sets the error code of the next
// pay request alone (0 = paid).
package com.c.a.b.g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class a_2 {
    private static final int NOT_PAID = -2;
    private static int nextPayErrCode = NOT_PAID;

    private final Context context;
    private String appId;

    a_2(Context context) {
        this.context = context;
    }

    public static synchronized void setNextPayErrCode(int errCode) {
        nextPayErrCode = errCode;
    }

    public boolean a(String appId) {
        this.appId = appId;
        return appId != null;
    }

    public boolean a(com.c.a.b.d.a_2 req) {
        // Any other kind of request is refused with false here, whereas the WeChat SDK's API
        // passes any kind of request on to WeChat.
        if (appId == null || !(req instanceof com.c.a.b.f.a_2)) {
            return false;
        }
        int errCode;
        synchronized (a_2.class) {
            errCode = nextPayErrCode;
            nextPayErrCode = NOT_PAID;
        }
        String pkg = context.getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                .putExtra("_wx_type", 5).putExtra("_wx_err_code", errCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public boolean a(Intent intent, b handler) {
        if (intent == null || !intent.hasExtra("_wx_type")) {
            return false;
        }
        handler.a(new com.c.a.b.d.b(intent.getIntExtra("_wx_type", 0), intent.getIntExtra("_wx_err_code", NOT_PAID)));
        return true;
    }
}

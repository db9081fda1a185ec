/*
 * Activity that shows the paly_result layout and hands each intent it receives to the api object,
 * with itself as the callback. A response callback stores the response, may post a FlagHolder on
 * the EventBus, and then closes the activity; the request callback does nothing.
 */
package com.elnotro.android.pei.buyer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.c.a.b.g.a_2;
import com.c.a.b.g.b;
import com.c.a.b.g.c;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.wrapper.FlagHolder;
import com.elnotro.android.pei.event.EventBus;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements b {
    private static final String TAG = WXPayEntryActivity.class.getName();

    private a_2 api;

    private com.c.a.b.d.b response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paly_result);

        // The api object is created once in onCreate, and onNewIntent relies on it already
        // existing.
        api = c.a(this, "YOUR_WECHAT_APP_ID");
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent instead of the one the activity was
        // started with.
        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void a(com.c.a.b.d.a_2 baseReq) {

    }

    @Override
    public void a(com.c.a.b.d.b resp) {
        this.response = resp;

        Log.d(TAG, "onPayFinish, errCode = " + resp.a);
        // only responses of type 5 post the result, success when the code is 0
        if (resp.a() == 5) {
            EventBus.getInstance().post(new FlagHolder(resp.a == 0));
        }
        // The activity finishes after every response, whether or not an event was posted.
        finish();
    }
}

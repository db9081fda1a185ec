/*
 * Methods that a page in a WebView can call from script once an instance is registered as a JS
 * interface: closing the screen, dialling, passing cart or chat requests to the app over the event
 * bus, and opening a goods detail screen. Every call goes through the wrapped WebView's context,
 * so that view must still belong to its screen.
 */
package com.elnotro.android.pei.model.js;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.event.AddCartEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;

/**
 * 供js调用的api列表
 */
public class JavaScriptApi {

    private WebView webView;

    public JavaScriptApi(WebView webView) {
        this.webView = webView;
    }

    /**
     * Builds a javascript: URL that runs jsMethod with param pasted in verbatim, so string
     * arguments must arrive already quoted: ("show", "'a'") runs show('a').
     */
    private void callJsMethod(String jsMethod, String param) {
        webView.loadUrl("javascript:" + jsMethod + "(" + param + ")");
    }

    /**
     * Finishes the hosting screen, which only works if the WebView was created with an Activity
     * context.
     */
    @JavascriptInterface
    public void back() {
        ((Activity) this.webView.getContext()).finish();
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        this.webView.getContext().startActivity(PhoneIntents.dialIntent(phone));
    }

    /**
     * The page's add-to-cart button: the screen showing the page starts an auto cart order with
     * that store.
     */
    @JavascriptInterface
    public void addCart(String storeUserName) {
        EventBus.getInstance().post(new AddCartEvent(storeUserName));
    }

    @JavascriptInterface
    public void chatTo(String id) {
        EventBus.getInstance().post(new ChatEvent(id));
    }

    /**
     * Opens the screen class that BaseApplication reports as tertiary, passing the page's goods id
     * as extra_goods_id.
     */
    @JavascriptInterface
    public void viewDetail(long id) {
        Intent intent = new Intent(this.webView.getContext(),
                BaseApplication.getInstance().getTertiaryClass());
        intent.putExtra("extra_goods_id", id);
        this.webView.getContext().startActivity(intent);
    }
}

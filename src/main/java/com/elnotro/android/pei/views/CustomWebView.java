/*
 * FrameLayout that wraps a WebView, with a loading overlay and an error overlay stacked above it
 * in child order, both hidden at start. The WebView gets JavaScript, DOM storage and wide-viewport
 * settings at construction, plus a CustomWebViewClient that is handed this wrapper. The JS bridge
 * to JavaScriptApi is added only when registerJsBridge or initWebView is called. Callers load
 * pages, run page functions, and set two listener fields that this class itself only stores.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.js.JavaScriptApi;

import java.util.Map;

public class CustomWebView extends FrameLayout {

    /**
     * Told when a page has finished; a page that loaded hides the screen's own title bar (the page
     * shows its own), a page that failed shows it again.
     */
    public interface WebViewListener {
        void onPageLoaded();

        void hideTitleBar();

        void showTitleBar();
    }

    static final String TAG = CustomWebView.class.getName();
    /**
     * Name under which page script sees the bridge object, as in callNative.back().
     */
    public static String JS_INTERFACE_NAME = "callNative";

    LoadingView loadingView;
    ErrorView errorView;
    WebLoadListener webListener;
    WebViewListener webViewListener;

    boolean firstLoad = true;
    boolean loadFailed = false;

    private WebView webView;

    public CustomWebView(Context context) {
        super(context);
        this.initWebView(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initWebView(context);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initWebView(context);
    }

    /**
     * Shared by all three constructors, so instances built in code and from XML are set up the
     * same way.
     */
    private void initWebView(Context context) {
        this.webView = new WebView(context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new CustomWebViewClient(this));
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);

        // The software layer turns off hardware acceleration for this view only.
        this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.loadingView = new LoadingView(context);

        this.errorView = new ErrorView(context);
        this.errorView.setErrorButtonText(this.getContext().getString(R.string.click_retry));
        this.errorView.setBackgroundColor(Color.WHITE);

        // Add order sets the stacking: the error view, added last, draws over the loading view,
        // which draws over the page.
        this.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Both overlays start hidden, so the page shows until something reveals them.
        this.loadingView.setVisibility(View.GONE);
        this.errorView.setVisibility(View.GONE);
    }

    /**
     * WebView exposes an injected object to script only after the next page load, so this must run
     * before loadUrl for the first page to see it.
     */
    public void registerJsBridge() {
        this.webView.addJavascriptInterface(new JavaScriptApi(this.webView), JS_INTERFACE_NAME);
    }

    /**
     * Second-stage set-up of the web screens: lets the page call the app through the JS bridge.
     */
    public void initWebView() {
        registerJsBridge();
    }

    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    /**
     * The extra headers are sent with this request only.
     */
    public void loadUrlWithHeaders(String url, Map<String, String> headers) {
        this.webView.loadUrl(url, headers);
    }

    /**
     * Off lays the page out in one column as wide as the screen, so it never scrolls sideways.
     */
    public void setHorizontalEnable(boolean enable) {
        // NORMAL keeps the page's own layout; SINGLE_COLUMN narrows it.
        this.webView.getSettings().setLayoutAlgorithm(enable ? WebSettings.LayoutAlgorithm.NORMAL
                : WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /**
     * Same javascript: URL building as JavaScriptApi: param is pasted in as is, so ("setTitle",
     * "'Home'") runs setTitle('Home').
     */
    public void callJsMethod(String jsMethod, String param) {
        webView.loadUrl("javascript:" + jsMethod + "(" + param + ")");
    }
    /**
     * 获得真正的webview
     */
    public WebView getWebView() {
        return this.webView;
    }

    public void setWebListener(WebLoadListener webListener) {
        this.webListener = webListener;
    }
}

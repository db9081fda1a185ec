/*
 * Drives the loading view, the error view and the listeners of a CustomWebView from WebView page
 * events. onPageStarted shows the loading view, hides the error view and sets loadFailed.
 * onLoadResource sets firstLoad, and onReceivedError clears it only for the page's own URL.
 * onPageFinished then reports success or error from firstLoad. Links open inside the view, except
 * tel: and mailto: links, which go to an outside activity.
 */
package com.elnotro.android.pei.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    final CustomWebView customWebView;

    public CustomWebViewClient(CustomWebView customWebView) {
        this.customWebView = customWebView;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super
                .onLoadResource(view, url);
        // Any resource load marks the page as loaded, so the page counts as failed only if an
        // error on the main URL arrives after it.
        customWebView.firstLoad = true;
    }

    /**
     * Success or error is decided by firstLoad alone, and loadFailed is cleared in both cases. The
     * second-version listener hears of every finished page, then hides the title bar on success or
     * shows it on error.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        customWebView.loadFailed = false;
        customWebView.loadingView.setVisibility(View.GONE);
        CustomWebView.WebViewListener listener = customWebView.webViewListener;
        if (listener != null) {
            listener.onPageLoaded();
        }
        // Example: a page starts, a resource loads (firstLoad becomes true), then the main URL
        // errors (false). The finish then calls onLoadError, shows the title bar and shows the
        // error view.
        if (customWebView.firstLoad) {
            if (customWebView.webListener != null) {
                customWebView.webListener.onLoadSuccess();
            }
            if (listener != null) {
                listener.hideTitleBar();
            }
        } else {
            if (customWebView.webListener != null) {
                customWebView.webListener.onLoadError();
            }
            if (listener != null) {
                listener.showTitleBar();
            }
            customWebView.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        customWebView.loadingView.setVisibility(View.VISIBLE);
        customWebView.errorView.setVisibility(View.GONE);
        if (customWebView.webListener != null) {
            customWebView.webListener.onLoadStart();
        }
        customWebView.loadFailed = true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
        // Errors for sub-resources leave firstLoad unchanged; only a failure of the URL the view
        // is showing turns the finished page into an error.
        if (failingUrl.equals(view.getUrl())) {
            customWebView.firstLoad = false;
        }
        Log.w(CustomWebView.TAG, "errorCode:" + errorCode + ":" + description);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:") || url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            customWebView.getContext().startActivity(intent);
        } else {
            view.loadUrl(url);
        }
        // Returning true means the WebView never navigates on its own; every other URL is loaded
        // again through loadUrl.
        return true;
    }
}

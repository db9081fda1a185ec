package com.elnotro.android.pei.views;

/**
 * Callbacks CustomWebViewClient fires when a page starts loading, and then when it finishes as a
 * success or an error.
 */
public interface WebLoadListener {
    public void onLoadStart();

    public void onLoadSuccess();

    public void onLoadError();
}

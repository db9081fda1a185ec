/*
 * Shows a page in a CustomWebView, taking its address and screen title from the intent extras
 * extra_url and extra_title. onCreateView normalizes the address, loads it, sets the title and
 * registers the activity as the web view's listener, whose callbacks here do nothing. Finishing
 * always opens MainActivity before closing.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.MainActivity;
import com.elnotro.android.pei.views.CustomWebView;

public class AdvertisementActivity extends PresenterActivity<EmptyPresenter> implements CustomWebView.WebViewListener {

    @Bind(R.id.web_view)
    CustomWebView webView_advertisement;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // extra_url must be present, since startsWith is called on it without a null check.
        String url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");
        // Default to http when the URL has no scheme
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        webView_advertisement.loadUrl(url);
        setTitle(title);
        webView_advertisement.initWebView();
        webView_advertisement.setWebViewListener(this);

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    protected void onDataRefresh() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected String getActivityName() {
        return null;
    }


    @Override
    public void onPageLoaded() {

    }

    @Override
    public void hideTitleBar() {

    }

    @Override
    public void showTitleBar() {

    }

    @Override
    public void finish() {
        startActivity(new Intent(this, MainActivity.class));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

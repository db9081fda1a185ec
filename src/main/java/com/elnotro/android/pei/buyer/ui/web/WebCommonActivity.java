/*
 * Shows a help or information page in a CustomWebView, taking the address, the title and a flag
 * for setHorizontalEnable from the intent extras extra_help_url, extra_help_title and
 * extra_hor_enable. The title goes into the tool_bar_title view rather than the activity title,
 * and closing the screen plays a fade.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.CustomWebView;

public class WebCommonActivity extends PresenterActivity<EmptyPresenter> implements CustomWebView.WebViewListener {

    @Bind(R.id.web_view)
    CustomWebView webView;

    @Bind(R.id.tool_bar_title)
    TextView tvBarTitle;

    private String helpUrl, helpTitle;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        helpUrl = getIntent().getStringExtra("extra_help_url");
        helpTitle = getIntent().getStringExtra("extra_help_title");
        boolean enableHorizontal = getIntent().getBooleanExtra(
                "extra_hor_enable", true);
        // A missing extra_help_title leaves the toolbar text empty, since TextView.setText(null)
        // shows nothing.
        tvBarTitle.setText(helpTitle);
        webView.loadUrl(helpUrl);
        webView.setHorizontalEnable(enableHorizontal);
        webView.initWebView();
        webView.setWebViewListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void reloadPage() {
        // Reloads the current page in the inner web view obtained from CustomWebView.
        webView.getWebView().reload();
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
    protected int getRootViewId() {
        return R.layout.activity_web_common;
    }
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(): a web page leaves with a fade.
        new ActivityAnimator().fade(this);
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
}

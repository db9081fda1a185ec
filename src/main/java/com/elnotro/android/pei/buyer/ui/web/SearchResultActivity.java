/*
 * Shows goods or store search results in a CustomWebView whose URL carries the filter and search
 * type from the launching intent. While the activity is resumed, it listens on the shared
 * EventBus. Any IntHolder event reloads the page. A ChatEvent opens the chat user popup for that
 * user name, or shows a dialog leading to LoginActivity when no one is logged in. Load callbacks
 * hide the title bar on success and show it again on error.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.views.ChatUserPopup;
import com.elnotro.android.pei.views.CustomWebView;
import com.elnotro.android.pei.views.WebLoadListener;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends PresenterActivity<EmptyPresenter> implements
        WebLoadListener {

    @Bind(R.id.webView) CustomWebView webView;

    @Inject UserRepository userSession;
    @Inject ChatUserPopup webSessionManager;

    Observable<IntHolder> refreshObservable;
    Observable<ChatEvent> chatObservable;

    private void goToLogin(SweetAlertDialog dialog) {
        startActivity(new Intent(this, LoginActivity.class));
        dialog.dismiss();
    }

    /**
     * The event's value is ignored; any IntHolder triggers a reload.
     */
    private void onRefreshEvent(IntHolder event) {
        reloadPage();
    }

    /**
     * This runs on the main thread because the subscription observes there, which the dialog and
     * the popup need.
     */
    private void onChatEvent(ChatEvent event) {
        if (!userSession.isLoggedIn()) {
            showAlertDialog(getString(R.string.dialog_tips), getString(R.string
                            .dialog_login_tips),
                    (dialog) -> goToLogin(dialog));
        } else {
            webSessionManager.showUsers(event.getUserName());
        }
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    protected void reloadPage() {
        webView.getWebView().reload();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadSuccess() {
        // titleBar comes from the base activity.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // The fade transition is applied after super.finish so it replaces the default exit
        // animation.
        new ActivityAnimator().fade(this);
    }

    @Override
    public void onLoadError() {
        titleBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);

        String filter = getIntent().getStringExtra("extra_filter");
        // A missing extra falls back to 0, which means goods. Any other value, for example 1,
        // gives "store".
        int type = getIntent().getIntExtra("extra_search_type", 0);
        String searchType = type == 0 ? "goods" : "store";

        // Uri.encode escapes the filter, so spaces or '&' in the keyword cannot break the query
        // string.
        webView.loadUrl("http://app.shop.example/app/goods_index.htm?filter=" + Uri.encode(filter) + "&type=" + searchType);
        webView.registerJsBridge();
        webView.setWebListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The popup is released here because the injected instance is held for the activity's
        // whole life.
        webSessionManager.release();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // These unregistrations pair with the observe calls in onResume, so events reach this
        // screen only while it is in the foreground, and each resume registers fresh observables.
        EventBus.getInstance().unregister(IntHolder.class, refreshObservable);
        EventBus.getInstance().unregister(ChatEvent.class, chatObservable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshObservable = EventBus.getInstance().observe(IntHolder.class);
        refreshObservable.subscribe((event) -> onRefreshEvent(event));

        chatObservable = EventBus.getInstance().observe(ChatEvent.class);
        chatObservable.observeOn(AndroidSchedulers.mainThread()).subscribe((event) ->
                onChatEvent(event));
    }
}

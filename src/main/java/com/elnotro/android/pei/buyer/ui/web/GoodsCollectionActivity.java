/*
 * Shows the signed-in user's goods favorites page in a CustomWebView and turns add-to-cart events
 * into an order flow. The page is fetched from ApiClient.BASE_URL plus favoritePath, with the
 * user's token sent as an X-Auth-Token header. While resumed, the activity listens on EventBus for
 * login events, which reload the page, and for add-cart events, which either ask the user to log
 * in or load the store through CartManager and open AutoCreationActivity. Subscriptions made in
 * onResume are unregistered in onPause, and CartManager is released in onDestroy.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.event.AddCartEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.event.LoginEvent;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.CartManager;
import com.elnotro.android.pei.views.CustomWebView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GoodsCollectionActivity extends PresenterActivity<EmptyPresenter> implements CustomWebView.WebViewListener {

    private final static String favoritePath = "/app/user/goods_favorite.htm";

    @Bind(R.id.web_view)
    CustomWebView webView;

    @Inject
    UserRepository userManager;
    @Inject
    CartManager cartManager;

    Observable<LoginEvent> loginEvents;
    Observable<AddCartEvent> addCartEvents;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Map<String, String> headerMap = new HashMap<>();
        // The token is read from userManager once here, so the header reflects the user signed in
        // when the screen was created.
        headerMap.put("X-Auth-Token", userManager.getUser().getToken());
        webView.loadUrlWithHeaders(ApiClient.BASE_URL + favoritePath, headerMap);
        webView.initWebView();
        webView.setWebViewListener(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginEvents = EventBus.getInstance().observe(LoginEvent.class);
        // Each resume stores new observables in these fields, which onPause hands back to
        // EventBus.unregister; the pairing matters because only the latest pair is held.
        loginEvents.subscribe(this::onLoginEvent);
        addCartEvents = EventBus.getInstance().observe(AddCartEvent.class);
        // Add-cart handling shows dialogs and starts activities, so it is moved to the Android
        // main thread.
        addCartEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddCartEvent);
        // Reloads on every resume, including the first one right after onCreateView has started
        // the load.
        reloadPage();
    }

    private void onLoginEvent(LoginEvent loginEvent) {
        reloadPage();
    }

    private void onAddCartEvent(AddCartEvent addCartEvent) {
        if (!userManager.isLoggedIn()) {
            showAlertDialog(getString(R.string.unlogin), getString(R.string.content_unlogin), this::goToLogin);
        }
        else {
            cartManager.loadStore(addCartEvent.getStoreUserName(), this::startAutoCreation);
        }
    }

    private void goToLogin(SweetAlertDialog sweetAlertDialog) {
        startActivity(new Intent(this, LoginActivity.class));
        sweetAlertDialog.dismiss();
    }

    private void startAutoCreation(Map amounts) {
        Gson gson = new Gson();
        // Round-trips the untyped map through JSON so Gson fills SimpleStore's fields from
        // matching keys.
        SimpleStore simpleStore = gson.fromJson(gson.toJson(amounts), SimpleStore.class);
        Intent intent = new Intent(this, AutoCreationActivity.class);
        AutoCartStore autoCartStore = new AutoCartStore();
        autoCartStore.updateStore(simpleStore);
        intent.putExtra("extra_auto_store", autoCartStore);
        startActivity(intent);
    }

    protected void reloadPage() {
        webView.getWebView().reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(LoginEvent.class, loginEvents);
        EventBus.getInstance().unregister(AddCartEvent.class, addCartEvents);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the CartManager held for this screen once the activity is gone.
        cartManager.release();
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
    protected String getAnalysisViewName() {
        return getString(R.string.analysis_goods_collection);
    }

    @Override

    public void onPageLoaded() {

    }

    @Override
    public void hideTitleBar() {
        // GONE removes the inherited titleBar from layout so the web content takes its space;
        // showTitleBar restores it.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void showTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish().
        new ActivityAnimator().slideLeft(this);
    }
}

/*
 * Shows a search result page in a CustomWebView from the extras extra_url and extra_title, and
 * offers ways into AutoCreationActivity for a store. When extra_store_user_name is given, a
 * contact-store button appears that loads that store through CartManager; add-cart events arriving
 * on EventBus do the same for the event's store, after checking that the user is logged in. Login
 * events reload the page. Event subscriptions live from onResume to onPause, and CartManager is
 * released in onDestroy.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.elnotro.android.pei.event.AddCartEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.event.LoginEvent;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.CartManager;
import com.elnotro.android.pei.views.CustomWebView;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GoodsListActivity extends PresenterActivity<EmptyPresenter> implements CustomWebView.WebViewListener {

    @Bind(R.id.web_view)
    CustomWebView webView;
    @Bind(R.id.tv_contact_store)
    TextView tvContactStore;

    @Inject
    UserRepository userManager;
    @Inject
    CartManager cartManager;

    Observable<LoginEvent> loginEvents;
    Observable<AddCartEvent> addCartEvents;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Declared final so the click listener below can capture it; null means no store, which
        // hides the contact button.
        final String storeUserName = getIntent().getStringExtra("extra_store_user_name");
        // extra_url must be present: startsWith is called on it without a null check.
        String searchUrl = getIntent().getStringExtra("extra_url");
        String searchTitle = getIntent().getStringExtra("extra_title");
        // Default to http when the URL has no scheme
        if (!searchUrl.startsWith("http://") && !searchUrl.startsWith("https://")) {
            searchUrl = "http://" + searchUrl;
        }
        webView.loadUrl(searchUrl);
        setTitle(searchTitle);
        webView.initWebView();
        webView.setWebViewListener(this);
        if (storeUserName != null) {
            tvContactStore.setVisibility(View.VISIBLE);
            tvContactStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside the anonymous listener, this is the listener itself, so the method
                    // reference points at the listener's own startAutoCreation, not the
                    // activity's.
                    cartManager.loadStore(storeUserName, this::startAutoCreation);
                }

                // Mirrors the activity's startAutoCreation but builds the intent with
                // GoodsListActivity.this, since the listener itself is not a Context.
                final void startAutoCreation(Map amounts) {
                    Gson gson = new Gson();
                    SimpleStore simpleStore = gson.fromJson(gson.toJson(amounts), SimpleStore.class);
                    Intent intent = new Intent(GoodsListActivity.this, AutoCreationActivity.class);
                    AutoCartStore autoCartStore = new AutoCartStore();
                    autoCartStore.updateStore(simpleStore);
                    intent.putExtra("extra_auto_store", autoCartStore);
                    startActivity(intent);
                }
            });
        }
        else {
            tvContactStore.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginEvents = EventBus.getInstance().observe(LoginEvent.class);
        // Unlike GoodsCollectionActivity, resuming does not reload the page; only login events
        // trigger reloadPage.
        loginEvents.subscribe(this::onLoginEvent);
        addCartEvents = EventBus.getInstance().observe(AddCartEvent.class);
        // Add-cart handling shows a dialog or starts an activity, so it runs on the Android main
        // thread.
        addCartEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddCartEvent);
    }

    private void onLoginEvent(LoginEvent loginEvent) {
        reloadPage();
    }

    private void onAddCartEvent(AddCartEvent addCartEvent) {
        if (!userManager.isLoggedIn()) {
            // Not logged in: a dialog whose callback goToLogin opens LoginActivity and then
            // dismisses the dialog.
            showAlertDialog(getString(R.string.unlogin), getString(R.string.content_unlogin), this::goToLogin);
        }
        else {
            // Logged in: the store named by the event is loaded and its amounts map is passed to
            // startAutoCreation.
            cartManager.loadStore(addCartEvent.getStoreUserName(), this::startAutoCreation);
        }
    }

    private void goToLogin(SweetAlertDialog sweetAlertDialog) {
        startActivity(new Intent(this, LoginActivity.class));
        sweetAlertDialog.dismiss();
    }

    private void startAutoCreation(Map amounts) {
        Gson gson = new Gson();
        // Gson turns the raw map into JSON and back into a SimpleStore, filling its fields from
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
        // These are the observables stored by the latest onResume; each pause releases exactly
        // what that resume created.
        EventBus.getInstance().unregister(LoginEvent.class, loginEvents);
        EventBus.getInstance().unregister(AddCartEvent.class, addCartEvents);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }
}

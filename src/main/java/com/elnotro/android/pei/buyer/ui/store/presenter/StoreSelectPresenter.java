/*
 * Drives the store selection list: it loads pages of stores through StorePage, collects them in
 * one list shared with the view, and reacts to event-bus events. attachView gives the view that
 * list and starts the first load, so it must come before any load. resume subscribes four event
 * streams to small Action1 wrappers and pause unregisters them, so events arrive only between the
 * two calls. Each page result comes through onNext into showPage. onCompleted and onError then
 * adjust the progress, error and empty views by page number. A chat event from a logged-out user
 * shows a login prompt instead of the user popup.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.StorePage;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.store.view.StoreView;
import com.elnotro.android.pei.buyer.wrapper.SimpleStoreHolder;
import com.elnotro.android.pei.interactor.BaseSubscriber;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntWrapper;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;
import rx.observers.Subscribers;

/**
 * Receives the store page loads, each through a fresh Subscriber that forwards here.
 */
@PerActivity
public class StoreSelectPresenter extends BaseSubscriber<Page<SimpleStore>> implements Presenter {
    private StorePage storePage;
    private ChatUserPopup chatUserPopup;
    private UserRepository userRepository;

    /**
     * Starts at 1 and is replaced by the page number each result reports; onLoadMore requests one
     * past it.
     */
    private int currentPage = 1;
    /**
     * The view holds this same instance from attachView, so it is changed in place and never
     * reassigned.
     */
    private List<SimpleStore> stores = new ArrayList<>();
    private StoreView view;
    /**
     * Page number of the latest request; onError treats 0 and 1 as a full reload and anything
     * higher as a load-more.
     */
    private int loadMode;
    private Activity activity;

    private Observable<IntWrapper> loadMoreEvents;
    private Observable<SimpleStoreHolder> storeSelectedEvents;
    private Observable<ChatEvent> chatEvents;
    private Observable<IntHolder> refreshEvents;


    @Inject
    public StoreSelectPresenter(Activity activity, StorePage storePage, ChatUserPopup chatUserPopup, UserRepository userRepository) {
        this.storePage = storePage;
        this.chatUserPopup = chatUserPopup;
        this.userRepository = userRepository;
        this.activity = activity;
    }

    /**
     * Only page 0 shows the full progress indicator; an empty keyword is sent as null, so ""
     * searches with no filter.
     */
    private void loadStores(int page) {
        if (page == 0) {
            view.showProgress();
        }
        String keyword = view.getKeyword();
        keyword = TextUtils.isEmpty(keyword) ? null : keyword;
        loadMode = page;
        // A fresh Subscriber per load forwards to this presenter; a completed Subscriber takes no
        // further pages.
        storePage.loadStorePage(page, keyword, Subscribers.from(this));
    }

    void goToLogin(SweetAlertDialog sweetAlertDialog) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        sweetAlertDialog.dismiss();
    }

    void onRefreshEvent(IntHolder holder) {
        loadStores(0);
    }

    void onChatEvent(ChatEvent event) {
        if (!userRepository.isLoggedIn()) {
            view.showAlertDialog(activity.getString(R.string.unlogin), activity.getString(R.string.content_unlogin), LoginClickListener.create(this));
            return;
        }
        chatUserPopup.showUsers(event.getUserId());
    }

    /**
     * Example: after page 2 has been shown, this requests page 3.
     */
    public void onLoadMore(IntWrapper object) {
        loadStores(currentPage + 1);
    }

    public void onStoreSelected(SimpleStoreHolder holder) {
        SimpleStore store = holder.getStore();
        view.showStore(store);
    }

    /**
     * The list goes to the view before refresh, so pages added later appear through that same
     * reference.
     */
    public void attachView(StoreView view) {
        this.view = view;

        view.showStores(stores);
        refresh();
    }

    /**
     * The list is cleared only when the result reports page 1. Example: totalCount 25 with pages
     * of 10 gives 10, 20, then 25 stores, and the third page triggers showEmptyView; a page with
     * no data triggers it as well.
     */
    public void showPage(Page<SimpleStore> object) {
        currentPage = object.getCurrentPage();

        if (currentPage == 1) {
            stores.clear();
            view.clearList();
        }
        stores.addAll(object.getData());
        if (object.getData().size() == 0 || stores.size() >= object.getTotalCount()) {
            view.showEmptyView();
        }

        view.setRefreshing(false);
    }


    @Override
    public boolean isLoading() {
        return false;
    }

    public void refresh() {
        loadStores(0);
    }

    @Override
    public void destroy() {
        storePage.unsubscribe();
        chatUserPopup.release();
    }

    /**
     * The decision uses the page number of the last result, not the page requested.
     */
    @Override
    public void onCompleted() {
        if (currentPage == 1) {
            view.hideProgress();
        } else {
            view.setEmptyVisible(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs first, then the view is updated by loadMode.
        super.onError(e);
        if (loadMode == 0 || loadMode == 1) {
            view.showErrorView();
            view.hideProgress();
        } else {
            view.setEmptyVisible(false);
        }

    }

    @Override
    public void onNext(Page<SimpleStore> page) {
        showPage(page);
    }

    /**
     * Each call unregisters the stream instances that the last resume stored, which is why resume
     * overwrites these fields.
     */
    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntWrapper.class, loadMoreEvents);
        EventBus.getInstance().unregister(SimpleStoreHolder.class, storeSelectedEvents);
        EventBus.getInstance().unregister(ChatEvent.class, chatEvents);
        EventBus.getInstance().unregister(IntHolder.class, refreshEvents);
    }

    /**
     * Every call creates new streams and new action wrappers, and each wrapper calls back into
     * this presenter.
     */
    @Override
    public void resume() {
        loadMoreEvents = EventBus.getInstance().observe(IntWrapper.class);
        loadMoreEvents.subscribe(LoadMoreAction.create(this));

        storeSelectedEvents = EventBus.getInstance().observe(SimpleStoreHolder.class);
        storeSelectedEvents.subscribe(StoreSelectedAction.create(this));

        chatEvents = EventBus.getInstance().observe(ChatEvent.class);
        chatEvents.subscribe(ChatEventAction.create(this));

        refreshEvents = EventBus.getInstance().observe(IntHolder.class);
        refreshEvents.subscribe(RefreshEventAction.create(this));
    }

}

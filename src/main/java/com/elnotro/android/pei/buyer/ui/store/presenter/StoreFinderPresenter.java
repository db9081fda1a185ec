/*
 * Drives a store-finding screen. attachView loads the car types and areas, loadBrands loads brands
 * under the chosen filters and hands them to the subclass, and requestStores fetches one page of
 * stores into the shared stores list, which the subclass pages through with reload and
 * loadNextPage. Every load reports failure through FailureToast, which hides the loading view and
 * shows an error. resume subscribes to five EventBus event types and pause unregisters the same
 * observables, so the two run in pairs; destroy cancels every use case and releases the chat
 * popup.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.event.FavoriteToggleEvent2;
import com.elnotro.android.pei.buyer.interactor.FavoriteStoreCase;
import com.elnotro.android.pei.buyer.interactor.GetAreaTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetBrandCase;
import com.elnotro.android.pei.buyer.interactor.GetCarTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetSimpleStoresCase;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.buyer.ui.store.view.StoreFinderView;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.AddCartEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.event.GoToStoreEvent;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntWrapper;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * What the car-parts tab and the store search share: the pickers' data, the store list with its
 * paging (the list's pull asks for a reload, its end for the next page, as IntHolder / IntWrapper
 * events), and the store rows' events (chat, auto cart, favourite), which need a logged-in user.
 */
public abstract class StoreFinderPresenter<V extends StoreFinderView> implements Presenter {

    protected final Activity activity;
    /**
     * Protected so a subclass can cancel a page still in flight.
     */
    protected final GetSimpleStoresCase storesCase;
    private final GetBrandCase brandCase;
    private final GetCarTypeCase carTypeCase;
    private final GetAreaTypeCase areaTypeCase;
    private final FavoriteStoreCase favoriteCase;
    private final ChatUserPopup chatUserPopup;
    private final UserRepository userRepository;

    /**
     * Set by attachView; every callback reads it, so attachView must run before any load.
     */
    protected V view;
    /**
     * All pages loaded so far: page 1 replaces the contents and later pages append. The same list
     * instance goes to view.showStores each time, and onAddCart searches it.
     */
    protected final List<SimpleStore> stores = new ArrayList<>();
    /**
     * The filters of the last brand load; a brand's stores are searched with them.
     */
    protected String carTypeId;
    protected String areaId;
    /**
     * The brand of the list shown, null for a keyword search.
     */
    protected String brandId;
    /**
     * The last page shown of the list.
     */
    protected int currentPage;

    /**
     * Kept so that pause can unregister exactly the observables that resume subscribed.
     */
    private Observable<GoToStoreEvent> storeEvents;
    private Observable<AddCartEvent> addCartEvents;
    private Observable<FavoriteToggleEvent2> favoriteEvents;
    private Observable<IntHolder> reloadEvents;
    private Observable<IntWrapper> nextPageEvents;

    protected StoreFinderPresenter(Activity activity, GetSimpleStoresCase storesCase, GetBrandCase brandCase,
                                   GetCarTypeCase carTypeCase, GetAreaTypeCase areaTypeCase,
                                   FavoriteStoreCase favoriteCase, ChatUserPopup chatUserPopup,
                                   UserRepository userRepository) {
        this.activity = activity;
        this.storesCase = storesCase;
        this.brandCase = brandCase;
        this.carTypeCase = carTypeCase;
        this.areaTypeCase = areaTypeCase;
        this.favoriteCase = favoriteCase;
        this.chatUserPopup = chatUserPopup;
        this.userRepository = userRepository;
    }

    /**
     * Loads the car types and areas; showing the areas selects "all", which loads the brands.
     */
    public void attachView(V view) {
        this.view = view;
        // The car-type and area requests are independent, so their results may arrive in either
        // order.
        carTypeCase.loadCarTypes(new FailureToast<List<CarType>>() {
            @Override
            public void onSuccess(List<CarType> carTypes) {
                view.showCarTypes(carTypes);
            }
        });
        areaTypeCase.loadAreas(new FailureToast<List<AreaType>>() {
            @Override
            public void onSuccess(List<AreaType> areas) {
                view.showAreas(areas);
            }
        });
    }

    /**
     * "" or null for either id means any.
     */
    public void loadBrands(String carTypeId, String areaId) {
        // Stored before the request, so a later brand search uses these filters even if the brand
        // load fails.
        this.carTypeId = carTypeId;
        this.areaId = areaId;
        brandCase.loadBrands(carTypeId, areaId, new FailureToast<List<BrandInfo>>() {
            @Override
            public void onSuccess(List<BrandInfo> brands) {
                view.showBrands(brands);
                // The subclass hook runs after the view has the brands and before the loading view
                // is hidden.
                onBrandsShown(brands);
                view.hideLoading();
            }
        });
    }

    protected abstract void onBrandsShown(List<BrandInfo> brands);

    /**
     * A page of stores of the brand, or of the view's keyword when brandId is null.
     */
    protected void requestStores(final int page, String brandId, String orderBy, String orderType) {
        // Stored before the request, so reload and loadNextPage repeat the same kind of search.
        this.brandId = brandId;
        // A keyword search sends the view's keyword and null filters; a brand search sends no
        // keyword but the stored carTypeId and areaId.
        String keyword = brandId == null ? view.getKeyword() : null;
        storesCase.searchStores(keyword, page, brandId, brandId == null ? null : carTypeId,
                brandId == null ? null : areaId, orderBy, orderType, new FailureToast<Page<SimpleStore>>() {
                    @Override
                    public void onSuccess(Page<SimpleStore> result) {
                        // Page 1 starts the list afresh, so a reload replaces it rather than
                        // doubling it.
                        if (page == 1) {
                            stores.clear();
                        }
                        stores.addAll(result.getData());
                        // Updated only on success, so a failed next page is asked for again under
                        // the same number.
                        currentPage = page;
                        view.showStores(stores);
                        // With a total of 25 and pages of 10: after page 1 the list holds 10 < 25
                        // and load more stays on; after page 3 it holds 25 and load more is turned
                        // off.
                        view.setLoadMoreEnabled(stores.size() < result.getTotalCount());
                        view.hideLoading();
                        onStoresShown(page);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The toast is shown and loading hidden before the subclass resets its
                        // list state.
                        super.onFailure(e);
                        onStoresFailed(page);
                    }
                });
    }

    protected abstract void onStoresShown(int page);

    protected abstract void reload();

    protected abstract void loadNextPage();

    /**
     * Does nothing by default; a subclass overrides it to reset its own list state.
     */
    protected void onStoresFailed(int page) {
    }

    protected abstract void onFavoriteChanged(SimpleStore store, boolean removed);

    /**
     * Needs a logged-in user; otherwise it asks the user to log in and leaves the store unchanged.
     */
    void onFavoriteToggle(FavoriteToggleEvent2 event) {
        if (!userRepository.isLoggedIn()) {
            askLogin();
            return;
        }
        final SimpleStore store = event.getStore();
        // "Y" means the store is a favourite now, so the toggle removes it; any other value, null
        // included, adds it.
        final boolean removing = "Y".equals(store.getIsCollect());
        DefaultSubscriber<Object> done = new FailureToast<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The flag flips only after the server accepts: "Y" becomes "N" and the listener
                // gets removed = true; otherwise "N" becomes "Y" with removed = false.
                store.setIsCollect(removing ? "N" : "Y");
                view.showStores(stores);
                onFavoriteChanged(store, removing);
            }
        };
        if (removing) {
            favoriteCase.remove(store.getStoreId(), done);
        } else {
            favoriteCase.add(store.getStoreId(), done);
        }
    }

    void onGoToStore(GoToStoreEvent event) {
        // Lists the chat users of the store's user name in the popup.
        chatUserPopup.showUsers(event.getUserName());
    }

    /**
     * A store without goods takes an auto cart: the user describes the parts, the store prices them.
     */
    void onAddCart(AddCartEvent event) {
        if (!userRepository.isLoggedIn()) {
            askLogin();
            return;
        }
        // The first store whose user name matches wins; stores without a user name are skipped,
        // and with no match nothing happens.
        for (SimpleStore store : stores) {
            if (store.getUserName() != null && store.getUserName().equals(event.getStoreUserName())) {
                AutoCartStore cartStore = new AutoCartStore();
                cartStore.updateStore(store);
                // The new screen receives an AutoCartStore filled from the matched store under
                // "extra_auto_store".
                activity.startActivity(new Intent(activity, AutoCreationActivity.class)
                        .putExtra("extra_auto_store", cartStore));
                return;
            }
        }
    }

    private void askLogin() {
        view.showAlertDialog(activity.getString(R.string.store_login_title), activity.getString(R.string.store_login_content),
                dialog -> {
                    // The confirm button closes the dialog and opens the login screen.
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                });
    }

    @Override
    public void resume() {
        // IntHolder events trigger reload and IntWrapper events trigger loadNextPage; their
        // payloads are ignored.
        storeEvents = EventBus.getInstance().observe(GoToStoreEvent.class);
        storeEvents.subscribe(this::onGoToStore);
        addCartEvents = EventBus.getInstance().observe(AddCartEvent.class);
        addCartEvents.subscribe(this::onAddCart);
        favoriteEvents = EventBus.getInstance().observe(FavoriteToggleEvent2.class);
        favoriteEvents.subscribe(this::onFavoriteToggle);
        reloadEvents = EventBus.getInstance().observe(IntHolder.class);
        reloadEvents.subscribe(holder -> reload());
        nextPageEvents = EventBus.getInstance().observe(IntWrapper.class);
        nextPageEvents.subscribe(wrapper -> loadNextPage());
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(GoToStoreEvent.class, storeEvents);
        EventBus.getInstance().unregister(AddCartEvent.class, addCartEvents);
        EventBus.getInstance().unregister(FavoriteToggleEvent2.class, favoriteEvents);
        EventBus.getInstance().unregister(IntHolder.class, reloadEvents);
        EventBus.getInstance().unregister(IntWrapper.class, nextPageEvents);
    }

    @Override
    public void destroy() {
        // Cancels any work still running in the use cases, then releases the chat popup.
        storesCase.unsubscribe();
        brandCase.unsubscribe();
        carTypeCase.unsubscribe();
        areaTypeCase.unsubscribe();
        favoriteCase.unsubscribe();
        chatUserPopup.release();
    }

    /**
     * Shows the server's message for a refused request, the network error text for any other
     * failure, and hides the loading view.
     */
    protected class FailureToast<T> extends DefaultSubscriber<T> {
        @Override
        public void onFailure(Throwable e) {
            // A ServerException's own message is shown as it is; any other error shows the
            // network_error string.
            super.onFailure(e);
            view.hideLoading();
            view.showErrorToast(e instanceof ServerException ? e.getMessage() : activity.getString(R.string.network_error));
        }
    }
}

/*
 * Drives a screen with two cart lists, normal carts and auto-carts. It owns the store lists and
 * selection sets the view renders; loaders refill the lists through shared observers, while bus
 * events start server calls whose per-call subscribers patch the lists and ask the view to redraw.
 * resume subscribes one action per event type to the EventBus and keeps each observable so pause
 * can unregister it, and attachView has to run first because the handlers and subscribers call
 * view. Submitting carts and opening the user popup need a logged-in user; guests get a dialog
 * leading to the login screen.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.AutoCartSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.AutoCartStoreSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.GetAutoCartStoreList;
import com.elnotro.android.pei.buyer.interactor.GetCartStoreList;
import com.elnotro.android.pei.buyer.interactor.ListQueryUseCase;
import com.elnotro.android.pei.buyer.interactor.ListRemoveUseCase;
import com.elnotro.android.pei.buyer.interactor.OrderLogisticsUseCase;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.order.view.CartOrderView;
import com.elnotro.android.pei.buyer.wrapper.AutoCartPair;
import com.elnotro.android.pei.buyer.wrapper.AutoCartQuantity;
import com.elnotro.android.pei.buyer.wrapper.AutoCartRefreshEvent;
import com.elnotro.android.pei.buyer.wrapper.AutoCartStoreHolder;
import com.elnotro.android.pei.buyer.wrapper.AutoCartSubmitEvent;
import com.elnotro.android.pei.buyer.wrapper.CartQuantity;
import com.elnotro.android.pei.buyer.wrapper.CartRefreshEvent;
import com.elnotro.android.pei.buyer.wrapper.CartStorePair;
import com.elnotro.android.pei.buyer.wrapper.CartSubmitEvent;
import com.elnotro.android.pei.buyer.wrapper.ReloadEvent;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;
import rx.Observer;
import rx.observers.Subscribers;

@PerActivity
public class CartOrderPresenter implements Presenter {

    /**
     * Set only by attachView and null before it, so attachView has to run before resume, whose
     * auto-cart fetch redraws through it.
     */
    CartOrderView view;
    // set to 1 by loadNormalCarts() and to 0 by loadAutoCarts()
    public int mode = 0;
    /**
     * False until the first loadNormalCarts, which therefore shows the loading indicator only on
     * that first call.
     */
    private boolean started = false;
    private boolean paused = false;
    /**
     * Package-private so the subscribers can change them; they are refilled and trimmed in place
     * rather than replaced, so the list objects handed to the view in attachView stay the ones it
     * shows.
     */
    List<CartStore> stores = new ArrayList<>();
    List<AutoCartStore> autoStores = new ArrayList<>();

    /**
     * Ids of the checked carts and auto-carts. This class never adds to them; it hands them to the
     * view in attachView and only reads them when building an order, where a cart counts as chosen
     * if its id is present.
     */
    private Set<Long> selectedCartIds = new HashSet<>();
    private Set<Long> selectedAutoCartIds = new HashSet<>();

    /**
     * Built once and reused for every fetch. Each fetch subscribes a fresh Subscriber that forwards
     * to them, since a Subscriber that has completed takes no further items.
     */
    private Observer<List<CartStore>> cartStoresObserver = new CartStoresSubscriber(this);
    private Observer<List<AutoCartStore>> autoCartStoresObserver = new AutoCartStoresSubscriber(this);

    /**
     * Package-private because subscribers read it for error strings; here it supplies strings and
     * starts the login and order screens.
     */
    Activity activity;

    /**
     * Loaders for the two lists; each fetch passes a fresh Subscriber over the matching shared
     * observer.
     */
    private GetCartStoreList cartStoreLoader;
    private GetAutoCartStoreList autoCartLoader;
    private AutoCartSaveUseCase autoCartUpdateUseCase;

    /**
     * Per-action use cases; each call gets a new subscriber, and destroy unsubscribes all of them.
     */
    private ListRemoveUseCase autoCartRemoveUseCase;
    private ListQueryUseCase cartRemoveUseCase;
    private OrderLogisticsUseCase cartCountUseCase;
    private AutoCartStoreSaveUseCase storeUpdateUseCase;

    ChatUserPopup chatUserPopup;

    /**
     * Consulted for login state before submits, the user popup and store changes, and for the
     * user's own store id.
     */
    private UserRepository sessionStore;

    /**
     * Each field keeps the exact observable resume got from EventBus.observe, because pause must
     * pass that same instance back to unregister.
     */
    Observable<IntHolder> authEvents;
    Observable<ReloadEvent> refreshEvents;
    Observable<AutoCartPair> autoCartRemoveEvents;
    Observable<AutoCartQuantity> cartCountEvents;
    Observable<AutoCartStoreHolder> selectionEvents;
    Observable<ChatEvent> storeSelectEvents;
    Observable<AutoCartRefreshEvent> confirmEvents;
    Observable<CartQuantity> cartCountUpdateEvents;
    Observable<CartStorePair> cartRemoveEvents;
    Observable<CartRefreshEvent> refreshViewEvents;
    Observable<CartSubmitEvent> submitEvents;
    Observable<AutoCartSubmitEvent> autoSubmitEvents;

    /**
     * Only stores the injected collaborators; nothing is fetched or subscribed until attachView
     * and resume.
     */
    @Inject
    public CartOrderPresenter(Activity activity,
                              GetCartStoreList cartStoreLoader,
                              ListQueryUseCase cartRemoveUseCase,
                              OrderLogisticsUseCase cartCountUseCase,
                              GetAutoCartStoreList autoCartLoader,
                              ListRemoveUseCase autoCartRemoveUseCase,
                              AutoCartSaveUseCase autoCartUpdateUseCase,
                              AutoCartStoreSaveUseCase storeUpdateUseCase,
                              UserRepository sessionStore,
                              ChatUserPopup chatUserPopup) {
        this.activity = activity;
        this.cartStoreLoader = cartStoreLoader;
        this.cartRemoveUseCase = cartRemoveUseCase;
        this.cartCountUseCase = cartCountUseCase;
        this.autoCartLoader = autoCartLoader;
        this.autoCartRemoveUseCase = autoCartRemoveUseCase;
        this.autoCartUpdateUseCase = autoCartUpdateUseCase;
        this.storeUpdateUseCase = storeUpdateUseCase;
        this.sessionStore = sessionStore;
        this.chatUserPopup = chatUserPopup;
    }

    /**
     * Opens the login screen, then dismisses the dialog whose button was clicked;
     * redirectToLoginOnConfirm and redirectToLoginOnCancel do the same for the other two
     * listeners.
     */
    void redirectToLogin(SweetAlertDialog sweetAlertDialog) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        sweetAlertDialog.dismiss();
    }

    /**
     * Reacts only to the list currently shown: value 0 reloads the view while auto-carts are shown
     * (mode 0), and value 1 refetches normal carts with the loading indicator while they are shown
     * (mode 1); value 1 while mode is 0, or any other value, does nothing.
     */
    void onAuthEvent(IntHolder event) {
        if (event.getValue() == 0) {
            if (mode == 0) {
                view.reload(null);
            }
        } else if (event.getValue() == 1) {
            if (mode == 1) {
                fetchCartStores(true);
            }
        }
    }

    /**
     * Guests get a warning dialog whose button goes to login; logged-in users get the user popup,
     * shown with the event's keyword.
     */
    void onStoreSelectEvent(ChatEvent event) {
        if (!sessionStore.isLoggedIn()) {
            view.showAlertDialog(activity.getString(R.string.warn_text), activity.getString(R.string.text_cart_operation_warn), LoginRedirectListener.create(this));
        } else {
            chatUserPopup.showUsers(event.getKeyword());
        }
    }

    /**
     * The count is set on a clone that is sent to the server; the original cart changes only when
     * AutoCartUpdateSubscriber sees the save succeed, so a failed save leaves the list as it was.
     */
    void onCartCountChangeEvent(AutoCartQuantity event) {
        AutoCart cart = event.getAutoCart().clone();
        cart.setGoodsCount(event.getQuantity());
        autoCartUpdateUseCase.saveAutoCart(cart, new AutoCartUpdateSubscriber(this, event));
    }

    /**
     * The use case removes by a list of ids, so the single id is wrapped; the subscriber keeps the
     * event to find the store and the cart to drop.
     */
    void onAutoCartRemoveEvent(AutoCartPair event) {
        AutoCart autoCart = event.getAutoCart();
        List<Long> cartIds = new ArrayList<>();
        cartIds.add(autoCart.getId());
        autoCartRemoveUseCase.removeList(cartIds, new AutoCartRemoveSubscriber(this, event, autoCart));
    }

    void onConfirmEvent(AutoCartRefreshEvent event) {
        view.refreshAutoCarts();
    }

    /**
     * Only the cart id and the new quantity go to the server; the original cart in the list is
     * changed by CartQuantitySubscriber on success, which also recomputes its total.
     */
    void onCartCountUpdateEvent(CartQuantity event) {
        Cart cart = event.getCart().clone();
        cart.setGoodsCount(event.getQuantity());
        cartCountUseCase.queryLogistics(cart.getCartId(), event.getQuantity(), new CartQuantitySubscriber(this, event));
    }

    /**
     * Same single-id wrapping as auto-cart removal; CartRemoveSubscriber edits the list only after
     * success.
     */
    void onCartRemoveEvent(CartStorePair event) {
        Cart cart = event.getCart();
        List<Long> cartIds = new ArrayList<>();
        cartIds.add(cart.getCartId());
        cartRemoveUseCase.queryList(cartIds, new CartRemoveSubscriber(this, event));
    }

    void onRefreshViewEvent(CartRefreshEvent event) {
        view.refreshCarts();
    }

    void onSelectionEvent(AutoCartStoreHolder event) {
        view.showAutoCartStore(event.getAutoCartStore());
    }

    /**
     * Unlike the auth event, this reloads whichever list is shown.
     */
    void onRefreshEvent(ReloadEvent event) {
        view.reload(null);
    }

    void onAutoSubmitEvent(AutoCartSubmitEvent event) {
        submitAutoCarts();
    }

    void onSubmitEvent(CartSubmitEvent event) {
        submitCarts();
    }

    /**
     * Example: the first call fetches with clear true and shows the loading indicator; later calls
     * pass false and refresh without it. mode then marks normal carts as shown, which onAuthEvent
     * and resume consult.
     */
    public void loadNormalCarts() {
        fetchCartStores(!started);
        started = true;
        mode = 1;
    }

    /**
     * clear only controls the loading indicator; on success CartStoresSubscriber replaces the list
     * and hides the indicator.
     */
    private void fetchCartStores(boolean clear) {
        if (clear) {
            view.showLoading();
        }
        cartStoreLoader.fetchCartStores(Subscribers.from(cartStoresObserver));
    }

    /**
     * Choosing the user's own store is rejected with a toast. A guest, or a user without a store,
     * may pick any store. The store object is updated before the save, so it keeps the change even
     * if the save fails.
     */
    public void changeAutoCartStore(AutoCartStore autoCartStore, SimpleStore store) {
        // Example: if the user's store id is 42, choosing store 42 shows the toast, while store 7
        // is applied and saved; a user whose store id is null never matches, because equals on a
        // Long returns false for null.
        if (!sessionStore.isLoggedIn() || !Long.valueOf(store.getStoreId()).equals(sessionStore.getUser().getStoreId())) {
            autoCartStore.updateStore(store);
            storeUpdateUseCase.saveAutoCartStore(autoCartStore, new AutoCartStoreSaveSubscriber(this));
        } else {
            view.showErrorToast(activity.getString(R.string.warn_auto_cart_selfstore));
        }
    }

    /**
     * Hands the view the live lists and selection sets right away, so it can render whatever is
     * already loaded; later fetches fill these same objects.
     */
    public void attachView(CartOrderView autoCartView) {
        this.view = autoCartView;
        view.showAutoCartStores(autoStores, selectedAutoCartIds);
        view.showCartStores(stores, selectedCartIds);
    }

    /**
     * Unlike loadNormalCarts, this never shows the loading indicator, and it refetches on every
     * call.
     */
    public void loadAutoCarts() {
        fetchAutoCartStores();
        paused = true;
        mode = 0;
    }

    private void fetchAutoCartStores() {
        autoCartLoader.fetchAutoCartStores(Subscribers.from(autoCartStoresObserver));
    }

    /**
     * Builds one order store per store holding selected auto-carts. Example: store A (carts 1 and
     * 2, store id set) and store B (cart 3, no store id) with ids {1, 3} selected: A yields a copy
     * with cart 1, then B has a selection but no store, so a toast appears and nothing opens. With
     * only {2} selected, B is skipped and the order holds A with cart 2; with nothing selected,
     * the empty-order toast shows.
     */
    private void submitAutoCarts() {
        if (!sessionStore.isLoggedIn()) {
            view.showAlertDialog(activity.getString(R.string.warn_text), activity.getString(R.string.text_cart_operation_warn), LoginCancelListener.create(this));
        } else {
            ArrayList<AutoCartStore> orderStores = new ArrayList<>();
            boolean allStoresSelected = true;
            for (AutoCartStore store : autoStores) {
                List<AutoCart> autoCarts = new ArrayList<>();
                for (AutoCart autoCart : store.getGoods()) {
                    if (selectedAutoCartIds.contains(autoCart.getId())) {
                        autoCarts.add(autoCart);
                    }
                }
                if (autoCarts.size() > 0) {
                    // A store with no chosen store id cannot be ordered; the loop stops at the
                    // first such store, so later stores are not examined.
                    if (store.getStoreId() == null) {
                        allStoresSelected = false;
                        view.showErrorToast(activity.getString(R.string.warn_auto_cart_store_selection));
                        break;
                    } else {
                        // A new store carrying only the selected carts, so the presenter's own
                        // lists keep every cart.
                        AutoCartStore orderStore = new AutoCartStore(
                                store.getId(),
                                store.getStoreId(),
                                store.getStoreName(),
                                store.getStoreLogo(),
                                store.getStorePhone(),
                                store.getUserName(),
                                autoCarts);
                        orderStores.add(orderStore);
                    }
                }
            }
            // False only after the missing-store toast, so in that case no second message and no
            // screen follow.
            if (allStoresSelected) {
                if (orderStores.size() == 0) {
                    view.showErrorToast(activity.getString(R.string.warn_submit_cart));
                } else {
                    Intent intent = new Intent(activity, OrderSubmitActivity.class);
                    intent.putExtra("extra_auto_store", orderStores);
                    activity.startActivity(intent);
                }

            }
        }
    }

    /**
     * Same filtering as submitAutoCarts without the store-id check: each store with a selected
     * cart becomes a copy holding just those carts, in list order, and the order screen opens only
     * if at least one was found.
     */
    private void submitCarts() {
        if (!sessionStore.isLoggedIn()) {
            view.showAlertDialog(activity.getString(R.string.warn_text), activity.getString(R.string.text_cart_operation_warn), LoginConfirmListener.create(this));
        } else {
            ArrayList<CartStore> orderStores = new ArrayList<>();
            for (CartStore store : stores) {
                List<Cart> carts = new ArrayList<>();
                for (Cart cart : store.getGoods()) {
                    if (selectedCartIds.contains(cart.getCartId())) {
                        carts.add(cart);
                    }
                }
                if (carts.size() > 0) {
                    CartStore orderStore = new CartStore(
                            store.getStoreId(),
                            store.getStoreName(),
                            store.getStoreLogo(),
                            store.getStorePhone(),
                            store.getUserName(),
                            carts);
                    orderStores.add(orderStore);
                }

            }
            if (orderStores.size() > 0) {
                Intent intent = new Intent(activity, OrderSubmitActivity.class);
                // The order screen gets the list under extra_store; the auto-cart path uses
                // extra_auto_store.
                intent.putExtra("extra_store", orderStores);
                activity.startActivity(intent);
            } else {
                view.showErrorToast(activity.getString(R.string.warn_submit_cart));
            }
        }
    }

    final void redirectToLoginOnConfirm(SweetAlertDialog sweetAlertDialog) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        sweetAlertDialog.dismiss();
    }

    final void redirectToLoginOnCancel(SweetAlertDialog sweetAlertDialog) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        sweetAlertDialog.dismiss();
    }

    @Override
    public void destroy() {
        // Unsubscribes all seven use cases this presenter holds and releases the popup; the bus
        // subscriptions are removed by pause, not here.
        cartStoreLoader.unsubscribe();
        cartRemoveUseCase.unsubscribe();
        cartCountUseCase.unsubscribe();
        autoCartLoader.unsubscribe();
        autoCartRemoveUseCase.unsubscribe();
        storeUpdateUseCase.unsubscribe();
        autoCartUpdateUseCase.unsubscribe();
        chatUserPopup.release();
    }

    @Override
    public void pause() {
        // Unregisters each of the twelve observables that resume stored, passing the same event
        // type it was observed with, so resume must have run first to set these fields.
        EventBus.getInstance().unregister(IntHolder.class, authEvents);
        EventBus.getInstance().unregister(ReloadEvent.class, refreshEvents);
        EventBus.getInstance().unregister(AutoCartPair.class, autoCartRemoveEvents);
        EventBus.getInstance().unregister(AutoCartQuantity.class, cartCountEvents);
        EventBus.getInstance().unregister(AutoCartStoreHolder.class, selectionEvents);
        EventBus.getInstance().unregister(CartStorePair.class, cartRemoveEvents);
        EventBus.getInstance().unregister(CartQuantity.class, cartCountUpdateEvents);
        EventBus.getInstance().unregister(AutoCartSubmitEvent.class, autoSubmitEvents);
        EventBus.getInstance().unregister(CartSubmitEvent.class, submitEvents);
        EventBus.getInstance().unregister(CartRefreshEvent.class, refreshViewEvents);
        EventBus.getInstance().unregister(ChatEvent.class, storeSelectEvents);
        EventBus.getInstance().unregister(AutoCartRefreshEvent.class, confirmEvents);
    }

    @Override
    public void resume() {
        // Observes each of the twelve event types afresh on every resume, stores the observable in
        // its field for pause, and subscribes an action that hands the event to this presenter.
        authEvents = EventBus.getInstance().observe(IntHolder.class);
        authEvents.subscribe(ChangedEventAction.of(this));

        refreshEvents = EventBus.getInstance().observe(ReloadEvent.class);
        refreshEvents.subscribe(DetailEventAction.of(this));

        cartCountEvents = EventBus.getInstance().observe(AutoCartQuantity.class);
        cartCountEvents.subscribe(FailEventAction.of(this));

        autoCartRemoveEvents = EventBus.getInstance().observe(AutoCartPair.class);
        autoCartRemoveEvents.subscribe(DataEventAction.of(this));

        selectionEvents = EventBus.getInstance().observe(AutoCartStoreHolder.class);
        selectionEvents.subscribe(StatusEventAction.of(this));

        confirmEvents = EventBus.getInstance().observe(AutoCartRefreshEvent.class);
        confirmEvents.subscribe(ListEventAction.of(this));

        autoSubmitEvents = EventBus.getInstance().observe(AutoCartSubmitEvent.class);
        autoSubmitEvents.subscribe(AutoSubmitAction.create(this));

        cartRemoveEvents = EventBus.getInstance().observe(CartStorePair.class);
        cartRemoveEvents.subscribe(CartRemoveAction.create(this));

        cartCountUpdateEvents = EventBus.getInstance().observe(CartQuantity.class);
        cartCountUpdateEvents.subscribe(CartCountUpdateAction.create(this));

        refreshViewEvents = EventBus.getInstance().observe(CartRefreshEvent.class);
        refreshViewEvents.subscribe(RefreshViewAction.create(this));

        submitEvents = EventBus.getInstance().observe(CartSubmitEvent.class);
        submitEvents.subscribe(SubmitAction.create(this));

        storeSelectEvents = EventBus.getInstance().observe(ChatEvent.class);
        storeSelectEvents.subscribe(StoreSelectAction.create(this));

        // Only the auto-cart list is refetched on resume, and mode 0 is also the starting value;
        // normal carts reload through loadNormalCarts or an auth event.
        if (mode == 0) {
            fetchAutoCartStores();
        }
    }
}

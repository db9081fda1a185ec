/*
 * Presents two paged order lists, auto orders and plain orders, through an OrderListView, and
 * turns event-bus messages into page loads, dialogs and server calls. Loads go through
 * loadAutoOrders or loadOrders, whose results reach the two shared page observers; these replace
 * or extend the in-memory lists and refresh the view. A confirmed dialog action calls an
 * interactor with a subscriber that, on success, applies a new status to the current tab's list
 * through updateOrderStatus. The reload, order-changed and order-removed subscriptions live from
 * construction to destroy; the other bus subscriptions are taken in resume and dropped in pause,
 * so user events are handled only while resumed. attachView must run before any result arrives,
 * since every callback writes to view.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.CancelOrderTask;
import com.elnotro.android.pei.buyer.interactor.GetAutoOrderPage;
import com.elnotro.android.pei.buyer.interactor.OrderActionTask;
import com.elnotro.android.pei.buyer.interactor.OrderCancelUseCase;
import com.elnotro.android.pei.buyer.interactor.OrderDetail;
import com.elnotro.android.pei.buyer.interactor.OrderPage;
import com.elnotro.android.pei.buyer.interactor.PayOrderTask;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.buyer.interactor.RemoveOrderTask;
import com.elnotro.android.pei.buyer.interactor.TotalCount;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.main.view.OrderListView;
import com.elnotro.android.pei.buyer.wrapper.AutoOrderStatus;
import com.elnotro.android.pei.buyer.wrapper.OrderGoodsHolder;
import com.elnotro.android.pei.buyer.wrapper.OrderStatus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.interactor.BaseSubscriber;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.value.IntBox;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntValue;
import com.elnotro.android.pei.value.IntWrapper;
import com.elnotro.android.pei.value.LongHolder;
import com.elnotro.android.pei.value.LongIntPair;
import com.elnotro.android.pei.value.Tag;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;

@PerActivity
public class OrderListPresenter implements Presenter {
    Activity activity;
    private final GetAutoOrderPage autoOrderLoader;
    private final OrderPage orderLoader;
    private final PayOrderTask orderDeleter;
    private final RemoveOrderTask orderCompleter;
    private final CancelOrderTask orderCanceller;
    private final OrderCancelUseCase checkReminder;
    private final OrderActionTask orderActions;
    private final ChatUserPopup toaster;
    private final TotalCount tabSubscription;
    private final PendingCount orderStatusUpdater;
    private final OrderDetail orderSyncer;

    OrderListView view;

    /**
     * attachView passes this list to the view; later changes are made in place on it and followed
     * by a refresh call on the view.
     */
    List<Order> orders = new ArrayList<>();
    /**
     * Page number of the last page received, taken from the server response; a next-page request
     * asks for orderPage + 1.
     */
    int orderPage = 1;
    /**
     * Last value passed to loadOrders, kept so onError can choose its reaction: 0 (a first load or
     * a reload) shows the error view, a next page number shows a toast.
     */
    public int orderLoadState;
    /**
     * Sent with every order load; 0 is the all-statuses filter, under which updateOrderStatus
     * changes a row instead of removing it.
     */
    private int orderStatusFilter = 0;
    /**
     * Derived in orderPageObserver.onNext and handed to the view on each refresh so it knows
     * whether to offer another page.
     */
    private boolean orderHasMore;

    List<AutoOrder> autoOrders = new ArrayList<>();
    int autoOrderPage = 1;
    /**
     * Same role as orderLoadState, for the auto order list: 0 for a first load or reload,
     * otherwise the requested page.
     */
    public int autoLoadState;
    private int autoOrderStatusFilter = 0;
    private boolean autoHasMore;
    // 0 = auto order tab, 1 = order tab
    int tabIndex;

    /**
     * Set by showOrders after its first loadOrders(0) so later tab switches do not reload;
     * onReload clears it.
     */
    private boolean autoNeedsReload = false;
    /**
     * Set by showAutoOrders after its first loadAutoOrders(0); onReload clears it so the next
     * visit reloads.
     */
    private boolean autoLoadRequested = false;
    /**
     * Set when a reload arrives while the view is hidden; resume then replays the reload for the
     * current tab and clears it.
     */
    private boolean pendingAutoLoad = false;

    /**
     * Each observable is kept so pause or destroy can unregister the same instance it subscribed
     * to.
     */
    Observable<AutoOrderStatus> orderActionEvents;
    Observable<IntValue> statusFilterEvents;
    Observable<OrderStatus> manualOrderEvents;
    Observable<IntBox> orderStatusEvents;
    Observable<OrderGoodsHolder> goodsClickEvents;
    Observable<ChatEvent> toastEvents;
    Observable<IntWrapper> pageEvents;
    Observable<IntHolder> refreshEvents;
    Observable<Tag> reloadEvents;
    Observable<LongHolder> orderChangedEvents;
    Observable<LongIntPair> orderRemovedEvents;

    /**
     * One observer shared by every auto order request; loadAutoOrders wraps it in a new subscriber
     * each time.
     */
    private Observer<Page<AutoOrder>> autoOrderPageObserver = new BaseSubscriber<Page<AutoOrder>>() {
        @Override
        public void onNext(Page<AutoOrder> page) {
            autoOrderPage = page.getCurrentPage();
            // Page 1 replaces the list, so a reload or filter change does not keep rows of the old
            // result.
            if (autoOrderPage == 1) {
                autoOrders.clear();
            }
            autoOrders.addAll(page.getData());
            // Example: total 25 and pages of 10; after page 3 brings 5 rows the list holds 25,
            // which is not below 25, so autoHasMore is false. An empty page also ends paging even
            // if the count is below the total.
            autoHasMore = page.getData().size() > 0 && autoOrders.size() < page.getTotalCount();
            view.refreshAutoOrders(autoHasMore);
        }

        @Override
        public boolean isRetryable() {
            return false;
        }

        @Override
        public void onCompleted() {
            view.finishAutoLoad();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.finishAutoLoad();
            // A first load that fails shows the error view; a failed next page only tells the
            // user and lets the end of the list ask again.
            if (autoLoadState == 0) {
                view.showAutoError();
            } else {
                view.showErrorToast(activity.getString(R.string.str_network_misconnect));
                view.refreshAutoOrders(autoHasMore);
            }
        }
    };

    /**
     * Same logic as autoOrderPageObserver, applied to the plain order list and orderHasMore.
     */
    BaseSubscriber<Page<Order>> orderPageObserver = new BaseSubscriber<Page<Order>>() {
        @Override
        public void onNext(Page<Order> page) {
            orderPage = page.getCurrentPage();
            if (orderPage == 1) {
                orders.clear();
            }
            orders.addAll(page.getData());
            orderHasMore = page.getData().size() > 0 && orders.size() < page.getTotalCount();
            view.refreshOrders(orderHasMore);
        }

        @Override
        public boolean isRetryable() {
            return false;
        }

        @Override
        public void onCompleted() {
            view.finishOrderLoad();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.finishOrderLoad();
            if (orderLoadState == 0) {
                view.showOrderError();
            } else {
                view.showErrorToast(activity.getString(R.string.str_network_misconnect));
                view.refreshOrders(orderHasMore);
            }
        }
    };

    @Inject
    public OrderListPresenter(Activity activity,
                              GetAutoOrderPage autoOrderLoader,
                              OrderPage orderLoader,
                              PayOrderTask orderDeleter,
                              RemoveOrderTask orderCompleter,
                              CancelOrderTask orderCanceller,
                              OrderCancelUseCase checkReminder,
                              OrderActionTask orderActions,
                              ChatUserPopup toaster,
                              TotalCount tabSubscription,
                              PendingCount orderStatusUpdater,
                              OrderDetail orderSyncer) {
        this.activity = activity;
        this.autoOrderLoader = autoOrderLoader;
        this.orderLoader = orderLoader;
        this.orderDeleter = orderDeleter;
        this.orderCompleter = orderCompleter;
        this.orderCanceller = orderCanceller;
        this.checkReminder = checkReminder;
        this.orderActions = orderActions;
        this.toaster = toaster;
        this.tabSubscription = tabSubscription;
        this.orderStatusUpdater = orderStatusUpdater;
        this.orderSyncer = orderSyncer;
        // Reload events are moved to the main thread before onReload touches the view; the two
        // subscriptions below are not moved here.
        reloadEvents = EventBus.getInstance().observe(Tag.class);
        reloadEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(tag -> onReload(tag));
        // Taken in the constructor rather than in resume, so order changes and removals reach the
        // lists while the screen is paused.
        orderChangedEvents = EventBus.getInstance().observe(LongHolder.class);
        orderChangedEvents.subscribe(value -> onOrderChanged(value));
        orderRemovedEvents = EventBus.getInstance().observe(LongIntPair.class);
        orderRemovedEvents.subscribe(value -> onOrderRemoved(value));
    }

    /**
     * Linear scan returning the index of the first row with the given id, or -1. Example: ids [7,
     * 9, 9] searched for 9 give 1.
     */
    private int indexOfAutoOrder(long orderId) {
        int index = 0;
        boolean found = false;
        for (AutoOrder item : autoOrders) {
            if (item.getOrderId() == orderId) {
                found = true;
                break;
            }
            index++;
        }
        return found ? index : -1;
    }

    private int indexOfOrder(long orderId) {
        int index = 0;
        boolean found = false;
        for (Order item : orders) {
            if (item.getOrderId() == orderId) {
                found = true;
                break;
            }
            index++;
        }
        return found ? index : -1;
    }

    /**
     * source: 0 = auto order list, 1 = order list. Under the "all" filter the row takes the new
     * status; under another filter a row that no longer matches it leaves the list. Status 0 means
     * the order was deleted.
     */
    final void updateOrderStatus(long orderId, int status, int source) {
        // The wildcard type lets the same code get and remove rows from either list.
        List<? extends BaseOrder> list = source == 0 ? autoOrders : orders;
        int filter = source == 0 ? autoOrderStatusFilter : orderStatusFilter;
        int index = source == 0 ? indexOfAutoOrder(orderId) : indexOfOrder(orderId);
        if (index == -1) {
            return;
        }
        // Examples: filter 0 and status 4 set the row to 4; filter 3 and status 6 remove the row;
        // filter 3 and status 3 leave it as it is; status 0 removes it under any filter.
        if (status != 0 && filter == 0) {
            list.get(index).setOrderStatus(status);
        } else if (status == 0 || filter != status) {
            list.remove(index);
        }
        // The view is refreshed even when neither branch changed the row.
        if (source == 0) {
            view.refreshAutoOrders(autoHasMore);
        } else {
            view.refreshOrders(orderHasMore);
        }
    }

    private void onAutoStatusFilter(IntValue box) {
        autoOrderStatusFilter = box.getValue();
        // A filter change reloads from the first page with the loading view, as loadState 0 does.
        loadAutoOrders(0);
    }

    private void onRefresh(IntHolder event) {
        // Reloads only the tab that is shown; the other list keeps its rows.
        if (tabIndex == 0) {
            loadAutoOrders(0);
        } else {
            loadOrders(0);
        }
    }

    private void onChatEvent(ChatEvent value) {
        toaster.showUsersWithOrder(value.getUsers(), value.getOrder());
    }

    private void onOrderStatusFilter(IntBox box) {
        orderStatusFilter = box.getValue();
        loadOrders(0);
    }

    private void onReload(Tag event) {
        // Clearing both flags makes the next showAutoOrders or showOrders reload, including for
        // the tab not shown now.
        autoNeedsReload = false;
        autoLoadRequested = false;
        if (view.isHidden()) {
            pendingAutoLoad = true;
        } else {
            if (tabIndex == 0) {
                showAutoOrders();
            } else {
                showOrders();
            }
        }
    }

    private void onOrderRemoved(LongIntPair value) {
        // The removal arrives as an order id with a status and goes through the same path as any
        // status change.
        changeOrderStatus(value.getLongValue(), value.getIntValue());
    }

    private void onOrderChanged(LongHolder event) {
        long orderId = event.getValue();
        // The server is asked only for orders present in one of the lists.
        if (indexOfOrder(orderId) != -1 || indexOfAutoOrder(orderId) != -1) {
            orderSyncer.loadOrder(orderId, new DefaultSubscriber<NetOrder>() {
                @Override
                public void onNext(NetOrder order) {
                    // type 3 is an auto order
                    if (order.getType() == 3) {
                        // The index is looked up again here because the list may have changed
                        // while the request ran.
                        int index = indexOfAutoOrder(order.getOrderId());
                        if (index != -1) {
                            autoOrders.remove(index);
                            autoOrders.add(index, order.getAutoOrder());
                            view.refreshAutoOrders(autoHasMore);
                        }
                    } else {
                        int index = indexOfOrder(order.getOrderId());
                        if (index != -1) {
                            orders.remove(index);
                            orders.add(index, order.getOrder());
                            view.refreshOrders(orderHasMore);
                        }
                    }
                }
            });
        }
    }

    private void onPageChanged(IntWrapper pageEvent) {
        switch (pageEvent.getValue()) {
            // Value 0 asks for page 1 with loadState 1: no loading view is shown, a failure gives
            // a toast, and onNext still clears the list because the page is 1.
            case 0:
                if (tabIndex == 0) {
                    loadAutoOrders(1);
                } else if (tabIndex == 1) {
                    loadOrders(1);
                }
                break;
            case 1:
                if (tabIndex == 0) {
                    // Example: with autoOrderPage 3 this requests page 4 and sets autoLoadState to
                    // 4. Other event values, and tabIndex values other than 0 and 1, do nothing.
                    loadAutoOrders(autoOrderPage + 1);
                } else if (tabIndex == 1) {
                    loadOrders(orderPage + 1);
                }
                break;
        }
    }

    /**
     * Action codes for auto orders (AutoOrderStatus): phone is 5 and confirm is 6, unlike
     * onOrderAction; 4 reminds the store to price the order and 8 to send it.
     */
    private void onAutoOrderAction(AutoOrderStatus orderStatus) {
        AutoOrder order = orderStatus.getAutoOrder();
        switch (orderStatus.getStatus()) {
            case 0:
                view.showAutoOrder(order);
                break;
            case 1:
                view.showBaseOrder(order);
                break;
            case 2:
                showDeleteDialog(order);
                break;
            case 3:
                showCancelDialog(order);
                break;
            case 4:
                view.showAlertDialog(activity.getString(R.string.str_info),
                        activity.getString(R.string.str_pod_prompt),
                        sd -> remindPriceCheck(order, sd));
                break;
            case 5:
                dialStorePhone(order.getStorePhone());
                break;
            case 6:
                showConfirmDialog(order);
                break;
            case 7:
                showReturnDialog(order);
                break;
            case 8:
                remindDelivery(order);
                break;
        }
    }

    private void onGoodsClick(OrderGoodsHolder event) {
        // Opens the goods detail screen for the goods of the clicked order line, passing its id
        // under extra_goods_id.
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("extra_goods_id", event.getOrderGoods().getGoodsId());
        activity.startActivity(intent);
    }

    /**
     * Action codes for plain orders (OrderStatus): phone is 4 and confirm is 5. Codes without a
     * case are ignored.
     */
    private void onOrderAction(OrderStatus orderStatus) {
        Order order = orderStatus.getOrder();
        switch (orderStatus.getStatus()) {
            case 0:
                view.showOrder(order);
                break;
            case 1:
                view.showBaseOrder(order);
                break;
            case 2:
                showDeleteDialog(order);
                break;
            case 3:
                showCancelDialog(order);
                break;
            case 4:
                dialStorePhone(order.getStorePhone());
                break;
            case 5:
                showConfirmDialog(order);
                break;
            case 7:
                showReturnDialog(order);
                break;
        }
    }

    private void showConfirmDialog(BaseOrder order) {
        // Confirming receipt calls completeOrder; its success applies status 4 to the row.
        view.showAlertDialog(activity.getString(R.string.str_receive_confirm),
                activity.getString(R.string.str_receive_confirm_msg),
                sd -> completeOrder(order, sd));
    }

    private void completeOrder(final BaseOrder order, final SweetAlertDialog sweetAlertDialog) {
        view.showLoadingDialog(activity.getString(R.string.loading_receive_order));
        // On success status 4 is applied to the current tab's list and the success_receive text is
        // shown.
        orderCompleter.removeOrder(order.getOrderId(), statusSubscriber(order, 4, R.string.success_receive));
    }

    /**
     * Reminds the store to price an auto order (check_order_alert). Success only shows a dialog;
     * neither list is changed here.
     */
    private void remindPriceCheck(final AutoOrder order, final SweetAlertDialog sweetAlertDialog) {
        view.showLoadingDialog(activity.getString(R.string.str_send_order));
        checkReminder.cancelOrder(order.getOrderId(), reminderSubscriber());
    }

    /**
     * Reminds the store to send a paid order (goods_order_alert).
     */
    private void remindDelivery(final BaseOrder order) {
        view.showLoadingDialog(activity.getString(R.string.str_send_order));
        orderActions.remindDelivery(order.getOrderId(), reminderSubscriber());
    }

    /**
     * A ServerException shows its own message; any other failure shows a fixed server-connection
     * text. The loading dialog is hidden in both cases.
     */
    private DefaultSubscriber<Void> reminderSubscriber() {
        return new DefaultSubscriber<Void>() {
            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.hideDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.str_server_misconnect));
                view.hideDialog();
            }

            @Override
            public void onNext(Void aVoid) {
                view.showSuccessDialog(activity.getString(R.string.str_info), activity.getString(R.string.str_received), null);
            }
        };
    }

    private void showReturnDialog(BaseOrder order) {
        // Confirming the dialog calls returnOrder; the dialog itself is not passed on.
        view.showAlertDialog(activity.getString(R.string.return_after_sale),
                activity.getString(R.string.str_return_order_prompt),
                sd -> returnOrder(order));
    }

    /**
     * On success, status 6 (returned) is applied to the list of the current tab.
     */
    private void returnOrder(final BaseOrder order) {
        view.showLoadingDialog(activity.getString(R.string.str_send_order));
        orderActions.returnOrder(order.getOrderId(), statusSubscriber(order, 6, R.string.str_order_returned));
    }

    /**
     * Applies the new status to the current tab's list once the server took the change; status 0
     * removes the row.
     */
    private DefaultSubscriber<Void> statusSubscriber(final BaseOrder order, final int status, final int doneText) {
        return new DefaultSubscriber<Void>() {
            @Override
            public void onServerError(ServerException e) {
                view.hideDialog();
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideDialog();
                view.showErrorToast(activity.getString(R.string.str_server_misconnect));
            }

            @Override
            public void onNext(Void aVoid) {
                view.hideDialog();
                view.showErrorToast(activity.getString(doneText));
                updateOrderStatus(order.getOrderId(), status, tabIndex);
            }
        };
    }

    private void dialStorePhone(String storePhone) {
        // The number is passed to PhoneIntents.dialIntent and the resulting intent is started from
        // the activity.
        activity.startActivity(PhoneIntents.dialIntent(storePhone));
    }

    private void showDeleteDialog(BaseOrder order) {
        // Confirming the dialog calls deleteOrder, whose success removes the row.
        view.showAlertDialog(activity.getString(R.string.str_delete_order),
                activity.getString(R.string.str_delete_order_info),
                sd -> deleteOrder(order, sd));
    }

    /**
     * On success the row leaves the list of the current tab.
     */
    final void deleteOrder(final BaseOrder order, final SweetAlertDialog sweetAlertDialog) {
        view.showLoadingDialog(activity.getString(R.string.str_send_order));
        // Status 0 is passed, which updateOrderStatus turns into a removal of the row.
        orderDeleter.payOrder(order.getOrderId(), statusSubscriber(order, 0, R.string.str_delete_order_content));
    }

    /**
     * loadState 0 means a first load or reload and shows the loading view; any other value is the
     * page to fetch.
     */
    private void loadAutoOrders(int loadState) {
        if (loadState == 0) {
            view.showAutoLoading();
        }
        // Stored before the request so the page observer's onError can tell a first load from a
        // next page.
        autoLoadState = loadState;
        // A fresh subscriber per request: the shared observer would end with its first request.
        autoOrderLoader.fetchAutoOrders(loadState, autoOrderStatusFilter, Subscribers.from(autoOrderPageObserver));
    }

    private void loadOrders(int loadState) {
        if (loadState == 0) {
            view.showOrderLoading();
        }
        orderLoadState = loadState;
        // Same steps as loadAutoOrders, for the plain order list.
        orderLoader.loadOrderPage(loadState, orderStatusFilter, Subscribers.from(orderPageObserver));
    }

    private void showCancelDialog(BaseOrder order) {
        // Confirming the dialog calls cancelOrder.
        view.showAlertDialog(activity.getString(R.string.str_cancel_order),
                activity.getString(R.string.str_cancel_order_msg_prompt),
                sd -> cancelOrder(order, sd));
    }

    final void cancelOrder(final BaseOrder order, final SweetAlertDialog sweetAlertDialog) {
        view.showLoadingDialog(activity.getString(R.string.str_cancel_order_loading));
        // On success status 7 is applied to the current tab's list with the order-canceled text.
        orderCanceller.cancelOrder(order.getOrderId(), statusSubscriber(order, 7, R.string.str_order_canceled));
    }

    /**
     * The first call loads the auto order list; later calls only switch tabIndex until onReload
     * clears autoLoadRequested.
     */
    public void showAutoOrders() {
        if (!autoLoadRequested) {
            loadAutoOrders(0);
            autoLoadRequested = true;
        }
        tabIndex = 0;
    }

    /**
     * Only stores the filter; it takes effect at the next auto order load.
     */
    public void setAutoStatusFilter(int status) {
        autoOrderStatusFilter = status;
    }

    /**
     * The plain order list is searched first, so an id in both lists is treated as a plain order.
     * The given status is applied at once, then the server's pending count for the order is
     * fetched and applied as the status to the same list.
     */
    public void changeOrderStatus(final long orderId, int status) {
        int source = -1;
        if (indexOfOrder(orderId) != -1) {
            source = 1;
        } else if (indexOfAutoOrder(orderId) != -1) {
            source = 0;
        }
        if (source != -1) {
            final int finalSource = source;
            updateOrderStatus(orderId, status, source);
            orderStatusUpdater.loadPendingCount(orderId, false, new DefaultSubscriber<Integer>() {
                @Override
                public void onNext(Integer newStatus) {
                    updateOrderStatus(orderId, newStatus, finalSource);
                }
            });
        }
    }

    /**
     * Hands both lists to the view so it can show the rows already loaded, as after the view is
     * recreated.
     */
    public void attachView(OrderListView view) {
        this.view = view;
        view.showOrders(orders);
        view.showAutoOrders(autoOrders);
    }

    /**
     * The first call loads the plain order list and sets autoNeedsReload; later calls only switch
     * tabIndex until onReload clears it.
     */
    public void showOrders() {
        if (!autoNeedsReload) {
            loadOrders(0);
            autoNeedsReload = true;
        }
        tabIndex = 1;
    }

    /**
     * Ends every interactor's work, releases the chat popup and drops the three subscriptions
     * taken in the constructor.
     */
    @Override
    public void destroy() {
        orderLoader.unsubscribe();
        autoOrderLoader.unsubscribe();
        checkReminder.unsubscribe();
        orderCanceller.unsubscribe();
        orderDeleter.unsubscribe();
        orderActions.unsubscribe();
        orderCompleter.unsubscribe();
        toaster.release();
        tabSubscription.unsubscribe();
        orderStatusUpdater.unsubscribe();
        orderSyncer.unsubscribe();
        EventBus.getInstance().unregister(Tag.class, reloadEvents);
        EventBus.getInstance().unregister(LongHolder.class, orderChangedEvents);
        EventBus.getInstance().unregister(LongIntPair.class, orderRemovedEvents);
    }

    /**
     * Drops the eight subscriptions taken in resume; the reload, order-changed and order-removed
     * subscriptions stay until destroy.
     */
    @Override
    public void pause() {
        EventBus.getInstance().unregister(AutoOrderStatus.class, orderActionEvents);
        EventBus.getInstance().unregister(IntValue.class, statusFilterEvents);
        EventBus.getInstance().unregister(OrderStatus.class, manualOrderEvents);
        EventBus.getInstance().unregister(IntBox.class, orderStatusEvents);
        EventBus.getInstance().unregister(OrderGoodsHolder.class, goodsClickEvents);
        EventBus.getInstance().unregister(ChatEvent.class, toastEvents);
        EventBus.getInstance().unregister(IntWrapper.class, pageEvents);
        EventBus.getInstance().unregister(IntHolder.class, refreshEvents);
    }

    @Override
    public void resume() {
        // Each resume makes new observables and stores them in the fields that pause unregisters.
        orderActionEvents = EventBus.getInstance().observe(AutoOrderStatus.class);
        orderActionEvents.subscribe(status -> onAutoOrderAction(status));
        statusFilterEvents = EventBus.getInstance().observe(IntValue.class);
        statusFilterEvents.subscribe(box -> onAutoStatusFilter(box));
        manualOrderEvents = EventBus.getInstance().observe(OrderStatus.class);
        manualOrderEvents.subscribe(orderStatus -> onOrderAction(orderStatus));
        orderStatusEvents = EventBus.getInstance().observe(IntBox.class);
        orderStatusEvents.subscribe(box -> onOrderStatusFilter(box));
        goodsClickEvents = EventBus.getInstance().observe(OrderGoodsHolder.class);
        goodsClickEvents.subscribe(event -> onGoodsClick(event));
        toastEvents = EventBus.getInstance().observe(ChatEvent.class);
        toastEvents.subscribe(value -> onChatEvent(value));
        pageEvents = EventBus.getInstance().observe(IntWrapper.class);
        pageEvents.subscribe(pageEvent -> onPageChanged(pageEvent));
        refreshEvents = EventBus.getInstance().observe(IntHolder.class);
        refreshEvents.subscribe(event -> onRefresh(event));
        // The cart count is fetched again on every resume and shown in the view.
        tabSubscription.loadTotalCount(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer totalCount) {
                view.showCartCount(totalCount);
            }
        });
        // Replays a reload that came while the view was hidden; showAutoOrders or showOrders loads
        // because onReload cleared their flags.
        if (pendingAutoLoad) {
            if (tabIndex == 0) {
                showAutoOrders();
            } else {
                showOrders();
            }
            pendingAutoLoad = false;
        }
    }
}

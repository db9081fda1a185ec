/*
 * Drives an order list screen: it pages orders through OrderPageUseCase and reacts to event-bus
 * messages. The loaded rows accumulate in one list shared with the view. attachView stores the
 * view and the id filter, gives the view the list and requests page 0; every request sends the
 * view's keyword and order type. The presenter itself is the page subscriber, wrapped anew for
 * each request, so onNext, onCompleted and onError update the list and the loading state. Status
 * events are observed from construction until destroy; load-more, reload, chat and selection
 * events are observed only between resume and pause.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.interactor.OrderPageUseCase;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.view.OrderListView;
import com.elnotro.android.pei.buyer.wrapper.NetOrderConverter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.BaseSubscriber;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntWrapper;
import com.elnotro.android.pei.value.LongIntPair;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.observers.Subscribers;

@PerActivity
public class OrderListPresenter extends BaseSubscriber<Page<NetOrder>> implements Presenter {
    /**
     * Page number last reported by a loaded page, starting at 1; load-more requests the page after
     * it.
     */
    private int currentPage = 1;
    /**
     * The view receives this same list instance in attachView and only the contents change, so
     * refreshOrders shows new rows without passing the list again.
     */
    private List<NetOrder> orders = new ArrayList<>();
    /**
     * Page number of the latest request; onError uses it to tell a reload (0 or 1) from a
     * load-more.
     */
    private int lastRequestType;
    private OrderListView view;
    private ChatUserPopup chatUserPopup;
    private OrderPageUseCase orderPageUseCase;
    private Activity activity;
    private PendingCount pendingCount;

    /**
     * The store whose orders are listed; -1 means every store, and the query then receives null.
     */
    private long orderId;

    @Inject
    public OrderListPresenter(Activity activity, ChatUserPopup chatUserPopup,
                              OrderPageUseCase orderPageUseCase, PendingCount pendingCount) {
        this.activity = activity;
        this.chatUserPopup = chatUserPopup;
        this.orderPageUseCase = orderPageUseCase;
        this.pendingCount = pendingCount;

        // Subscribed in the constructor rather than in resume, so status changes still update rows
        // while the screen is paused; destroy unregisters it.
        orderStatusEvents = EventBus.getInstance().observe(LongIntPair.class);
        orderStatusEvents.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onStatusEvent((LongIntPair) o);
            }
        });
    }

    /**
     * Linear scan that returns the position of the first order with that id, or -1; for example,
     * with ids [5, 9] and id 9 it returns 1.
     */
    private int indexOfOrder(long orderId) {
        boolean find = false;
        int idx = 0;
        for (NetOrder order : orders) {
            if (order.getOrderId() == orderId) {
                find = true;
                break;
            }
            idx++;
        }

        return find ? idx : -1;
    }

    private void requestPage(int page) {
        // Only page 0, the reload request, shows the full loading state; load-more requests do
        // not.
        if (page == 0) {
            view.showLoading();
        }

        String keyword = view.getKeyword();
        // An empty keyword is sent as null.
        keyword = TextUtils.isEmpty(keyword) ? null : keyword;

        lastRequestType = page;
        orderPageUseCase.queryOrderPage(page,
                orderId == -1 ? null : orderId,
                keyword,
                view.getOrderType(),
                // A fresh subscriber per request: this presenter would end with its first request.
                Subscribers.from(this));
    }

    /**
     * A status event for an order that is not in the loaded list is ignored.
     */
    private void updateOrderStatus(long orderId, int orderStatus) {
        int idx = indexOfOrder(orderId);
        if (idx != -1) {
            orders.get(idx).setOrderStatus(orderStatus);

            view.refreshOrders();
        }
    }

    private void onReloadEvent(IntHolder event) {
        requestPage(0);
    }

    private void onChatEvent(ChatEvent event) {
        chatUserPopup.showUsers(event.getUserName());
    }

    private void onStatusEvent(LongIntPair event) {
        updateOrderStatus(event.getLongValue(), event.getIntValue());
    }

    /**
     * Requests the page after the last loaded one; for example, after page 2 arrives this asks for
     * page 3.
     */
    public void onLoadMoreEvent(IntWrapper event) {
        requestPage(currentPage + 1);
    }

    public void onOrderSelectEvent(NetOrderConverter event) {
        // Index 0 updates the row in place, index 1 opens the detail screen, and any other index
        // does nothing.
        if (event.getIndex() == 0) {
            view.updateOrder(event.getNetOrder());
        } else if (1 == event.getIndex()) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            // Order type 2 attaches the order as an auto order and type 1 as a normal order; any
            // other type opens the detail screen with no order extra.
            if (2 == view.getOrderType()) {
                intent.putExtra("extra_auto_order", event.toAutoOrder());
            } else if (1 == view.getOrderType()) {
                intent.putExtra("extra_normal_order", event.toOrder());
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Kept so that pause and destroy unregister the same observables that were registered.
     */
    private Observable<IntWrapper> loadMoreEvents;
    private Observable<IntHolder> reloadEvents;
    private Observable<ChatEvent> chatEvents;
    private Observable<NetOrderConverter> orderSelectEvents;
    private Observable<LongIntPair> orderStatusEvents;

    @Override
    public void pause() {
        // Pairs with resume, which replaces these four fields with new observables each time it
        // runs.
        EventBus.getInstance().unregister(IntWrapper.class, loadMoreEvents);
        EventBus.getInstance().unregister(IntHolder.class, reloadEvents);
        EventBus.getInstance().unregister(ChatEvent.class, chatEvents);
        EventBus.getInstance().unregister(NetOrderConverter.class, orderSelectEvents);
    }

    @Override
    public void resume() {
        loadMoreEvents = EventBus.getInstance().observe(IntWrapper.class);
        loadMoreEvents.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onLoadMoreEvent((IntWrapper) o);
            }
        });

        reloadEvents = EventBus.getInstance().observe(IntHolder.class);
        reloadEvents.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onReloadEvent((IntHolder) o);
            }
        });

        chatEvents = EventBus.getInstance().observe(ChatEvent.class);
        chatEvents.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onChatEvent((ChatEvent) o);
            }
        });

        orderSelectEvents = EventBus.getInstance().observe(NetOrderConverter.class);
        orderSelectEvents.subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onOrderSelectEvent((NetOrderConverter) o);
            }
        });
    }

    /**
     * Must run before any request, because requestPage and the subscriber callbacks all use view.
     */
    public void attachView(OrderListView view, long orderId) {
        this.view = view;
        this.orderId = orderId;

        view.showOrders(orders);

        reload();
    }

    public void onPageLoaded(Page<NetOrder> page) {
        currentPage = page.getCurrentPage();

        // handle first page
        if (currentPage == 1) {
            orders.clear();
        }

        orders.addAll(page.getData());
        view.refreshOrders();
        // Paging stops on an empty page or once the list reaches the total. For example, with a
        // total of 25 and pages of 10, the list grows to 10, 20 and then 25, and paging stops
        // after the third page.
        boolean noMore = page.getData().size() == 0 || orders.size() >= page.getTotalCount();
        view.setLoadMoreEnabled(!noMore);
        if (noMore) {
            view.showNoMoreData();
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    public void reload() {
        requestPage(0);
    }

    @Override
    public void destroy() {
        // Releases the popup, ends both use-case subscriptions and removes the status registration
        // made in the constructor.
        chatUserPopup.release();

        orderPageUseCase.unsubscribe();
        pendingCount.unsubscribe();
        EventBus.getInstance().unregister(LongIntPair.class, orderStatusEvents);
    }


    @Override
    public void onCompleted() {
        // Completion of the first page ends the full loading state; any later page ends load-more
        // as successful.
        if (currentPage == 1) {
            view.hideLoading();
        } else {
            view.finishLoadMore(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed request for page 0 or 1 shows the error state, while a failed later page only
        // ends load-more as failed.
        if (lastRequestType == 0 || lastRequestType == 1) {
            view.showError();
            view.hideLoading();
        } else {
            view.finishLoadMore(false);
        }
    }

    @Override
    public void onNext(Page<NetOrder> page) {
        onPageLoaded(page);
    }
}

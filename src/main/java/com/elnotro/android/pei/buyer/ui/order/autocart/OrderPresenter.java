/*
 * Drives the order detail screen: it holds one current order and its view, and sends cancel,
 * confirm, remind and return requests through injected tasks. Their results come back through
 * subscriber classes that write into its package-visible fields. bindOrder must run first, since
 * it sets the view and order that the action, load and dialog methods use. The order's status
 * picks the dialog showActions opens, and some results are posted as LongIntPair events on the
 * EventBus. The order-select stream is held from bindOrder to destroy, and the other three event
 * streams from resume to pause.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.CancelOrderTask;
import com.elnotro.android.pei.buyer.interactor.OrderActionTask;
import com.elnotro.android.pei.buyer.interactor.OrderCancelUseCase;
import com.elnotro.android.pei.buyer.interactor.OrderDetail;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.buyer.interactor.RemoveOrderTask;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.ui.order.view.OrderDetailView;
import com.elnotro.android.pei.buyer.wrapper.AutoOrderGoodsPair;
import com.elnotro.android.pei.buyer.wrapper.OrderGoodsPair;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.LongHolder;
import com.elnotro.android.pei.value.LongIntPair;
import com.elnotro.android.pei.views.ChatUserPopup;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class OrderPresenter implements Presenter {


    /**
     * Package-visible so the subscriber classes can call the view directly; set only in bindOrder.
     */
    OrderDetailView view;
    /**
     * Replaced whole by LoadOrderSubscriber after each load, while the other subscribers change
     * only its status in place. When only an id is known, it is a BaseOrder carrying just that id.
     */
    BaseOrder order;
    // 1 for an auto order, 0 for a regular order
    int orderType;

    /**
     * Source of string resources and the context that starts the dial intent.
     */
    Activity activity;

    private CancelOrderTask cancelTask;
    private RemoveOrderTask confirmTask;
    private OrderCancelUseCase checkReminder;
    private OrderActionTask actions;
    private ChatUserPopup chatNavigator;

    /**
     * Kept so destroy can pass this same stream to unregister.
     */
    private Observable<LongHolder> orderSelectEvents;
    /**
     * These three are created in resume and unregistered in pause, so they deliver only while the
     * screen is resumed.
     */
    private Observable<IntHolder> orderEvents;
    private Observable<OrderGoodsPair> goodsReturnEvents;
    private Observable<AutoOrderGoodsPair> autoGoodsReturnEvents;

    private PendingCount statusUseCase;
    private OrderDetail detailUseCase;

    /**
     * Only stores the injected collaborators; the view arrives later in bindOrder.
     */
    @Inject
    public OrderPresenter(
            Activity activity,
            CancelOrderTask cancelTask,
            RemoveOrderTask confirmTask,
            OrderCancelUseCase checkReminder,
            OrderActionTask actions,
            ChatUserPopup chatNavigator,
            PendingCount statusUseCase,
            OrderDetail detailUseCase) {
        this.activity = activity;
        this.cancelTask = cancelTask;
        this.confirmTask = confirmTask;
        this.checkReminder = checkReminder;
        this.actions = actions;
        this.chatNavigator = chatNavigator;
        this.statusUseCase = statusUseCase;
        this.detailUseCase = detailUseCase;
    }

    /**
     * Cancels the order (goods_order_cancel); ReceiptSubscriber marks it cancelled.
     */
    final void confirmReceipt(SweetAlertDialog dialog) {
        // The dialog is shown before the request so ReceiptSubscriber can hide it on completion or
        // on either error.
        view.showLoadingDialog(activity.getString(R.string.loading_cancel_order));
        this.cancelTask.cancelOrder(order.getOrderId(), new ReceiptSubscriber(this));
    }

    final void onOrderEvent(IntHolder o) {
        // The event's value is not read: any IntHolder reloads the current order by its id.
        loadOrder(order.getOrderId());
    }

    /**
     * Reloads when the event carries the id of the order on this screen, whichever way it was
     * opened.
     */
    final void onOrderSelected(Order holder, LongHolder o) {
        // The null check skips events that arrive before any order is set. For example, an event
        // carrying 42 reloads only when the current order id is 42.
        if (order != null && order.getOrderId() == o.getValue()) {
            loadOrder(o.getValue());
        }
    }


    /**
     * Confirms receipt (goods_order_confirm); CancelSubscriber marks the order done.
     */
    final void confirmRefund(SweetAlertDialog dialog) {
        view.showLoadingDialog(activity.getString(R.string.operate_order));
        confirmTask.removeOrder(order.getOrderId(), new CancelSubscriber(this));
    }

    /**
     * Reminds the store to send the paid order (goods_order_alert).
     */
    final void confirmReject(SweetAlertDialog dialog) {
        view.showLoadingDialog(activity.getString(R.string.loading_alert));
        // RejectSubscriber shows a success dialog on success and hides the loading dialog on
        // errors.
        actions.remindDelivery(order.getOrderId(), new RejectSubscriber(this));
    }

    /**
     * Reminds the store to price the auto order (check_order_alert).
     */
    final void confirmCancel(SweetAlertDialog dialog) {
        view.showLoadingDialog(activity.getString(R.string.loading_alert));
        checkReminder.cancelOrder(order.getOrderId(), new RefundSubscriber(this));
    }


    /**
     * Opened by showActions for status 2.
     */
    private void showContactDialog() {
        view.showAlertDialog(
                activity.getString(R.string.reject_order),
                activity.getString(R.string.reject_title),
                ConfirmRejectClickListener.create(this));
    }

    private void showStatusDialog() {
        // Status 1 opens the pay page for the current order instead of an alert.
        view.openPayPage(order);
    }

    private void showRefundDialog() {
        view.showAlertDialog(
                activity.getString(R.string.alert_receive),
                activity.getString(R.string.cancel_title),
                ConfirmRefundClickListener.create(this));
    }

    public void callStore() {
        // Dials the store phone of the current order by starting an activity.
        activity.startActivity(PhoneIntents.dialIntent(order.getStorePhone()));
    }

    public void loadOrder(long orderId) {
        this.view.showLoadingToast(activity.getString(R.string.acquiring_order), false);
        // LoadOrderSubscriber hides this toast when the load completes or fails, and replaces
        // order and orderType.
        this.detailUseCase.loadOrder(orderId, new LoadOrderSubscriber(this));
    }

    public void handleOrder(BaseOrder baseOrder) {
        // Status 2 is applied locally without a request, and it is written to the current order,
        // not to baseOrder. For example, baseOrder with status 2 sets the current order to 2 and
        // redraws it. With status 1, statusUseCase is asked and StatusSubscriber writes the
        // returned value into the current order.
        if (baseOrder.getOrderStatus() == 2) {
            order.setOrderStatus(2);
            view.showOrderStatus(order);
        } else {
            statusUseCase.loadPendingCount(baseOrder.getOrderId(), false, new StatusSubscriber(this));
        }
    }

    public void bindOrder(OrderDetailView view, AutoOrder autoOrder, Order order, long orderId) {
        this.view = view;
        // An AutoOrder takes precedence over an Order, and an id is the fallback. For example,
        // both null with id 42 stores a BaseOrder with id 42 and loads it. Both null with id -1
        // sets and loads nothing.
        if (autoOrder != null) {
            orderType = 1;
            this.order = autoOrder;
            view.showOrderInfo(autoOrder);
            view.showAutoOrder(autoOrder);
        } else if (order != null) {
            orderType = 0;
            this.order = order;
            view.showOrderInfo(order);
            view.showOrder(order);
        } else if (orderId != -1) {
            this.order = new BaseOrder();
            this.order.setOrderId(orderId);
            loadOrder(orderId);
        }

        // Registered in every branch; the action is built with the Order parameter, not the field.
        orderSelectEvents = EventBus.getInstance().observe(LongHolder.class);
        orderSelectEvents.subscribe(OrderSelectAction.create(this, order));
    }

    public void openChat() {
        chatNavigator.showUsers(this.order.getUserName());
    }

    public void showActions() {
        // Each status maps to one dialog; for example, 3 opens the alert_receive dialog. Statuses
        // other than 1, 2, 3 and 5 open nothing.
        switch (order.getOrderStatus()) {
            case 1:
                showStatusDialog();
                break;
            case 2:
                showContactDialog();
                break;
            case 3:
                showRefundDialog();
                break;
            case 5:
                view.showAlertDialog(
                        activity.getString(R.string.alert_check_price),
                        activity.getString(R.string.pay_title),
                        ConfirmCancelClickListener.create(this));
                break;

        }
    }

    public void showDeleteDialog() {
        // Shown for any status; this method does not check the order's state.
        view.showAlertDialog(
                activity.getString(R.string.cancel_pay),
                activity.getString(R.string.cancel_sure),
                ConfirmReceiptClickListener.create(this));
    }

    @Override
    public void destroy() {
        // Every task and use case is unsubscribed and the chat popup is released. Of the event
        // streams, only the one from bindOrder is removed here, since pause handles the rest.
        cancelTask.unsubscribe();
        confirmTask.unsubscribe();
        checkReminder.unsubscribe();
        actions.unsubscribe();
        this.chatNavigator.release();
        this.statusUseCase.unsubscribe();
        this.detailUseCase.unsubscribe();
        EventBus.getInstance().unregister(LongHolder.class, this.orderSelectEvents);
    }

    /**
     * After-sale: asks to return the order (goods_order_refund), then shows it returned.
     */
    public void returnOrder() {
        view.showAlertDialog(activity.getString(R.string.return_after_sale),
                activity.getString(R.string.str_return_order_prompt), dialog -> {
                    view.showLoadingDialog(activity.getString(R.string.operate_order));
                    // This anonymous subscriber has no onCompleted, so onNext and both error
                    // handlers hide the dialog themselves.
                    actions.returnOrder(order.getOrderId(), new DefaultSubscriber<Void>() {
                        @Override
                        public void onServerError(ServerException e) {
                            view.hideDialog();
                            view.showErrorToast(e.getMessage());
                        }

                        @Override
                        public void onNetworkError(Throwable e) {
                            view.hideDialog();
                            view.showErrorToast(activity.getString(R.string.network_unavailable_message));
                        }

                        @Override
                        public void onNext(Void v) {
                            view.hideDialog();
                            // Posts the id with status 6 before reloading, so listeners hear of
                            // the return without waiting for the fresh order.
                            EventBus.getInstance().post(new LongIntPair(order.getOrderId(), 6));
                            view.showErrorToast(activity.getString(R.string.str_order_returned));
                            loadOrder(order.getOrderId());
                        }
                    });
                });
    }

    public BaseOrder getOrder() {
        return order;
    }


    @Override
    public void pause() {
        // Undoes resume; the order-select stream stays until destroy.
        EventBus.getInstance().unregister(IntHolder.class, this.orderEvents);
        EventBus.getInstance().unregister(OrderGoodsPair.class, goodsReturnEvents);
        EventBus.getInstance().unregister(AutoOrderGoodsPair.class, autoGoodsReturnEvents);
    }

    @Override
    public void resume() {
        // Each resume creates new streams and replaces the fields, so pause unregisters only the
        // latest ones.
        this.orderEvents = EventBus.getInstance().observe(IntHolder.class);
        this.orderEvents.subscribe(OrderEventAction.create(this));
        // A goods line's after-sale button: the server returns whole orders, so it asks for that.
        goodsReturnEvents = EventBus.getInstance().observe(OrderGoodsPair.class);
        goodsReturnEvents.subscribe(event -> returnOrder());
        autoGoodsReturnEvents = EventBus.getInstance().observe(AutoOrderGoodsPair.class);
        autoGoodsReturnEvents.subscribe(event -> returnOrder());
    }

}

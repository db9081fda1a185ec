/*
 * Runs the order payment screen: it re-checks the order's total with the server, requests a trade
 * for the chosen pay type, starts the matching payment, and then queries the order status to
 * finish with a result. attachView must come first; it stores the view and order, subscribes to
 * FlagHolder events and makes the first check. The shared order object is updated in place when
 * the server reports a different total, and each such change posts a LongHolder with the order id.
 * Between resume and pause, any IntHolder event triggers a fresh check.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;
import android.content.DialogInterface;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.CheckOrderTask;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.buyer.interactor.TradeRequest;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.OrderCheckResult;
import com.elnotro.android.pei.buyer.model.TradeResult;
import com.elnotro.android.pei.buyer.ui.order.view.OrderPayView;
import com.elnotro.android.pei.buyer.wrapper.FlagHolder;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payment.AlipayPayer;
import com.elnotro.android.pei.payment.ImageLoaderConfig;
import com.elnotro.android.pei.payment.UnionPayHelper;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.LongHolder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

@PerActivity
public class OrderPayPresenter implements Presenter {

    TradeRequest payUseCase;
    PendingCount orderStatusUseCase;
    CheckOrderTask orderCheckUseCase;

    Activity activity;

    OrderPayView view;

    /**
     * This is the order being paid; checkOrder and pay overwrite its total when the server's
     * amount differs, and a status of 2 is written into it.
     */
    BaseOrder order;
    /**
     * The streams are kept so that destroy and pause can unregister them.
     */
    Observable<FlagHolder> paymentEvents;
    Observable<IntHolder> resumeEvents;

    @Inject
    public OrderPayPresenter(Activity activity,
                             TradeRequest payUseCase,
                             PendingCount orderStatusUseCase,
                             CheckOrderTask orderCheckUseCase) {
        this.payUseCase = payUseCase;
        this.activity = activity;
        this.orderStatusUseCase = orderStatusUseCase;
        this.orderCheckUseCase = orderCheckUseCase;
    }

    /**
     * Runs for each FlagHolder event: the pay controls are re-enabled every time, and a true flag
     * also starts the status query.
     */
    private void handlePaymentEvent(OrderPayView view, FlagHolder flag) {
        view.setPayViewsEnabled(true);
        if (flag.getFlag()) {
            showOrderStatusDialog();
        }
    }

    /**
     * Only the three listed pay types do anything after showPayDialog. Only the alipay branch
     * re-enables the pay button here.
     */
    private void startPayment(String payType, TradeResult result) {
        view.showPayDialog();
        // The alipay result string is not inspected; any emitted value leads to the status query.
        if ("alipay_app".equals(payType)) {
            AlipayPayer.payAsync(getStoreName(), getPayTitle(),
                    String.valueOf(order.getTotalCost()), result.getTradeNo(), activity)
                    .subscribe(new DefaultSubscriber<String>() {
                        @Override
                        public void onNext(String payResult) {
                            showOrderStatusDialog();
                            view.setPayViewsEnabled(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setPayViewsEnabled(true);
                        }
                    });
        } else if ("wx_app".equals(payType)) {
            // For wx_app the trade result's fields are handed over in this order, and nothing else
            // happens here.
            ImageLoaderConfig.init(activity,
                    result.getAppid(),
                    result.getNoncestr(),
                    result.getPackageType(),
                    result.getPartnerid(),
                    result.getPrepayid(),
                    result.getTimestamp(),
                    result.getSign());
        } else if ("unionpay_app".equals(payType)) {
            UnionPayHelper.startPay(activity, result.getTradeNo());
        }
    }

    private String getStoreName() {
        return order.getStoreName();
    }

    /**
     * Used as the alipay subject, formatted with the order number.
     */
    private String getPayTitle() {
        return activity.getString(R.string.format_order_no, order.getOrderNo());
    }

    /**
     * Asks the server for the order's current total and acts on how it compares with the stored
     * total. The loading toast is hidden only in onCompleted.
     */
    public void checkOrder() {
        view.showLoadingToast(activity.getString(R.string.loading_check_order), false);
        orderCheckUseCase.checkOrder(order.getOrderId(), new DefaultSubscriber<OrderCheckResult>() {
            @Override
            public void onNext(OrderCheckResult result) {
                // Amounts are compared in cents
                int totalCost = Math.round(result.getTotalCost() * 100);
                int oldTotalCost = Math.round(order.getTotalCost() * 100);

                // A zero total closes the screen with the payment-not-needed message; the change
                // event is posted only when the stored total was nonzero.
                if (totalCost == 0) {
                    if (totalCost != oldTotalCost) {
                        EventBus.getInstance().post(new LongHolder(order.getOrderId()));
                    }

                    view.showErrorToast(activity.getString(R.string.payment_not_needed));
                    activity.finish();
                } else {
                    if (totalCost != oldTotalCost) {
                        // Example: 12.34 becomes 1234, which splits into 12 whole units and a
                        // remainder of 34 for the two format strings.
                        int yuan = totalCost / 100;
                        int jiao = totalCost - yuan * 100;
                        String cost = activity.getString(R.string.format_yuan, yuan)
                                + activity.getString(R.string.format_penny, jiao);

                        // The dialog has no click action, and the stored total is updated right
                        // away.
                        view.showAlertDialog(activity.getString(R.string.title_price_changed),
                                activity.getString(R.string.content_order_cost, cost), null);
                        order.setTotalCost(result.getTotalCost());
                        EventBus.getInstance().post(new LongHolder(order.getOrderId()));
                    }

                    // The details are shown whether or not the price changed.
                    view.showOrderDetails(order, result);
                }
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.showErrorView();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
                view.showErrorView();
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }
        });
    }

    /**
     * The event's value is ignored; any IntHolder just repeats checkOrder.
     */
    private void refreshOrder(IntHolder event) {
        checkOrder();
    }

    /**
     * Requests a trade for the order and pay type, then starts payment with it. The pay controls
     * stay disabled until an error callback here, the alipay result or a FlagHolder event
     * re-enables them.
     */
    public void pay(final String payType) {
        view.showLoadingToast(activity.getString(R.string.loading_get_trade), true);
        view.setPayViewsEnabled(false);
        payUseCase.sendTrade(order.getOrderId(), payType, new DefaultSubscriber<TradeResult>() {
            @Override
            public void onNext(final TradeResult result) {
                // Example: a stored 10.00 and a trade total of 9.50 give 1000 and 950, so the
                // price-changed path runs.
                int totalCost = Math.round(result.getTotalCost() * 100);
                int oldTotalCost = Math.round(order.getTotalCost() * 100);

                if (totalCost != oldTotalCost) {
                    int yuan = totalCost / 100;
                    int jiao = totalCost - yuan * 100;
                    String cost = activity.getString(R.string.format_yuan, yuan)
                            + activity.getString(R.string.format_penny, jiao);

                    // On this path payment starts only from the dialog's click listener.
                    view.showAlertDialog(activity.getString(R.string.title_price_changed),
                            activity.getString(R.string.content_pay_cost, cost), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            startPayment(payType, result);
                        }
                    });

                    // The new total is saved and shown at once, before the user answers the
                    // dialog.
                    order.setTotalCost(result.getTotalCost());
                    view.showMoney(order.getTotalCost());
                    EventBus.getInstance().post(new LongHolder(order.getOrderId()));
                } else {
                    startPayment(payType, result);
                }
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.setPayViewsEnabled(true);
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
                view.setPayViewsEnabled(true);
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }
        });
    }

    /**
     * The FlagHolder subscriber captures this view and stays registered until destroy.
     */
    public void attachView(OrderPayView view, BaseOrder order) {
        this.view = view;
        this.order = order;

        paymentEvents = EventBus.getInstance().observe(FlagHolder.class);
        paymentEvents.subscribe(new Action1<FlagHolder>() {
            @Override
            public void call(FlagHolder flagHolder) {
                handlePaymentEvent(view, flagHolder);
            }
        });

        // The first check runs as soon as the view is attached.
        checkOrder();
    }

    /**
     * Queries the order's status. Status 2 finishes at once with the order, and any other value
     * finishes after the unpaid dialog is dismissed. An error only shows a toast and hides the
     * loading dialog.
     */
    public void showOrderStatusDialog() {
        view.showLoadingDialog(activity.getString(R.string.loading_check_status));

        orderStatusUseCase.loadPendingCount(order.getOrderId(), true, new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer status) {
                if (2 == status.intValue()) {
                    // The order carries the new status back through finishWithResult.
                    order.setOrderStatus(status);
                    view.hideDialog();
                    view.finishWithResult(order);

                    view.showErrorToast(activity.getString(R.string.pay_success));
                } else {
                    view.showErrorDialog(activity.getString(R.string.title_unpaid),
                            activity.getString(R.string.content_pay_unfinished),
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    view.finishWithResult(order);
                                }
                            });
                }
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.hideDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
                view.hideDialog();
            }
        });
    }

    public BaseOrder getOrder() {
        return order;
    }

    @Override
    public void destroy() {
        // Each use case is unsubscribed, and the FlagHolder stream from attachView is
        // unregistered.
        payUseCase.unsubscribe();
        orderCheckUseCase.unsubscribe();
        orderStatusUseCase.unsubscribe();
        EventBus.getInstance().unregister(FlagHolder.class, paymentEvents);
    }

    @Override
    public void pause() {
        // Drops the IntHolder stream that resume registered, so refreshes happen only while the
        // screen is resumed.
        EventBus.getInstance().unregister(IntHolder.class, resumeEvents);
    }

    @Override
    public void resume() {
        // Each resume makes a new stream and stores it in the field, and the next pause
        // unregisters that stream.
        resumeEvents = EventBus.getInstance().observe(IntHolder.class);
        resumeEvents.subscribe(new Action1<IntHolder>() {
            @Override
            public void call(IntHolder intHolder) {
                refreshOrder(intHolder);
            }
        });
    }
}

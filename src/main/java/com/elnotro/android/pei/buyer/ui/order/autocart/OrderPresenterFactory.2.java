/*
 * Dagger factory for OrderPresenter. It holds eight providers and builds a new presenter on every
 * get by calling each provider and passing the results to the constructor. Unlike the list
 * presenter factory it has no members injector, so construction is the only injection step. The
 * providers are stored in the same order as the constructor parameters, and that order must stay
 * aligned with OrderPresenter's constructor if either changes. Nothing is cached, so any reuse of
 * a presenter depends on how this factory is wrapped.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.CancelOrderTask;
import com.elnotro.android.pei.buyer.interactor.OrderCancelUseCase;
import com.elnotro.android.pei.buyer.interactor.OrderDetail;
import com.elnotro.android.pei.buyer.interactor.PayOrderTask;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.buyer.interactor.RemoveOrderTask;
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<PayOrderTask> payOrderTaskProvider;
    private final Provider<RemoveOrderTask> removeOrderTaskProvider;
    private final Provider<CancelOrderTask> cancelOrderTaskProvider;
    private final Provider<OrderCancelUseCase> orderCancelUseCaseProvider;
    private final Provider<ChatUserPopup> chatUserPopupProvider;
    private final Provider<PendingCount> pendingCountProvider;
    private final Provider<OrderDetail> orderDetailProvider;

    public OrderPresenterFactory(Provider<Activity> activityProvider,
                                 Provider<PayOrderTask> payOrderTaskProvider,
                                 Provider<RemoveOrderTask> removeOrderTaskProvider,
                                 Provider<CancelOrderTask> cancelOrderTaskProvider,
                                 Provider<OrderCancelUseCase> orderCancelUseCaseProvider,
                                 Provider<ChatUserPopup> chatUserPopupProvider,
                                 Provider<PendingCount> pendingCountProvider,
                                 Provider<OrderDetail> orderDetailProvider) {

        // Null checks run only when Java assertions are enabled; otherwise a null provider fails
        // with a NullPointerException on the first get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert payOrderTaskProvider != null;
        this.payOrderTaskProvider = payOrderTaskProvider;
        assert removeOrderTaskProvider != null;
        this.removeOrderTaskProvider = removeOrderTaskProvider;
        assert cancelOrderTaskProvider != null;
        this.cancelOrderTaskProvider = cancelOrderTaskProvider;
        assert orderCancelUseCaseProvider != null;
        this.orderCancelUseCaseProvider = orderCancelUseCaseProvider;
        assert chatUserPopupProvider != null;
        this.chatUserPopupProvider = chatUserPopupProvider;
        assert pendingCountProvider != null;
        this.pendingCountProvider = pendingCountProvider;
        assert orderDetailProvider != null;
        this.orderDetailProvider = orderDetailProvider;
    }

    /**
     * Static entry point that only forwards to the constructor; the argument order matches the
     * constructor's and has to stay that way.
     */
    public static Factory<OrderPresenter> create(
            Provider<Activity> activityProvider,
            Provider<PayOrderTask> payOrderTaskProvider,
            Provider<RemoveOrderTask> removeOrderTaskProvider,
            Provider<CancelOrderTask> cancelOrderTaskProvider,
            Provider<OrderCancelUseCase> orderCancelUseCaseProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<PendingCount> pendingCountProvider,
            Provider<OrderDetail> orderDetailProvider) {

        return new OrderPresenterFactory(activityProvider,
            payOrderTaskProvider,
            removeOrderTaskProvider,
            cancelOrderTaskProvider,
            orderCancelUseCaseProvider,
            chatUserPopupProvider,
            pendingCountProvider,
            orderDetailProvider);
    }

    /**
     * Delegates to newInstance, so every call yields a fresh presenter with freshly obtained
     * dependencies.
     */
    @Override
    public OrderPresenter get() {
        return newInstance();
    }

    public OrderPresenter newInstance() {
        // Java evaluates these provider calls left to right, so the dependencies are requested in
        // the listed order.
        return new OrderPresenter(activityProvider.get(),
                payOrderTaskProvider.get(),
                removeOrderTaskProvider.get(),
                cancelOrderTaskProvider.get(),
                orderCancelUseCaseProvider.get(),
                chatUserPopupProvider.get(),
                pendingCountProvider.get(),
                orderDetailProvider.get());
    }
}

/*
 * Dagger Factory that builds an OrderListPresenter from twelve injected providers. The constructor
 * and create only store the providers. Each get call asks every provider for a value and passes
 * them straight to the OrderListPresenter constructor in that constructor's parameter order.
 * Whether two presenters share a dependency depends on how each provider is scoped; this class
 * keeps no other state.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.app.Activity;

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
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
    /**
     * These are held unresolved, so no dependency is created until get runs; they are final and
     * set once in the constructor.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<GetAutoOrderPage> getAutoOrderPageProvider;
    private final Provider<OrderPage> orderPageProvider;
    private final Provider<PayOrderTask> payOrderTaskProvider;
    private final Provider<RemoveOrderTask> removeOrderTaskProvider;
    private final Provider<CancelOrderTask> cancelOrderTaskProvider;
    private final Provider<OrderCancelUseCase> orderCancelUseCaseProvider;
    private final Provider<OrderActionTask> orderActionTaskProvider;
    private final Provider<ChatUserPopup> chatUserPopupProvider;
    private final Provider<TotalCount> totalCountProvider;
    private final Provider<PendingCount> pendingCountProvider;
    private final Provider<OrderDetail> orderDetailProvider;

    /**
     * Each assert runs only when Java assertions are enabled. With assertions off, a null provider
     * is stored silently and surfaces as a NullPointerException the first time get calls it.
     */
    public OrderListPresenterFactory(
            Provider<Activity> activityProvider,
            Provider<GetAutoOrderPage> getAutoOrderPageProvider,
            Provider<OrderPage> orderPageProvider,
            Provider<PayOrderTask> payOrderTaskProvider,
            Provider<RemoveOrderTask> removeOrderTaskProvider,
            Provider<CancelOrderTask> cancelOrderTaskProvider,
            Provider<OrderCancelUseCase> orderCancelUseCaseProvider,
            Provider<OrderActionTask> orderActionTaskProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<TotalCount> totalCountProvider,
            Provider<PendingCount> pendingCountProvider,
            Provider<OrderDetail> orderDetailProvider) {
        // Checks and assignments alternate, so with assertions on, the first null provider in
        // parameter order stops construction with an AssertionError before any later field is set.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert getAutoOrderPageProvider != null;
        this.getAutoOrderPageProvider = getAutoOrderPageProvider;
        assert orderPageProvider != null;
        this.orderPageProvider = orderPageProvider;
        assert payOrderTaskProvider != null;
        this.payOrderTaskProvider = payOrderTaskProvider;
        assert removeOrderTaskProvider != null;
        this.removeOrderTaskProvider = removeOrderTaskProvider;
        assert cancelOrderTaskProvider != null;
        this.cancelOrderTaskProvider = cancelOrderTaskProvider;
        assert orderCancelUseCaseProvider != null;
        this.orderCancelUseCaseProvider = orderCancelUseCaseProvider;
        assert orderActionTaskProvider != null;
        this.orderActionTaskProvider = orderActionTaskProvider;
        assert chatUserPopupProvider != null;
        this.chatUserPopupProvider = chatUserPopupProvider;
        assert totalCountProvider != null;
        this.totalCountProvider = totalCountProvider;
        assert pendingCountProvider != null;
        this.pendingCountProvider = pendingCountProvider;
        assert orderDetailProvider != null;
        this.orderDetailProvider = orderDetailProvider;
    }

    /**
     * Static entry point that forwards to the constructor unchanged. Every parameter has a
     * distinct provider type, so passing two arguments in swapped places fails to compile rather
     * than wiring the wrong dependency.
     */
    public static Factory<OrderListPresenter> create(
            Provider<Activity> activityProvider,
            Provider<GetAutoOrderPage> getAutoOrderPageProvider,
            Provider<OrderPage> orderPageProvider,
            Provider<PayOrderTask> payOrderTaskProvider,
            Provider<RemoveOrderTask> removeOrderTaskProvider,
            Provider<CancelOrderTask> cancelOrderTaskProvider,
            Provider<OrderCancelUseCase> orderCancelUseCaseProvider,
            Provider<OrderActionTask> orderActionTaskProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<TotalCount> totalCountProvider,
            Provider<PendingCount> pendingCountProvider,
            Provider<OrderDetail> orderDetailProvider) {
        return new OrderListPresenterFactory(
                activityProvider,
                getAutoOrderPageProvider,
                orderPageProvider,
                payOrderTaskProvider,
                removeOrderTaskProvider,
                cancelOrderTaskProvider,
                orderCancelUseCaseProvider,
                orderActionTaskProvider,
                chatUserPopupProvider,
                totalCountProvider,
                pendingCountProvider,
                orderDetailProvider);
    }

    @Override
    public OrderListPresenter get() {
        // Builds a new presenter on every call, with nothing cached here, and Java evaluates the
        // provider calls left to right. For example, if activityProvider is scoped per activity
        // and orderPageProvider is unscoped, two get calls yield two presenters that share one
        // Activity but hold different OrderPage objects.
        return new OrderListPresenter(
                activityProvider.get(),
                getAutoOrderPageProvider.get(),
                orderPageProvider.get(),
                payOrderTaskProvider.get(),
                removeOrderTaskProvider.get(),
                cancelOrderTaskProvider.get(),
                orderCancelUseCaseProvider.get(),
                orderActionTaskProvider.get(),
                chatUserPopupProvider.get(),
                totalCountProvider.get(),
                pendingCountProvider.get(),
                orderDetailProvider.get());
    }
}

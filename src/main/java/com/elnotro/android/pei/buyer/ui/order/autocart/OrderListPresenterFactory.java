/*
 * Dagger factory for OrderListPresenter. Each get call builds a new presenter: it pulls the
 * activity, chat popup, page use case and pending-count dependency from their providers, then runs
 * the members injector on the result. Because the presenter constructor already subscribes to
 * status events, that subscription exists before member injection runs. The factory caches
 * nothing, so any scoping such as per-activity reuse has to come from whatever wraps this factory.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.OrderPageUseCase;
import com.elnotro.android.pei.buyer.interactor.PendingCount;
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
    private final MembersInjector<OrderListPresenter> membersInjector;
    private final Provider<Activity> activityProvider;
    private final Provider<ChatUserPopup> chatUserPopupProvider;
    private final Provider<OrderPageUseCase> orderPageUseCaseProvider;
    private final Provider<PendingCount> pendingCountProvider;

    public OrderListPresenterFactory(
            MembersInjector<OrderListPresenter> membersInjector,
            Provider<Activity> activityProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<OrderPageUseCase> orderPageUseCaseProvider,
            Provider<PendingCount> pendingCountProvider) {
        // Each provider is checked only when Java assertions are enabled; without them a null
        // provider fails later, on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert chatUserPopupProvider != null;
        this.chatUserPopupProvider = chatUserPopupProvider;
        assert orderPageUseCaseProvider != null;
        this.orderPageUseCaseProvider = orderPageUseCaseProvider;
        assert pendingCountProvider != null;
        this.pendingCountProvider = pendingCountProvider;
    }

    public static Factory<OrderListPresenter> create(
            MembersInjector<OrderListPresenter> membersInjector,
            Provider<Activity> activityProvider,
            Provider<ChatUserPopup> chatUserPopupProvider,
            Provider<OrderPageUseCase> orderPageUseCaseProvider,
            Provider<PendingCount> pendingCountProvider) {
        return new OrderListPresenterFactory(
                membersInjector,
                activityProvider,
                chatUserPopupProvider,
                orderPageUseCaseProvider,
                pendingCountProvider);
    }

    /**
     * Delegates to newInstance, so every call returns a new presenter.
     */
    @Override
    public OrderListPresenter get() {
        return newInstance();
    }

    public OrderListPresenter newInstance() {
        // Provider arguments are evaluated left to right, so the dependencies are obtained in
        // constructor order before the object exists.
        OrderListPresenter instance = new OrderListPresenter(
                activityProvider.get(), chatUserPopupProvider.get(), orderPageUseCaseProvider.get(), pendingCountProvider.get());
        // Member injection runs after construction, so anything it sets is not yet available
        // inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }
}

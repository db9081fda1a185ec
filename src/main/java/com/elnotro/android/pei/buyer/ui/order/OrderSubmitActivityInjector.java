/*
 * Dagger members injector for OrderSubmitActivity. injectMembers first runs the injector for the
 * PresenterActivity superclass, then fills deliveryTimePicker from the popup provider, so fields
 * of the base class are set before the subclass field. The constructor asserts that both
 * dependencies are non-null, but those checks run only when Java assertions are enabled.
 */
package com.elnotro.android.pei.buyer.ui.order;

import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.ui.order.autocart.OrderConfirmPresenter;
import com.elnotro.android.pei.buyer.view.DeliveryPickerPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitActivityInjector implements MembersInjector<OrderSubmitActivity> {
    private final MembersInjector<PresenterActivity<OrderConfirmPresenter>> superInjector;
    private final Provider<DeliveryPickerPopup> viewProvider;

    public OrderSubmitActivityInjector(
            MembersInjector<PresenterActivity<OrderConfirmPresenter>> superInjector,
            Provider<DeliveryPickerPopup> viewProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<OrderSubmitActivity> create(
            MembersInjector<PresenterActivity<OrderConfirmPresenter>> superInjector,
            Provider<DeliveryPickerPopup> viewProvider) {
        return new OrderSubmitActivityInjector(superInjector, viewProvider);
    }

    @Override
    public void injectMembers(OrderSubmitActivity instance) {
        // Injecting into a null activity fails at once with an explicit NullPointerException
        // instead of failing inside the superclass injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        instance.deliveryTimePicker = viewProvider.get();
    }
}

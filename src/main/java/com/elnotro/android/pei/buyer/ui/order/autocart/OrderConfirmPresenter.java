/*
 * Drives the order confirmation screen: it fetches an address and an invoice, shows the stores
 * being ordered, and submits the order through one of three use cases. attachView must run first,
 * since it stores the view and the two store lists that submitOrder reads. Which use case runs
 * depends on which store list is non-null and, for cart stores, on whether the list holds one item
 * without a cart id. Each submission uses one callback builder that shows a loading toast and sets
 * the submitting flag; on success the callback reports the result to the view and posts a Tag
 * event.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.GetAddress;
import com.elnotro.android.pei.buyer.interactor.GetInvoice;
import com.elnotro.android.pei.buyer.interactor.SubmitCartOrderTask;
import com.elnotro.android.pei.buyer.interactor.SubmitOrderTask;
import com.elnotro.android.pei.buyer.interactor.SubmitOrderWithCouponTask;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.GoodsSpec;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.ui.order.view.OrderConfirmView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.Tag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class OrderConfirmPresenter implements Presenter {

    private GetAddress addressSource;
    private GetInvoice invoiceSource;

    private SubmitOrderTask cartOrderUseCase;
    private SubmitOrderWithCouponTask goodsOrderUseCase;
    private SubmitCartOrderTask autoCartOrderUseCase;

    /**
     * These hold the address and invoice whose ids go into every submission. attachView stores
     * null when the fetched one has no id, and setAddress or setInvoice replace them.
     */
    Address address;
    Invoice invoice;

    Context context;

    OrderConfirmView view;

    /**
     * Guards against double submission. It is set when an order callback is created and cleared
     * when that callback completes or fails.
     */
    boolean submitting = false;

    /**
     * A non-null cartStores decides both what attachView shows and which submit path runs;
     * autoCartStores is only used when cartStores is null.
     */
    private List<CartStore> cartStores;
    private List<AutoCartStore> autoCartStores;

    @Inject
    public OrderConfirmPresenter(Context context,
                                 GetAddress addressSource,
                                 GetInvoice invoiceSource,
                                 SubmitOrderTask cartOrderUseCase,
                                 SubmitOrderWithCouponTask goodsOrderUseCase,
                                 SubmitCartOrderTask autoCartOrderUseCase) {

        this.addressSource = addressSource;
        this.invoiceSource = invoiceSource;

        this.cartOrderUseCase = cartOrderUseCase;
        this.goodsOrderUseCase = goodsOrderUseCase;
        this.autoCartOrderUseCase = autoCartOrderUseCase;

        this.context = context;
    }

    /**
     * Maps the specs to their spec ids in list order; a null spec list gives an empty list rather
     * than null.
     */
    private List<Long> toSpecIds(List<GoodsSpec> goodsSpecs) {
        List<Long> specIds = new ArrayList<>();
        if (goodsSpecs != null) {
            for (GoodsSpec spec : goodsSpecs) {
                specIds.add(spec.getSpecId());
            }
        }

        return specIds;
    }

    /**
     * Returns at once while a submission is in flight. Store items and delivery time are read from
     * the view at call time, and the pay mode is "online" on every path.
     */
    public void submitOrder() {
        if (submitting) {
            return;
        }

        // Example: one store with exactly one goods entry whose cart id is null goes to
        // goodsOrderUseCase; one store with two entries, or a single entry that has a cart id, is
        // ordered by cart ids.
        if (cartStores != null) {
            // A single item without a cart id is ordered directly rather than from the cart
            if(cartStores.size() == 1
                    && cartStores.get(0).getGoods() != null
                    && cartStores.get(0).getGoods().size() == 1
                    && cartStores.get(0).getGoods().get(0).getCartId() == null) {
                Cart cart = cartStores.get(0).getGoods().get(0);
                goodsOrderUseCase.submitOrderWithCoupon(cart.getGoodsId(), cart.getGoodsCount(),
                        toSpecIds(cart.getGoodsSpec()),
                        invoice.getInvoiceId(), address.getAddressId(), "online", view.getStoreItems(),
                        view.getDeliveryTime(), createOrderCallback());
            } else {
                cartOrderUseCase.submitOrder(getCartIds(),
                        invoice.getInvoiceId(), address.getAddressId(), "online", view.getStoreItems(),
                        view.getDeliveryTime(), createOrderCallback());
            }

        } else {
            // cartStores is null here, so the auto cart stores are sent as they are.
            autoCartOrderUseCase.submitCartOrder(autoCartStores,
                    invoice.getInvoiceId(), address.getAddressId(), "online", view.getStoreItems(),
                    view.getDeliveryTime(), createOrderCallback());
        }
    }

    /**
     * This is called as the last argument of each submit call, so the toast and flag are set after
     * the other arguments are read and before the use case starts.
     */
    private DefaultSubscriber<OrderResult> createOrderCallback() {
        view.showLoadingToast(context.getString(R.string.loading_order_submit), true);
        submitting = true;

        return new DefaultSubscriber<OrderResult>() {
            @Override
            public void onNext(OrderResult result) {
                view.hideLoadingToast();
                // submitting stays set after a success until onCompleted clears it, so a second
                // submit in between is still ignored.
                view.onOrderSubmitted(result);

                EventBus.getInstance().post(new Tag());
            }

            @Override
            public void onServerError(ServerException e) {
                submitting = false;
                view.showErrorToast(e.getMessage());
                view.hideLoadingToast();
            }

            @Override
            public void onFailure(Throwable e) {
                submitting = false;
                view.hideLoadingToast();
                view.showErrorToast(context.getString(R.string.network_error));
            }

            @Override
            public void onCompleted() {
                // A failed request ends in onError without onCompleted, so the handlers above
                // reset submitting too.
                submitting = false;
            }
        };
    }

    /**
     * Flattens the cart ids of every goods entry in every store, in store order and then entry
     * order; each id is added as returned, null included.
     */
    private List<Long> getCartIds() {
        List<Long> list = new ArrayList<>();

        for (CartStore store : cartStores) {
            for (Cart cart : store.getGoods()) {
                list.add(cart.getCartId());
            }
        }

        return list;
    }

    /**
     * Replaces the current address and shows it; unlike the fetch in attachView, no null-id check
     * is applied.
     */
    public void setAddress(Address address) {
        this.address = address;
        view.showAddress(address);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        view.showInvoice(invoice);
    }

    /**
     * Starts the address and invoice fetches, then stores both store lists and shows whichever
     * list applies.
     */
    public void attachView(OrderConfirmView view, List<CartStore> cartStores, List<AutoCartStore> autoCartStores) {
        this.view = view;

        addressSource.fetchAddress(new DefaultSubscriber<Address>() {
            @Override
            public void onNext(Address address) {
                // An address whose id is null counts as no address, so null is stored and shown; a
                // null address also stays null.
                if (address != null && address.getAddressId() == null) {
                    OrderConfirmPresenter.this.address = null;
                } else {
                    OrderConfirmPresenter.this.address = address;
                }

                view.showAddress(OrderConfirmPresenter.this.address);
            }
        });

        invoiceSource.fetchInvoice(new DefaultSubscriber<Invoice>() {
            @Override
            public void onNext(Invoice invoice) {
                if (invoice != null && invoice.getInvoiceId() == null) {
                    OrderConfirmPresenter.this.invoice = null;
                } else {
                    OrderConfirmPresenter.this.invoice = invoice;
                }

                view.showInvoice(OrderConfirmPresenter.this.invoice);
            }
        });

        this.cartStores = cartStores;
        this.autoCartStores = autoCartStores;

        // A null cartStores shows the auto cart list instead, which may itself be null.
        if (cartStores != null) {
            view.showCartStores(cartStores);
        } else {
            view.showAutoCartStores(autoCartStores);
        }
    }

    public Address getAddress() {
        return address;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * Unsubscribes each of the five use cases this presenter holds.
     */
    @Override
    public void destroy() {
        addressSource.unsubscribe();
        invoiceSource.unsubscribe();
        autoCartOrderUseCase.unsubscribe();
        goodsOrderUseCase.unsubscribe();
        cartOrderUseCase.unsubscribe();
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}
}

/*
 * Fetches coupons through MyCouponsCase and hands them to the view; an optional order id narrows
 * the request. While the screen is resumed, every IntHolder posted on the event bus starts the
 * fetch again, and pause stops listening on the same observable that resume opened. destroy
 * cancels any fetch still running.
 */
package com.elnotro.android.pei.buyer.ui.order.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.interactor.MyCouponsCase;
import com.elnotro.android.pei.buyer.ui.order.view.MyCouponsView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.Coupon;
import com.elnotro.android.pei.value.IntHolder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the coupons into MyCouponsView; the error view's retry (IntHolder) loads them again.
 */
@PerActivity
public class MyCouponsPresenter implements Presenter {
    private final MyCouponsCase couponsCase;
    private MyCouponsView view;
    /**
     * Null unless the two-argument init set it; it is passed as is to loadCoupons.
     */
    private Long orderId;
    /**
     * Kept so pause unregisters exactly the stream that resume opened.
     */
    private Observable<IntHolder> retryEvents;

    @Inject
    public MyCouponsPresenter(MyCouponsCase couponsCase) {
        this.couponsCase = couponsCase;
    }

    public void init(MyCouponsView view) {
        this.view = view;
        load();
    }

    /**
     * Only the coupons usable for this unpaid order.
     */
    public void init(MyCouponsView view, long orderId) {
        // Set before init(view), because the load it starts reads orderId.
        this.orderId = orderId;
        init(view);
    }

    private void load() {
        view.showLoading();
        couponsCase.loadCoupons(orderId, new DefaultSubscriber<List<Coupon>>() {
            @Override
            public void onNext(List<Coupon> coupons) {
                // The loading state is hidden only on success; the error paths switch to the error
                // view instead.
                view.hideLoading();
                view.showCoupons(coupons);
                view.refreshCoupons();
            }

            @Override
            public void onServerError(ServerException e) {
                // A server error also shows its message; any other failure only shows the error
                // view.
                view.showErrorToast(e.getMessage());
                view.showError();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError();
            }
        });
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, retryEvents);
    }

    @Override
    public void resume() {
        retryEvents = EventBus.getInstance().observe(IntHolder.class);
        retryEvents.subscribe(event -> load());
    }

    @Override
    public void destroy() {
        couponsCase.unsubscribe();
    }
}

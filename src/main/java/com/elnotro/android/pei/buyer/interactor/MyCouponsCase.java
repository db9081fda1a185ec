/*
 * Picks one of two coupon queries depending on whether an order id is given. It sends the current
 * user's token from UserSession and runs the chosen query through the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.net.MyCouponsApi;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.Coupon;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the user's coupons; with an order id only those usable for that unpaid order.
 */
public class MyCouponsCase extends BaseOrderTask {
    private final MyCouponsApi api;
    private final UserSession session;

    @Inject
    public MyCouponsCase(MyCouponsApi api, UserSession session, OrderApi2 config, ErrorHandler errorHandler) {
        super(config, errorHandler);
        this.api = api;
        this.session = session;
    }

    public void loadCoupons(Long orderId, Subscriber<List<Coupon>> subscriber) {
        // The token is read on every call, so it follows the current session; a user must be
        // present in the session before this runs.
        String token = session.getUser().getToken();
        // A null orderId selects all of the user's coupons; any id, 0 included, selects the
        // order-specific query.
        execute(orderId == null ? api.fetchMyCoupons(token) : api.fetchOrderCoupons(token, orderId), subscriber);
    }
}

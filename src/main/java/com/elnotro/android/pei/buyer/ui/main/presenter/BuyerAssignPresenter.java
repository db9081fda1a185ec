/*
 * resume first checks login: a guest gets the guest view and no requests are made. A logged-in
 * user is shown the locally stored user at once. Three requests then run side by side, for the
 * fresh user, the order counts and the assign info, and each result goes to its own view method in
 * whatever order it arrives. pause unsubscribes all three and destroy only calls pause. setView
 * must come before resume, because the callbacks use view without a null check.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.interactor.OrderCountQuery;
import com.elnotro.android.pei.buyer.model.OrderCount;
import com.elnotro.android.pei.buyer.ui.main.view.UserInfoView;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignInfoActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.interactor.AssignInfoRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.UserManager;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

/**
 * The Mine tab: the user (avatar, name, favourite counts), the order counts by status and the
 * settle-in (assign) state, loaded again whenever the tab shows; a guest gets the guest header.
 */
@PerActivity
public class BuyerAssignPresenter implements Presenter {

    private final Activity activity;
    private final UserRepository userRepository;
    private final UserManager userManager;
    private final OrderCountQuery orderCountQuery;
    private final AssignInfoRepository assignInfoRepository;
    /**
     * Package-private and set only through setView; it is null until then.
     */
    UserInfoView view;

    @Inject
    public BuyerAssignPresenter(Activity activity, UserRepository userRepository, UserManager userManager,
                                OrderCountQuery orderCountQuery, AssignInfoRepository assignInfoRepository) {
        this.activity = activity;
        this.userRepository = userRepository;
        this.userManager = userManager;
        this.orderCountQuery = orderCountQuery;
        this.assignInfoRepository = assignInfoRepository;
    }

    public void setView(UserInfoView view) {
        this.view = view;
    }

    /**
     * The settle-in wizard until something was sent, then the page of what was sent and its review.
     */
    public void openAssignPage() {
        AssignInfo info = userRepository.getAssignInfo();
        // A null record or status 0 opens BuyerAssignActivity. Any other status, for example 1,
        // opens BuyerAssignInfoActivity.
        activity.startActivity(new Intent(activity, info == null || info.getStatus() == 0
                ? BuyerAssignActivity.class : BuyerAssignInfoActivity.class));
    }

    @Override
    public void resume() {
        if (!userRepository.isLoggedIn()) {
            view.showGuest();
            return;
        }
        // The stored user fills the header without waiting, and the onSuccess below then replaces
        // it with the fetched one.
        view.showUser(userRepository.getUser());
        userManager.getUser(new DefaultSubscriber<User>() {
            @Override
            public void onSuccess(User user) {
                view.showUser(user);
            }
        });
        orderCountQuery.loadOrderCount(new DefaultSubscriber<OrderCount>() {
            @Override
            public void onSuccess(OrderCount count) {
                view.showOrderCount(count);
            }
        });
        assignInfoRepository.fetchAssignInfo(new DefaultSubscriber<AssignInfo>() {
            @Override
            public void onSuccess(AssignInfo info) {
                view.showAssignInfo(info);
            }
        });
    }

    @Override
    public void pause() {
        // Every resume starts three new requests, so each pause unsubscribes all three before the
        // next resume.
        userManager.unsubscribe();
        orderCountQuery.unsubscribe();
        assignInfoRepository.unsubscribe();
    }

    @Override
    public void destroy() {
        pause();
    }
}

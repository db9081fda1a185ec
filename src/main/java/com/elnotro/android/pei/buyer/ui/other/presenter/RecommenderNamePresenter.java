/*
 * attachView must come first, because submit reads the name from the view. submit shows a loading
 * toast and sends the trimmed name through GetRecommenderCase.update. Every outcome hides the
 * toast before either returning the result or showing an error. destroy unsubscribes the case.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.view.RecommenderNameView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.GetRecommenderCase;
import com.elnotro.android.pei.model.IntroducePerson;

import javax.inject.Inject;

/**
 * Sends the typed recommender name to the server, which makes that user the referee.
 */
@PerActivity
public class RecommenderNamePresenter implements Presenter {

    private final Activity activity;
    private final GetRecommenderCase recommenderCase;
    private RecommenderNameView view;

    @Inject
    public RecommenderNamePresenter(Activity activity, GetRecommenderCase recommenderCase) {
        this.activity = activity;
        this.recommenderCase = recommenderCase;
    }

    public void attachView(RecommenderNameView view) {
        this.view = view;
    }

    public void submit() {
        view.showLoadingToast(activity.getString(R.string.submitting_user_info), false);
        // Trimmed here, so surrounding spaces never reach the server.
        recommenderCase.update(view.getRecommenderName().trim(), new DefaultSubscriber<IntroducePerson>() {
            @Override
            public void onNext(IntroducePerson person) {
                view.hideLoadingToast();
                // returnResult is called only on success, so the caller's screen sees a result
                // only once the server took the name.
                view.returnResult();
            }

            @Override
            public void onServerError(ServerException e) {
                view.hideLoadingToast();
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideLoadingToast();
                view.showErrorToast(activity.getString(R.string.request_failed));
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        recommenderCase.unsubscribe();
    }
}

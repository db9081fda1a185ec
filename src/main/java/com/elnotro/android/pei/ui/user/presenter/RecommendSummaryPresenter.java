/*
 * Fetches the recommendation summary through RecommendCase and pushes it into the attached
 * RecommendSummaryView, or has the view show its error state. attachView must be called before
 * resume, because every load result goes straight to view. resume starts listening for IntHolder
 * events on the shared EventBus, each one triggering another load, and then loads once. pause
 * hands that same observable back to unregister, and destroy stops the use case.
 */
package com.elnotro.android.pei.ui.user.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.RecommendCase;
import com.elnotro.android.pei.model.RecommendSummary;
import com.elnotro.android.pei.ui.user.view.RecommendSummaryView;
import com.elnotro.android.pei.value.IntHolder;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the recommendation counts each time the screen shows, and again on an ErrorView retry.
 */
@PerActivity
public class RecommendSummaryPresenter implements Presenter {

    private final RecommendCase recommendCase;
    private RecommendSummaryView view;
    private Observable<IntHolder> retryEvents;

    @Inject
    public RecommendSummaryPresenter(RecommendCase recommendCase) {
        this.recommendCase = recommendCase;
    }

    public void attachView(RecommendSummaryView view) {
        this.view = view;
    }

    private void loadSummary() {
        recommendCase.getSummary(new DefaultSubscriber<RecommendSummary>() {
            @Override
            public void onSuccess(RecommendSummary summary) {
                view.showSummary(summary);
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError();
            }
        });
    }

    @Override
    public void resume() {
        // The observable is kept in a field because pause must pass this same instance to
        // unregister.
        retryEvents = EventBus.getInstance().observe(IntHolder.class);
        retryEvents.subscribe(event -> loadSummary());
        loadSummary();
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, retryEvents);
    }

    @Override
    public void destroy() {
        recommendCase.unsubscribe();
    }
}

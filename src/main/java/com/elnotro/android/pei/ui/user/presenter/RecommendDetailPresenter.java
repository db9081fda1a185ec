/*
 * Shows the recommendations of one type. attachView stores the type and loads it, and refresh
 * fetches the list again for that same type and hands it to the view. The loading and pull
 * indicators stop when the fetch ends, whether it succeeds or fails. While resumed, IntHolder
 * events from the event bus call refresh; pause stops listening.
 */
package com.elnotro.android.pei.ui.user.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.RecommendCase;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.ui.user.view.RecommendDetailView;
import com.elnotro.android.pei.value.IntHolder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the recommendations of one kind; a pull (an IntHolder event) reloads them.
 */
@PerActivity
public class RecommendDetailPresenter implements Presenter {

    private final RecommendCase recommendCase;
    private RecommendDetailView view;
    /**
     * Fixed by attachView and reused by every refresh.
     */
    private int type;
    private Observable<IntHolder> refreshEvents;

    @Inject
    public RecommendDetailPresenter(RecommendCase recommendCase) {
        this.recommendCase = recommendCase;
    }

    public void attachView(RecommendDetailView view, int type) {
        this.view = view;
        this.type = type;
        view.showLoading();
        refresh();
    }

    public void refresh() {
        recommendCase.getDetail(type, new DefaultSubscriber<List<RecommendItem>>() {
            @Override
            public void onSuccess(List<RecommendItem> items) {
                view.showItems(items);
            }

            @Override
            public void onCompleted() {
                view.hideLoading();
                view.stopRefresh();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure stops the indicators the same way a completion does and leaves the
                // items already shown unchanged.
                onCompleted();
            }
        });
    }

    @Override
    public void resume() {
        refreshEvents = EventBus.getInstance().observe(IntHolder.class);
        refreshEvents.subscribe(event -> refresh());
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, refreshEvents);
    }

    @Override
    public void destroy() {
        recommendCase.unsubscribe();
    }
}

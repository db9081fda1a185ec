/*
 * Runs the call time screen. attachView hands the view the presenter's own record list and starts
 * a refresh, which asks for the time summary and for page 1 side by side. loadPage puts each page
 * into that list and tells the view to redraw, and loadMore asks for the page after the last one
 * that loaded. While resumed, IntHolder events from the event bus trigger a refresh and IntWrapper
 * events a load more; pause stops listening.
 */
package com.elnotro.android.pei.ui.freecall.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FreeCallTimeCase;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.ui.freecall.view.RemainderCallTimeView;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the remaining call time and the first page of its records; a pull (IntHolder) reloads, the
 * list's end (IntWrapper) loads the next page.
 */
@PerActivity
public class RemainderCallTimePresenter implements Presenter {

    private static final int PAGE_SIZE = 10;

    private final FreeCallTimeCase freeCallTimeCase;
    private RemainderCallTimeView view;
    /**
     * This is the same list the view was given in attachView. It is changed in place and never
     * replaced, so the view sees each update after notifyRecordsChanged.
     */
    private final List<CallTimeRecord> records = new ArrayList<>();
    /**
     * Holds the last page that loaded. It is set only on success, so after a failed load more the
     * next one asks for the same page again.
     */
    private int page;
    private Observable<IntHolder> refreshEvents;
    private Observable<IntWrapper> loadMoreEvents;

    @Inject
    public RemainderCallTimePresenter(FreeCallTimeCase freeCallTimeCase) {
        this.freeCallTimeCase = freeCallTimeCase;
    }

    public void attachView(RemainderCallTimeView view) {
        this.view = view;
        view.showRecords(records);
        view.showLoading();
        refresh();
    }

    public void refresh() {
        freeCallTimeCase.getTimeDetail(new DefaultSubscriber<Map<String, Integer>>() {
            @Override
            public void onSuccess(Map<String, Integer> timeInfo) {
                view.showTimeSummary(timeInfo);
            }
        });
        loadPage(1);
    }

    public void loadMore() {
        view.showLoadMoreFooter();
        loadPage(page + 1);
    }

    private void loadPage(int next) {
        freeCallTimeCase.getRecords(PAGE_SIZE, next, new DefaultSubscriber<Page<CallTimeRecord>>() {
            @Override
            public void onSuccess(Page<CallTimeRecord> result) {
                page = next;
                // Page 1 means a refresh, so the earlier rows go; later pages append.
                if (next == 1) {
                    records.clear();
                }
                if (result.getData() != null) {
                    records.addAll(result.getData());
                }
                // Load more stays on while pages remain: page 2 of 3 enables it, and page 3 of 3
                // disables it.
                view.setLoadMoreEnabled(result.getCurrentPage() < result.getTotalPage());
                view.notifyRecordsChanged();
            }

            @Override
            public void onCompleted() {
                view.hideLoading();
                view.stopRefreshing();
                view.hideLoadMoreFooter();
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideLoading();
                view.stopRefreshing();
                // A failed refresh shows no error of its own; only a failed next page shows the
                // load more error.
                if (next > 1) {
                    view.showLoadMoreError();
                }
            }
        });
    }

    public void openRecord(CallTimeRecord record) {
        if (record.getOrderId() != null) {
            view.openOrderDetail(record.getOrderId());
        }
    }

    @Override
    public void resume() {
        refreshEvents = EventBus.getInstance().observe(IntHolder.class);
        refreshEvents.subscribe(event -> refresh());
        loadMoreEvents = EventBus.getInstance().observe(IntWrapper.class);
        loadMoreEvents.subscribe(event -> loadMore());
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, refreshEvents);
        EventBus.getInstance().unregister(IntWrapper.class, loadMoreEvents);
    }

    @Override
    public void destroy() {
        freeCallTimeCase.unsubscribe();
    }
}

package com.elnotro.android.pei.buyer.ui.callRecord.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.event.SelectUserEvent;
import com.elnotro.android.pei.buyer.ui.callRecord.view.CallRecordView;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.CallRecordCase;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.CallRecord;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntWrapper;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Call records page by page: a pull reloads the first page, the list's end loads the next one, and
 * a tapped record opens the chat users of the account on its other end.
 */
@PerActivity
public class CallRecordPresenter implements Presenter {
    private static final int PAGE_SIZE = 10;

    private final Activity activity;
    private final CallRecordCase recordCase;
    private final UserRepository userRepository;
    private final ChatUserPopup chatUserPopup;
    private final List<CallRecord> records = new ArrayList<>();
    private CallRecordView view;
    private int currentPage;
    private Observable<IntHolder> refreshEvents;
    private Observable<IntWrapper> loadMoreEvents;
    private Observable<SelectUserEvent> selectEvents;

    @Inject
    public CallRecordPresenter(Activity activity, CallRecordCase recordCase, UserRepository userRepository,
                               ChatUserPopup chatUserPopup) {
        this.activity = activity;
        this.recordCase = recordCase;
        this.userRepository = userRepository;
        this.chatUserPopup = chatUserPopup;
    }

    public void attachView(CallRecordView view) {
        this.view = view;
        view.showMessage(userRepository.getUser().getUserName());
        refreshEvents = EventBus.getInstance().observe(IntHolder.class);
        refreshEvents.subscribe(event -> load(1));
        loadMoreEvents = EventBus.getInstance().observe(IntWrapper.class);
        loadMoreEvents.subscribe(event -> load(currentPage + 1));
        selectEvents = EventBus.getInstance().observe(SelectUserEvent.class);
        selectEvents.subscribe(event -> chatUserPopup.showUsers(event.getUserName()));
        view.showLoading();
        load(1);
    }

    private void load(final int page) {
        recordCase.getRecords(PAGE_SIZE, page, new DefaultSubscriber<Page<CallRecord>>() {
            @Override
            public void onNext(Page<CallRecord> result) {
                if (page == 1) {
                    records.clear();
                }
                records.addAll(result.getData());
                currentPage = page;
                view.showRecords(records);
                view.setLoadMoreEnabled(page < result.getTotalPage());
                if (records.isEmpty()) {
                    view.showEmptyView();
                } else {
                    view.hideEmptyView();
                }
                view.onRefreshComplete(records.isEmpty());
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
                view.onRefreshComplete(records.isEmpty());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.stopRefresh();
                view.stopLoadMore();
            }

            @Override
            public void onCompleted() {
                view.hideLoading();
                view.stopRefresh();
                view.stopLoadMore();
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
        recordCase.unsubscribe();
        chatUserPopup.release();
        EventBus.getInstance().unregister(IntHolder.class, refreshEvents);
        EventBus.getInstance().unregister(IntWrapper.class, loadMoreEvents);
        EventBus.getInstance().unregister(SelectUserEvent.class, selectEvents);
    }
}

/*
 * Loads a string from a DataRepository and passes it to the view's showQrcode, showing an error
 * toast and a retry action when the request fails. attachView starts the first load, and between
 * resume and pause every IntHolder event posted on the EventBus starts another. The observable
 * kept in eventObservable is the one that pause unregisters, so each pause has to follow a resume.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.view.DataLoadView;
import com.elnotro.android.pei.interactor.DataRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntHolder;

import javax.inject.Inject;

import rx.Observable;

/**
 * 基于字符串加载数据的presenter
 */
@PerActivity
public class DataLoadPresenter implements Presenter {
    DataLoadView view;
    DataRepository dataRepository;
    Context context;
    Observable<IntHolder> eventObservable;

    @Inject
    public DataLoadPresenter(Context context, DataRepository dataRepository) {
        this.context = context;
        this.dataRepository = dataRepository;
    }

    /**
     * The event's value is ignored; any IntHolder event causes a full reload.
     */
    private void reloadOnEvent(IntHolder intHolder) {
        loadData();
    }

    public void loadData() {
        // Server errors below show the server's own message, while other failures show the generic
        // request_failed text; both paths offer a retry.
        view.showLoadingToast(context.getString(R.string.loading_data), false);
        dataRepository.fetch(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                view.showQrcode(s);
            }

            @Override
            public void onError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.hideLoadingToast();
                view.showRetry();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showRetry();
                view.hideLoadingToast();
                view.showErrorToast(context.getString(R.string.request_failed));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Loading starts as soon as the view is attached, so the view is set before loadData runs.
     */
    public void attachView(DataLoadView view) {
        this.view = view;
        loadData();
    }

    @Override
    public void destroy() {
        dataRepository.unsubscribe();
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, eventObservable);
    }

    @Override
    public void resume() {
        // A fresh observable is stored on each resume, replacing the one the previous pause
        // unregistered.
        eventObservable = EventBus.getInstance().observe(IntHolder.class);
        eventObservable.subscribe(intHolder -> reloadOnEvent(intHolder));
    }
}

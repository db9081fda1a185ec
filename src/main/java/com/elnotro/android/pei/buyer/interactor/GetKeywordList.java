/*
 * Builds a keyword-list stream from two AppRepository sources and passes it, with the subscriber,
 * to the execute method inherited from BaseOrderTask.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetKeywordList extends BaseOrderTask {

    AppRepository repository;

    @Inject
    protected GetKeywordList(AppRepository repository,
                             OrderApi2 orderApi,
                             ErrorHandler errorHandler) {
        super(orderApi, errorHandler);

        this.repository = repository;
    }

    /**
     * No arguments. The cached hot words come first, then the fetched ones; an empty list passes
     * through unchanged.
     */
    public void fetchKeywords(Subscriber<List<String>> resultSubscriber) {
        // Raw array, so element types go unchecked; it must hold at least two entries or indexing
        // throws.
        Observable[] sources = repository.fetchInitialData();
        // concat subscribes to sources[0] only after sources[1] completes; an error from
        // sources[1] ends the stream before sources[0] runs.
        Observable<List<String>> observable = Observable.concat(sources[1], sources[0]);
        execute(observable, resultSubscriber);
    }
}

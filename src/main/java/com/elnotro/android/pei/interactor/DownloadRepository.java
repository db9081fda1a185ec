/*
 * Use case that clears the image loader's memory and disk caches on the background executor and
 * then signals the subscriber once.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Clears the image cache, in memory and on disk.
 */
public class DownloadRepository extends BaseOrderTask {

    @Inject
    public DownloadRepository(OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
    }

    public void download(Subscriber<Void> subscriber) {
        // The stream emits a single null item and completes, so the subscriber's onSuccess and
        // onCompleted both run on the main thread after the caches are cleared.
        execute(Observable.<Void>create(sub -> {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            sub.onNext(null);
            sub.onCompleted();
        }), subscriber);
    }
}

/*
 * Use case that uploads a list of files in order, each through the file API with the stored user's
 * token, and turns the API's progress callbacks and final stored name into ProgressModel items for
 * the subscriber.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.FileCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.ProgressModel;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Uploads files one after the other. For each it emits progress models while it is sent, then one
 * with the name the server stored it under.
 */
public class FileUploader extends BaseOrderTask {

    private final FileCommonApi api;
    private final UserRepository userRepository;

    @Inject
    public FileUploader(FileCommonApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    public void upload(List<String> paths, Subscriber<ProgressModel> subscriber) {
        // concatMap subscribes the next file's upload only after the previous one completes. For
        // paths a.jpg and b.jpg, the subscriber sees a.jpg's progress, then a.jpg at 100 with its
        // name, then the same for b.jpg. An error ends the whole run.
        execute(Observable.from(paths).concatMap(path -> Observable.<ProgressModel>create(sub -> {
            File file = new File(path);
            // The token is read when this upload is subscribed, on the executor. Progress is
            // pushed straight into sub, while the mapped final model arrives through
            // unsafeSubscribe, which also passes on completion to end this file's step.
            api.upload(userRepository.getUser().getToken(), file,
                    percent -> sub.onNext(new ProgressModel(file.getName(), percent, null)))
                    .map(name -> new ProgressModel(file.getName(), 100, name))
                    .unsafeSubscribe(sub);
        })), subscriber);
    }
}

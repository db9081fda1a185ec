/*
 * Use case that fetches the first-run guide images and records in the default shared preferences
 * that the guide was shown, so later calls do nothing.
 */
package com.elnotro.android.pei.interactor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.NavigationImage;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The first-run guide's images, from the server, until the guide has been shown once.
 */
public class GetNavigationInfoCase extends BaseOrderTask {

    /**
     * Boolean preference; it is absent, and so read as false, until the first non-empty image list
     * arrives.
     */
    private static final String KEY_GUIDE_SHOWN = "guide_shown";

    private final SharedPreferences prefs;
    private final AppCommonApi api;

    @Inject
    public GetNavigationInfoCase(Context context, AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.api = api;
    }

    /**
     * Emits the images once, on the first run; a server without guide images leaves the guide for
     * a later start.
     */
    public void execute(Subscriber<List<NavigationImage>> subscriber) {
        // When the guide was already shown, nothing is subscribed and the subscriber gets no
        // callback at all, not even onCompleted.
        if (prefs.getBoolean(KEY_GUIDE_SHOWN, false)) {
            return;
        }
        // An empty or null list is dropped by the filter, so the flag stays unset and the next
        // call fetches again. doOnNext sets the flag before the item is handed to the main thread,
        // and apply writes it asynchronously.
        execute(api.getNavigationImages()
                .filter(images -> images != null && !images.isEmpty())
                .doOnNext(images -> prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()), subscriber);
    }
}

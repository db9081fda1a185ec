/*
 * Wraps StoreCommonApi.getStoreInfo in BaseOrderTask.execute and reports the outcome. The store's
 * field map goes to onStore, a server refusal shows the server's message in a toast, and any other
 * failure shows the network error string. release unsubscribes through the base class.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.widget.Toast;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Finds the store an auto cart order is made with, by its owner's user name, for the web goods
 * pages. The store comes back on the main thread as its fields; a failure is told in a toast.
 */
@PerActivity
public class CartManager extends BaseOrderTask {

    private final Activity activity;

    private final StoreCommonApi api;

    @Inject
    public CartManager(Activity activity, StoreCommonApi api, OrderApi2 executor, ErrorHandler handler) {
        super(executor, handler);
        this.activity = activity;
        this.api = api;
    }

    /**
     * The callback takes a raw Map, so the Map<String, Object> result can be passed straight
     * through.
     */
    public void loadStore(String userName, final Action1<Map> onStore) {
        execute(api.getStoreInfo(userName), new DefaultSubscriber<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> store) {
                onStore.call(store);
            }

            @Override
            public void onServerError(ServerException e) {
                // A toast needs a context, which is why the activity is injected.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void release() {
        unsubscribe();
    }
}

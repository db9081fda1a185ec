/*
 * getInstance builds one shared RestAdapter whose Endpoint calls readBaseUrl for every request, so
 * a changed base_url preference takes effect without a rebuild; every service from create and
 * createService shares it.
 */
package com.elnotro.android.pei.data.net.base;

import android.preference.PreferenceManager;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;

import retrofit.Endpoint;
import retrofit.RestAdapter;

/**
 * The one RestAdapter of the shop server's APIs. The server's address is the "base_url" setting
 * (default preferences), falling back to the base_url resource; it is read again for each call.
 */
public class ApiClient {

    /**
     * The address last read from the setting.
     */
    public static String BASE_URL;

    private static ApiClient instance;

    private final RestAdapter restAdapter;

    private ApiClient() {
        // Reading once here sets BASE_URL before any request is made.
        readBaseUrl();
        restAdapter = new RestAdapter.Builder().setEndpoint(new Endpoint() {
            @Override
            public String getUrl() {
                return readBaseUrl();
            }

            @Override
            public String getName() {
                return "shop";
            }
        }).build();
    }

    public static String readBaseUrl() {
        BaseApplication app = BaseApplication.getInstance();
        BASE_URL = PreferenceManager.getDefaultSharedPreferences(app)
                .getString("base_url", app.getString(R.string.base_url));
        return BASE_URL;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return restAdapter.create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }
}

/*
 * Shows one image from a URI passed in the fragment arguments. When request headers were given,
 * onCreateView downloads the image itself on an IO thread with those headers and sets the bitmap
 * on the main thread; otherwise the shared ImageLoader gets the URI. The download subscription is
 * kept so that onDestroyView can unsubscribe it and no result reaches a destroyed view.
 */
package com.elnotro.android.pei.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnotro.android.pei.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One photo of ImageViewActivity. A photo with request headers (e.g. an authorised download) is
 * fetched with them; any other goes through the app's image loader.
 */
public class ImageFragment extends Fragment {

    private static final String ARG_URI = "uri";
    private static final String ARG_HEADERS = "headers";

    private Subscription loading;

    public static ImageFragment newInstance(String uri, Map<String, String> headers) {
        Bundle args = new Bundle();
        args.putString(ARG_URI, uri);
        if (headers != null) {
            // Copied into a HashMap because a Bundle needs a Serializable and the Map interface is
            // not one; the copy also keeps later changes by the caller out of the arguments.
            args.putSerializable(ARG_HEADERS, new HashMap<>(headers));
        }
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = (ImageView) inflater.inflate(R.layout.fragment_image, container, false);
        String uri = getArguments().getString(ARG_URI);
        Serializable headers = getArguments().getSerializable(ARG_HEADERS);
        // Only absent headers choose the image loader; an empty map still takes the download path,
        // just with no extra request headers.
        if (headers == null) {
            ImageLoader.getInstance().displayImage(uri, imageView);
        } else {
            // newInstance only ever stores a HashMap<String, String> under ARG_HEADERS, which this
            // cast relies on. Any failure clears the image instead of reaching RxJava's error
            // handling, and a stream that does not decode gives a null bitmap, which clears it
            // too.
            loading = Observable.fromCallable(() -> download(uri, (Map<String, String>) headers))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageView::setImageBitmap, e -> imageView.setImageBitmap(null));
        }
        return imageView;
    }

    @Override
    public void onDestroyView() {
        if (loading != null) {
            loading.unsubscribe();
        }
        super.onDestroyView();
    }

    private static Bitmap download(String uri, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Any status other than 200 becomes an exception, which the subscriber turns into a
            // cleared image.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}

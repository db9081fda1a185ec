/*
 * Wraps an ImageView (a CircleImageView when livCircle is set) and a centred small ProgressBar in
 * a FrameLayout. The constructor reads the attributes once and picks the image view type, which
 * stays fixed for the view's life. loadImage turns local paths into file URIs, builds display
 * options that use one placeholder for the loading, empty and failed states, and lets a loading
 * listener show the spinner only while a real URI loads. setImageUrl and load are other names for
 * loadImage.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elnotro.android.pei.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An image that loads itself from a URL (or a local file path) with Universal Image Loader,
 * showing a small spinner while it loads and the placeholder when there is no image or it fails.
 * Layout attributes: livCircle (a round CircleImageView, for avatars), livPlaceholder, livType,
 * android:scaleType.
 */
public class LoadingImageView extends FrameLayout {

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private Drawable placeholder;
    private int type;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
        boolean circle = ta.getBoolean(R.styleable.LoadingImageView_livCircle, false);
        // This is null unless the layout sets livPlaceholder; a null is filled in just below for
        // circles, or later by getPlaceholder.
        placeholder = ta.getDrawable(R.styleable.LoadingImageView_livPlaceholder);
        type = ta.getInt(R.styleable.LoadingImageView_livType, 0);
        int scaleType = ta.getInt(R.styleable.LoadingImageView_android_scaleType, -1);
        ta.recycle();

        // Round images get the avatar placeholder by default and ignore android:scaleType.
        if (circle) {
            imageView = new CircleImageView(context);
            if (placeholder == null) {
                placeholder = getResources().getDrawable(R.drawable.widget_avatar_placeholder);
            }
        } else {
            imageView = new ImageView(context);
            if (scaleType >= 0) {
                // A negative value means the attribute was not given, and the ImageView keeps its
                // default scale type.
                imageView.setScaleType(ImageView.ScaleType.values()[scaleType]);
            }
        }
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the image so that it draws on top; it stays GONE until a load starts.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shows the image at url: http(s) URL, file: URI or a local path; null or "" shows the
     * placeholder.
     */
    public void loadImage(String url) {
        if (url != null && url.startsWith("/")) {
            url = "file://" + url;
        }
        // The placeholder is resolved on every call, so a setType before loadImage changes the
        // placeholder of that load.
        Drawable empty = getPlaceholder();
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(empty)
                .showImageForEmptyUri(empty)
                .showImageOnFail(empty)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // A null or empty URI goes straight to the empty-URI placeholder, so no spinner is
                // shown for it.
                progressBar.setVisibility(imageUri == null || imageUri.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Failure, success and cancellation each hide the spinner again.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, android.graphics.Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void setImageUrl(String url) {
        loadImage(url);
    }

    public void load(String url) {
        loadImage(url);
    }

    private Drawable getPlaceholder() {
        // An explicit livPlaceholder wins over type, so type only matters when none was given and
        // the view is not round.
        if (placeholder != null) {
            return placeholder;
        }
        // type 3: the image fills the area (may be cropped), so the placeholder is a plain fill
        if (type == 3) {
            return new ColorDrawable(getResources().getColor(R.color.widget_placeholder));
        }
        // Every type other than 3 gets the same image placeholder.
        return getResources().getDrawable(R.drawable.widget_image_placeholder);
    }
}

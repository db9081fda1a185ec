/*
 * Shows a QR code image loaded from a URL, with an error view that also works as a retry button.
 * After injection the activity attaches itself to its presenter and makes the error view
 * clickable. showQrcode and showRetry are the DataLoadView callbacks that change what is on
 * screen. showQrcode hides the error view and passes the URL to the shared image loader. A failed
 * load dismisses the loading toast and shows the error view again, and tapping that view asks the
 * presenter to load the data once more.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.DataLoadPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.DataLoadView;
import com.elnotro.android.pei.util.ActivityAnimator;

public class QcodeActivity extends PresenterActivity<DataLoadPresenter> implements DataLoadView {

    @Bind(R.id.iv_qrcode)
    ImageView ivQcode;
    @Bind(R.id.view_error)
    View errorView;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.other_qrcode_title);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The view is attached right after injection, and the retry listener below calls the same
        // presenter.
        presenter.attachView(this);
        // The error view acts as the retry button, so a tap reloads through the presenter rather
        // than only reloading the image.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadData();
            }
        });
    }

    @Override
    public void showQrcode(String qrurl) {
        // Any earlier error is hidden before a new load starts. It reappears only through
        // showRetry.
        errorView.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(qrurl, ivQcode,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        // On failure the toast is cleared first, and then the error view is shown
                        // so the user can tap it to retry.
                        hideLoadingToast();
                        showRetry();
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // A completed or failed load dismisses the loading toast; the started and
                        // cancelled callbacks leave it as it is.
                        hideLoadingToast();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
    }

    @Override
    public void showRetry() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // finish itself is overridden, so every call that closes this screen gets the slide-left
        // transition.
        new ActivityAnimator().slideLeft(this);
    }
}

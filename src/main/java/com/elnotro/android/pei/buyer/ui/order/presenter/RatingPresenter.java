/*
 * Drives the rating screen in two steps. submit checks the three scores, uploads the chosen photo
 * paths through FileUploader and gathers the stored file names; only when the upload completes
 * does rate send the scores, text and those names through OrderActionTask. One loading dialog
 * covers both steps, and any failure closes it with a toast. The photo list is a single list
 * shared with the screen, and the static needRefresh flag tells resume to show it again after
 * photos were picked.
 */
package com.elnotro.android.pei.buyer.ui.order.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.OrderActionTask;
import com.elnotro.android.pei.buyer.ui.order.view.RatingView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.model.ProgressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rates a received order: uploads the chosen photos, then sends the three scores, the text and
 * the stored photo names.
 */
@PerActivity
public class RatingPresenter implements Presenter {
    /**
     * Set by the screen when a picker added photos; the next resume shows them.
     */
    public static boolean needRefresh;

    private final Activity activity;
    private final OrderActionTask actions;
    private final FileUploader uploader;
    /**
     * Never replaced, so the reference handed out by getImagePaths and showRatingPics stays
     * current; addImagePaths adds to it and the screen removes from it.
     */
    private final List<String> imagePaths = new ArrayList<>();
    private RatingView view;
    private long orderId;
    private boolean share;

    @Inject
    public RatingPresenter(Activity activity, OrderActionTask actions, FileUploader uploader) {
        this.activity = activity;
        this.actions = actions;
        this.uploader = uploader;
    }

    public void init(RatingView view, long orderId) {
        this.view = view;
        this.orderId = orderId;
        // Shows whatever the list already holds, which is empty on a first visit.
        view.showRatingPics(imagePaths);
    }

    /**
     * Whether to share the rating; no share channel is offered yet, so it is only kept.
     */
    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * The photos chosen so far; the screen's photo strip removes from this same list.
     */
    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void addImagePaths(List<String> paths) {
        // A null list adds nothing.
        if (paths != null) {
            imagePaths.addAll(paths);
        }
    }

    /**
     * Every score needs at least one star.
     */
    public void submit() {
        // A score under 1 means no star was given; one missing score stops the whole submit before
        // anything uploads.
        if (view.getQualityScore() < 1 || view.getServiceScore() < 1 || view.getExpressScore() < 1) {
            view.showErrorToast(activity.getString(R.string.rating_stars_needed));
            return;
        }
        view.showLoadingDialog(activity.getString(R.string.rating_submitting));
        // Filled as each upload reports its stored name; final so the callbacks can add to it.
        final List<String> names = new ArrayList<>();
        // A copy, so removing a photo on the screen during the upload doesn't change the running
        // list.
        uploader.upload(new ArrayList<>(imagePaths), new DefaultSubscriber<ProgressModel>() {
            @Override
            public void onNext(ProgressModel progress) {
                // Only events carrying a result file name add one; three photos give at most three
                // names.
                if (progress.getResultFileName() != null) {
                    names.add(progress.getResultFileName());
                }
            }

            @Override
            public void onCompleted() {
                // Names are sent comma-joined, so "a.jpg" and "b.jpg" become "a.jpg,b.jpg"; with
                // no names the text is empty.
                rate(TextUtils.join(",", names));
            }

            @Override
            public void onServerError(ServerException e) {
                showFailure(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                showFailure(activity.getString(R.string.rating_upload_failed));
            }
        });
    }

    private void rate(String photos) {
        // Scores and text are read from the view again here, after the upload, not at the moment
        // submit was tapped.
        actions.rate(orderId, view.getQualityScore(), view.getServiceScore(), view.getExpressScore(),
                view.getEvaluateContent(), photos, new DefaultSubscriber<Long>() {
                    @Override
                    public void onNext(Long ratingId) {
                        view.hideDialog();
                        view.showEvaluateSuccess(ratingId);
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Any failure of the rating request that isn't a server error is reported
                        // as a network error.
                        showFailure(activity.getString(R.string.network_error));
                    }
                });
    }

    private void showFailure(String message) {
        // Closes the dialog left open by either step before the toast, so the user can try again.
        view.hideDialog();
        view.showErrorToast(message);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        if (needRefresh) {
            // Cleared before showing, so one pick causes one refresh.
            needRefresh = false;
            view.showRatingPics(imagePaths);
        }
    }

    @Override
    public void destroy() {
        // Cancels whichever step is still running.
        actions.unsubscribe();
        uploader.unsubscribe();
    }
}

/*
 * Uploads goods photos for an AutoCart and reports progress to a GoodsPhotoView. attachView must
 * run before uploadPhotos, because the upload callbacks use both the view and the cart. Each
 * progress item either adds a finished file's result name to the cart's photo list or shows a
 * loading prompt. Completion hides the dialog, and an error hides it and shows a failure toast.
 * destroy cancels the uploader.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.content.Context;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.ui.order.view.GoodsPhotoView;
import com.elnotro.android.pei.interactor.BaseSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.model.ProgressModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderConfirmStore implements Presenter {
    FileUploader uploader;
    Context context;

    GoodsPhotoView view;
    AutoCart autoCart;

    @Inject
    public OrderConfirmStore(Context context, FileUploader uploader) {
        this.uploader = uploader;
        this.context = context;
    }

    /**
     * Creates the cart's photo list on first use and stores it back in the cart, so later photos
     * are added to that same list and the view always receives the full list.
     */
    private void addGoodsPhoto(String photo) {
        List<String> photos = autoCart.getGoodsPhotos();
        if (photos == null) {
            photos = new ArrayList<>();
            autoCart.setGoodsPhotos(photos);
        }
        photos.add(photo);
        view.showGoodsPhotos(photos);
    }

    public void attachView(GoodsPhotoView view, AutoCart autoCart) {
        this.view = view;
        this.autoCart = autoCart;
    }

    public void uploadPhotos(List<String> photos) {
        uploader.upload(photos, new BaseSubscriber() {
            public void handleProgress(ProgressModel progress) {
                // A non-null result name means that file has finished uploading; otherwise the
                // item is an in-progress report.
                if (progress.getResultFileName() != null) {
                    addGoodsPhoto(progress.getResultFileName());
                } else {
                    // The prompt is the file_upload_prompt resource formatted with the file name
                    // and progress value, followed by a literal percent sign.
                    String prompt =
                        context.getString(R.string.file_upload_prompt, progress.getFileName(),
                            progress.getProgress()) + "%";
                    view.showLoadingDialog(prompt);
                }
            }

            @Override
            public void onCompleted() {
                view.hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.hideDialog();
                view.showErrorToast(context.getString(R.string.file_upload_failed));
            }

            @Override
            public void onNext(Object o) {
                // Every emitted item is cast to ProgressModel, so the uploader has to emit only
                // that type.
                handleProgress((ProgressModel) o);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Cancels the upload so that no callbacks reach the view after the screen is destroyed.
        uploader.cancel();
    }
}

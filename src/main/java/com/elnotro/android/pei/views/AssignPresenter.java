/*
 * Presenter for the assign wizard; attachView must come first, since every call reports to view.
 * Each submit step shows a loading toast and calls AssignCase with a fresh StepSubscriber. That
 * subscriber hides the toast and either tells the view the step completed or shows the failure.
 * uploadPhoto sends one file through FileUploader and passes the server's file name back to the
 * caller. destroy stops both the use case and the uploader.
 */
package com.elnotro.android.pei.views;

import android.content.Context;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.AssignCase;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.views.view.AssignView;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Sends the steps of the assign wizard; a step the server takes moves the wizard on, a refused one
 * shows the server's reason.
 */
@PerActivity
public class AssignPresenter {

    private final Context context;
    private final AssignCase assignCase;
    private final FileUploader fileUploader;
    private AssignView view;

    @Inject
    public AssignPresenter(Context context, AssignCase assignCase, FileUploader fileUploader) {
        this.context = context;
        this.assignCase = assignCase;
        this.fileUploader = fileUploader;
    }

    public void attachView(AssignView view, AssignInfo info) {
        this.view = view;
        // A null info becomes an empty AssignInfo, so the view always gets an object to fill its
        // fields from.
        view.showAssignInfo(info != null ? info : new AssignInfo());
    }

    public void submitContact(String name, String phone, String email, int assignType) {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        assignCase.submitContact(name, phone, email, assignType, new StepSubscriber());
    }

    public void submitCompany(String companyName, String licenseNo, String companyPhone, long areaId,
                              String idPic, String licensePic, String codePic) {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        assignCase.submitCompany(companyName, licenseNo, companyPhone, areaId, idPic, licensePic, codePic,
                new StepSubscriber());
    }

    public void submitStore(String storeName, String ownerName, String idNo, String ownerPhone, long storeTypeId,
                            long scopeId) {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        assignCase.submitStore(storeName, ownerName, idNo, ownerPhone, storeTypeId, scopeId, new StepSubscriber());
    }

    /**
     * Uploads a photo and hands the stored name to onStored.
     */
    public void uploadPhoto(File file, Action1<String> onStored) {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        // The uploader takes a list of paths, and a singleton list sends just this file.
        fileUploader.upload(Collections.singletonList(file.getPath()), new DefaultSubscriber<ProgressModel>() {
            @Override
            public void onSuccess(ProgressModel progress) {
                // Progress updates without a result file name are ignored; the toast hides and
                // onStored runs only once a name arrives.
                if (progress.getResultFileName() != null) {
                    view.hideLoadingToast();
                    onStored.call(progress.getResultFileName());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideLoadingToast();
                view.showError(context.getString(R.string.network_error));
            }
        });
    }

    public void destroy() {
        assignCase.unsubscribe();
        fileUploader.unsubscribe();
    }

    /**
     * A new instance is created for each request, so every step's result is handled on its own.
     */
    private class StepSubscriber extends DefaultSubscriber<AssignInfo> {
        @Override
        public void onSuccess(AssignInfo info) {
            // Any AssignInfo the server returns is not used; completion alone moves the wizard on.
            view.hideLoadingToast();
            view.onAssignComplete();
        }

        @Override
        public void onServerError(ServerException e) {
            // A ServerException carries the server's own reason, which is shown as it is; any
            // other failure shows the generic network error.
            showFailure(e.getMessage());
        }

        @Override
        public void onFailure(Throwable e) {
            showFailure(context.getString(R.string.network_error));
        }

        /**
         * The message goes both to a toast and to the view's error area.
         */
        private void showFailure(String message) {
            view.hideLoadingToast();
            view.showErrorToast(message);
            view.showError(message);
        }
    }
}

/*
 * Backs the add or edit sub account form. attachView fixes the mode and, when editing, fills the
 * form and keeps the account's avatar. uploadAvatar replaces that avatar with the uploaded file's
 * name. submit sends an update in mode 1 and an add in any other mode, each carrying the current
 * avatar. Every call shows a loading toast first, and SubmitSubscriber's error handlers hide it
 * again.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import android.content.Context;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.interactor.SubUserCase;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.view.SubUserAddView;
import com.elnotro.android.pei.util.FileUrlHelper;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Adds a sub account (mode 0) or edits one (mode 1); an uploaded avatar goes with the form.
 */
@PerActivity
public class SubUserAddPresenter implements Presenter {

    private final Context context;
    private final SubUserCase subUserCase;
    private final FileUploader fileUploader;
    private SubUserAddView view;
    private SubUser subUser;
    private int mode;
    /**
     * Holds a stored file name, not a URL. When adding, it stays null until an upload finishes,
     * and it becomes a URL only for display.
     */
    private String avatar;

    @Inject
    public SubUserAddPresenter(Context context, SubUserCase subUserCase, FileUploader fileUploader) {
        this.context = context;
        this.subUserCase = subUserCase;
        this.fileUploader = fileUploader;
    }

    public void attachView(SubUserAddView view, SubUser subUser, int mode) {
        this.view = view;
        this.subUser = subUser;
        this.mode = mode;
        // A null account in mode 1 leaves the form blank, but submit in mode 1 still needs the
        // account, because update reads its user id.
        if (mode == 1 && subUser != null) {
            avatar = subUser.getAvatar();
            view.showSubUser(subUser);
        }
    }

    public void submit() {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        if (mode == 1) {
            subUserCase.update(subUser.getUserId(), view.getNickName(), view.getRealName(), avatar, new SubmitSubscriber<Void>() {
                @Override
                public void onSuccess(Void v) {
                    view.hideLoadingToast();
                    // Hands back the account object from attachView, not one rebuilt from the new
                    // names.
                    view.onSubmitSucceeded(subUser);
                }
            });
        } else {
            // Only the phone is trimmed; the names go as typed.
            subUserCase.add(view.getPhone().trim(), view.getNickName(), view.getRealName(), avatar, new SubmitSubscriber<SubUser>() {
                @Override
                public void onSuccess(SubUser added) {
                    view.hideLoadingToast();
                    view.onSubmitSucceeded(added);
                }
            });
        }
    }

    /**
     * Uploads the cropped picture; once stored it is shown and sent with the form.
     */
    public void uploadAvatar(File file) {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        fileUploader.upload(Collections.singletonList(file.getPath()), new SubmitSubscriber<ProgressModel>() {
            @Override
            public void onSuccess(ProgressModel progress) {
                // Results without a file name are ignored, and the loading toast stays up until
                // one with a name arrives.
                if (progress.getResultFileName() != null) {
                    view.hideLoadingToast();
                    avatar = progress.getResultFileName();
                    view.showAvatar(FileUrlHelper.toUrl(avatar));
                }
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        subUserCase.unsubscribe();
        fileUploader.unsubscribe();
    }

    /**
     * A server error shows the server's message; any other failure shows the network error text.
     */
    private abstract class SubmitSubscriber<T> extends DefaultSubscriber<T> {
        @Override
        public void onServerError(ServerException e) {
            view.hideLoadingToast();
            view.showErrorToast(e.getMessage());
        }

        @Override
        public void onFailure(Throwable e) {
            view.hideLoadingToast();
            view.showErrorToast(context.getString(R.string.network_error));
        }
    }
}

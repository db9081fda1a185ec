/*
 * Drives the first-use profile screen. uploadAvatar sends a file through FileUploader and keeps
 * the server's file name in avatar. submit then sends the nickname and that name to ProfileApi
 * and, if the chat account is logged in, to ChatRepository. Only after the last save succeeds does
 * the screen set RESULT_OK and finish. attachView must run before the other calls, and destroy
 * unsubscribes all three sources.
 */
package com.elnotro.android.pei.views.presenter;

import android.app.Activity;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.ChatRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.interactor.ProfileApi;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.views.view.FirstInfoView;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Uploads the first-use avatar, then saves nickname and avatar to the profile and, when the chat
 * account is logged in, to the chat profile too; the screen closes with RESULT_OK.
 */
@PerActivity
public class FirstInfoPresenter implements Presenter {

    private final Activity activity;
    private final FileUploader fileUploader;
    private final ProfileApi profileApi;
    private final ChatRepository chatRepository;
    private FirstInfoView view;
    /**
     * The server's file name from the last finished upload. It stays null when no avatar was
     * uploaded, and submit then sends null.
     */
    private String avatar;

    @Inject
    public FirstInfoPresenter(Activity activity, FileUploader fileUploader, ProfileApi profileApi, ChatRepository chatRepository) {
        this.activity = activity;
        this.fileUploader = fileUploader;
        this.profileApi = profileApi;
        this.chatRepository = chatRepository;
    }

    public void attachView(FirstInfoView view) {
        this.view = view;
    }

    public void uploadAvatar(File file) {
        view.showLoadingDialog(activity.getString(R.string.updating_avatar));
        // The uploader takes a list of paths; here it always gets a single one.
        fileUploader.upload(Collections.singletonList(file.getAbsolutePath()), new DefaultSubscriber<ProgressModel>() {
            @Override
            public void onNext(ProgressModel model) {
                // onNext may come more than once while the upload runs, and only a model with a
                // result file name marks it done. Uploading again replaces the stored name.
                if (model.getResultFileName() != null) {
                    avatar = model.getResultFileName();
                    view.onAvatarLoaded(FileUrlHelper.toUrl(avatar));
                }
            }

            @Override
            public void onCompleted() {
                // The loading dialog closes on completion or failure, not on each onNext.
                view.hideDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideDialog();
                view.showErrorToast(activity.getString(R.string.format_error_uploading));
            }
        });
    }

    public void submit() {
        view.showLoadingToast(activity.getString(R.string.submitting_user_info), false);
        String nickname = view.getNickname();
        // This anonymous SaveSubscriber overrides only onNext, so failures of the profile save
        // still reach the shared toast handling.
        profileApi.updateProfile(nickname, null, avatar, null, new SaveSubscriber() {
            @Override
            public void onNext(Void v) {
                // The chat update runs only after the profile save succeeds. Its own
                // SaveSubscriber finishes the screen, so the screen closes only when both saves
                // pass. A failed chat save leaves the screen open with the profile already saved.
                if (ChatHelper.getInstance().isLoggedIn()) {
                    chatRepository.updateChatAvatar(nickname, avatar, new SaveSubscriber());
                } else {
                    saved();
                }
            }
        });
    }

    private void saved() {
        view.hideLoadingToast();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Ends the save when it is done, or shows why it failed.
     */
    private class SaveSubscriber extends DefaultSubscriber<Void> {
        @Override
        public void onNext(Void v) {
            saved();
        }

        @Override
        public void onServerError(ServerException e) {
            view.hideLoadingToast();
            view.showErrorToast(e.getMessage());
        }

        @Override
        public void onFailure(Throwable e) {
            view.hideLoadingToast();
            view.showErrorToast(activity.getString(R.string.request_failed));
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Cancels the requests still running, so their callbacks do not touch a finished screen.
        fileUploader.unsubscribe();
        profileApi.unsubscribe();
        chatRepository.unsubscribe();
    }
}

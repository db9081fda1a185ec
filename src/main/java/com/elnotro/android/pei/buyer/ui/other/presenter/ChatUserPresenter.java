/*
 * Drives a user profile screen: it loads the current user, updates gender and avatar on the
 * server, and reports whether the chat session is logged in. attachView stores the view and loads
 * the profile into the user field. Every getter and update reads that field, and it stays null
 * until the first load succeeds. An avatar change takes two steps: a file upload that streams
 * progress, then a profile update that names the uploaded file. resume subscribes to profile,
 * login-state and logout events on the shared EventBus, and pause unregisters them. destroy
 * cancels the three interactors and releases the chat prompt dialog.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.ChatUserActivity;
import com.elnotro.android.pei.buyer.ui.other.view.ChatUserView2;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.interactor.BaseSubscriber;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.interactor.ProfileApi;
import com.elnotro.android.pei.interactor.UserManager;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.Marker;
import com.elnotro.android.pei.value.Sentinel;
import com.elnotro.android.pei.views.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

/**
 * User Presenter
 *
 */
@PerActivity
public class ChatUserPresenter implements Presenter {

    /**
     * Null until loadProfile succeeds. While it is null, getters return null (or -1 for gender)
     * and setters do nothing.
     */
    User user;
    Activity activity;
    ChatUserView2 view;
    private UserManager userManager;
    /**
     * Shown by openChat when chat is not logged in, and released in destroy.
     */
    private LoadingDialog chatPrompt;
    private Observable<IntHolder> profileSubscription;
    private Observable<Sentinel> loginStateSubscription;
    ProfileApi profileApi;
    private FileUploader fileUploader;
    private Observable<Marker> logoutSubscription;

    @Inject
    public ChatUserPresenter(Activity activity, UserManager userManager, FileUploader fileUploader,
            ProfileApi profileApi, LoadingDialog chatPrompt) {
        this.userManager = userManager;
        this.fileUploader = fileUploader;
        this.profileApi = profileApi;
        this.activity = activity;
        this.chatPrompt = chatPrompt;
    }

    /**
     * A logout event forces the not-logged-in state without asking ChatHelper.
     */
    private void onLogoutEvent(Marker marker) {
        view.showChatLoginState(false);
    }

    /**
     * Unlike the logout handler, this reads the current state from ChatHelper, so the view shows
     * whatever ChatHelper reports at that moment.
     */
    private void onLoginStateEvent(Sentinel sentinel) {
        view.showChatLoginState(ChatHelper.getInstance().isLoggedIn());
    }

    /**
     * The event value is ignored; any IntHolder event reloads the whole profile.
     */
    private void onProfileEvent(IntHolder intHolder) {
        loadProfile();
    }

    public String getNickname() {
        return user != null ? user.getNickName() : null;
    }

    public void updateGender(final int gender) {
        // Skips the request when no user is loaded or the stored gender already equals the new
        // one. For example, stored 1 and new 1 returns at once, while stored null and new 1 goes
        // ahead.
        if (user == null || (user.getGender() != null && user.getGender().equals(gender))) {
            return;
        }
        view.showLoadingToast(activity.getString(R.string.loading_user_info_udpate), false);
        // Gender goes in the fourth position with the first three null; the avatar update below
        // passes its file name in the third.
        profileApi.updateProfile(null, null, null, gender, new DefaultSubscriber<Void>() {
            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onNext(Void val) {
                onGenderUpdated(val);
            }

            private void onGenderUpdated(Void aVoid) {
                // The local copy changes only after the server accepts, so a failed request leaves
                // the shown gender as it was.
                user.setGender(gender);
                view.showUser(user);
            }

            @Override
            public void onCompleted() {
                // The loading toast is hidden here, not in the error handlers.
                view.hideLoadingToast();
            }
        });
    }

    public void attachView(ChatUserView2 view) {
        this.view = view;
        loadProfile();
    }

    public void uploadAvatar(final File file) {
        // The uploader takes a list of paths, so this sends a one-element list holding the file's
        // absolute path.
        final ArrayList<String> filePaths = new ArrayList<>();
        filePaths.add(file.getAbsolutePath());
        fileUploader.upload(filePaths, new BaseSubscriber<ProgressModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.format_error_uploading));
                // An upload error closes the progress dialog here; otherwise only the later
                // profile update closes it.
                view.hideDialog();
            }

            @Override
            public void onNext(ProgressModel progress) {
                onProgress(progress);
            }

            public void onProgress(final ProgressModel model) {
                // A null result file name means the upload is still running. A non-null one means
                // it finished, and that triggers the profile update.
                if (model.getResultFileName() != null) {
                    view.showLoadingDialog(activity.getString(R.string.updating_avatar));
                    profileApi.updateProfile(null, null, model.getResultFileName(), null, new DefaultSubscriber<Void>() {
                        @Override
                        public void onServerError(ServerException e) {
                            view.showErrorToast(e.getMessage());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showErrorToast(activity.getString(R.string.network_error));
                        }

                        @Override
                        public void onNext(Void val) {
                            onAvatarUploaded(val);
                        }

                        private void onAvatarUploaded(Void aVoid) {
                            // The stored avatar is the URL that FileUrlHelper builds from the
                            // uploaded file name, not the local file path.
                            user.setAvatar(FileUrlHelper.toUrl(model.getResultFileName()));
                            view.showUser(user);
                        }

                        @Override
                        public void onCompleted() {
                            view.hideDialog();
                        }
                    });
                } else {
                    // The formatted message gets the file name and progress, and a literal percent
                    // sign is appended after it.
                    view.showLoadingDialog(
                            activity.getString(R.string.format_image_uploading, model.getFileName(),
                                    model.getProgress()) + "%");
                }
            }

        });
    }

    /**
     * Only the in-memory user changes here; no request is sent.
     */
    public void setNickname(String nickname) {
        if (user != null) {
            user.setNickName(nickname);
        }
    }

    public void setFullName(String fullName) {
        if (user != null) {
            user.setFullName(fullName);
        }
    }

    public String getEmail() {
        return user != null ? user.getEmail() : null;
    }

    public String getMobile() {
        return user != null ? user.getMobile() : null;
    }

    public String getFullName() {
        return user != null ? user.getFullName() : null;
    }

    @Override
    public void destroy() {
        userManager.unsubscribe();
        profileApi.unsubscribe();
        fileUploader.unsubscribe();
        chatPrompt.release();
    }

    public int getGender() {
        // -1 stands for either no loaded user or no gender set.
        return user != null && user.getGender() != null ? user.getGender() : -1;
    }

    /**
     * Needs attachView to have run first, since the first step writes to the view.
     */
    public void loadProfile() {
        view.showLoadingToast(activity.getString(R.string.loading_hard), false);
        userManager.getUser(new DefaultSubscriber<User>() {
            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.showLoadError();
            }

            @Override
            public void onNext(User model) {
                onUserLoaded(model);
            }

            @Override
            public void onFailure(Throwable e) {
                view.showLoadError();
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            private void onUserLoaded(User user) {
                // Stored on the outer presenter so that the getters, updateGender and uploadAvatar
                // all see the loaded user.
                ChatUserPresenter.this.user = user;
                view.showUser(user);
            }

            @Override
            public void onCompleted() {

                view.hideLoadingToast();
            }
        });
    }

    public void openChat() {
        if (ChatHelper.getInstance().isLoggedIn()) {
            activity.startActivity(new Intent(activity, ChatUserActivity.class));
        } else {
            // When chat is not logged in, the prompt is shown instead of opening the chat screen.
            chatPrompt.show();
        }
    }

    @Override
    public void pause() {
        // Each unregister passes the same Observable that resume stored, so resume must run before
        // pause.
        EventBus.getInstance().unregister(IntHolder.class, profileSubscription);
        EventBus.getInstance().unregister(Sentinel.class, loginStateSubscription);
        EventBus.getInstance().unregister(Marker.class, logoutSubscription);
    }

    @Override
    public void resume() {
        profileSubscription = EventBus.getInstance().observe(IntHolder.class);
        profileSubscription.subscribe(event -> onProfileEvent(event));
        loginStateSubscription = EventBus.getInstance().observe(Sentinel.class);
        loginStateSubscription.subscribe(event -> onLoginStateEvent(event));
        // Syncs the chat state on every resume instead of waiting for the next login-state event.
        view.showChatLoginState(ChatHelper.getInstance().isLoggedIn());
        logoutSubscription = EventBus.getInstance().observe(Marker.class);
        logoutSubscription.subscribe(event -> onLogoutEvent(event));
    }
}

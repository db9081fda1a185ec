/*
 * Drives the chat settings screen: it loads the current chat user into the view, uploads a new
 * avatar file and then records it through the chat repository, keeps a nickname edit on the
 * in-memory user, and logs out of the chat SDK after the user confirms. attach must run first,
 * because it sets the view that every callback writes to, subscribes to Marker events and starts
 * the first load. Any Marker on the event bus finishes the activity, and between resume and pause
 * each IntHolder event reloads the user. destroy unsubscribes the three interactors and
 * unregisters the Marker stream.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.view.ChatUserView;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.interactor.BaseSubscriber;
import com.elnotro.android.pei.interactor.ChatRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.interactor.UserInfoLoader;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ProgressModel;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.Marker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

@PerActivity
public class ChatSettingPresenter implements Presenter {
    UserRepository dataManager;
    ChatUserView view;
    Activity activity;
    private UserInfoLoader userInfoLoader;
    private FileUploader avatarUploader;
    ChatRepository chatService;
    /**
     * Marker stream opened in attach; destroy unregisters it, so destroy assumes attach has run.
     */
    private Observable<Marker> finishEvents;
    /**
     * Last user delivered by loadUserInfo; null until then, so getNickname, setNickname and the
     * local avatar refresh skip it until the first load arrives.
     */
    NetChatUser chatUser;
    /**
     * IntHolder stream held only between resume and pause; pause unregisters it, so pause expects
     * a prior resume.
     */
    private Observable<IntHolder> logoutEvents;

    @Inject
    public ChatSettingPresenter(Activity activity, UserRepository dataManager, FileUploader avatarUploader, ChatRepository chatService, UserInfoLoader userInfoLoader) {
        this.avatarUploader = avatarUploader;
        this.chatService = chatService;
        this.userInfoLoader = userInfoLoader;
        this.dataManager = dataManager;
        this.activity = activity;
    }

    /**
     * Opens a loading dialog, then asks the chat SDK to log out; success ends in finishAfterLogout
     * and failure in showLogoutError, each run through a fresh main-thread worker.
     */
    private void logout(final SweetAlertDialog dialog) {
        view.showLoadingDialog(activity.getString(R.string.loading_chat_logout));
        // The chat SDK reports back off the main thread, so UI work is posted to it
        EMChatManager
                .getInstance()
                .logout(new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        // Chat state and the stored chat account are cleared on the callback thread
                        // before the UI step is queued; the shop login stays.
                        ChatHelper.getInstance().reset();
                        dataManager.clearChatUser();
                        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                            @Override
                            public void call() {
                                finishAfterLogout();
                            }
                        });
                    }

                    // Shows the success text through the error toast, posts a Marker, then
                    // finishes the activity; the Marker subscription this presenter made in attach
                    // matches that event too.
                    final void finishAfterLogout() {
                        view.hideDialog();
                        view.showErrorToast(activity.getString(R.string.success_chat_logout));
                        // The screens showing the chat (chat, profile) hear of the logout.
                        EventBus.getInstance().post(new Marker());
                        activity.finish();
                    }

                    // Progress is ignored; the loading dialog text stays fixed until success or
                    // failure.
                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                            @Override
                            public void call() {
                                showLogoutError();
                            }
                        });
                    }

                    // Leaves the activity open and the stored chat account untouched, since
                    // clearChatUser runs only on success, so the user can try again.
                    final void showLogoutError() {
                        view.hideDialog();
                        view.showErrorToast(activity.getString(R.string.fail_chat_logout));
                    }
                });
    }

    /**
     * The Marker carries no data and is not inspected; any Marker on the bus finishes this screen.
     */
    private void onFinishEvent(Marker event) {
        activity.finish();
    }

    /**
     * Null until loadUserInfo has delivered a user.
     */
    public String getNickname() {
        return chatUser != null ? chatUser.getChatNickName() : null;
    }

    /**
     * The view is set before subscribing and before loadUserInfo because the load's callbacks
     * write to it straight away.
     */
    public void attach(ChatUserView view) {
        this.view = view;
        finishEvents = EventBus.getInstance().observe(Marker.class);
        finishEvents.subscribe(new Action1<Marker>() {
            @Override
            public void call(Marker marker) {
                onFinishEvent(marker);
            }
        });
        loadUserInfo();
    }

    /**
     * Wraps the file in a one-element path list for the uploader. Each ProgressModel either
     * carries a result file name, meaning the upload is done and the avatar change is sent, or
     * only a progress value to display.
     */
    public void uploadAvatar(File file) {
        List<String> files = new ArrayList<String>();
        files.add(file.getAbsolutePath());
        avatarUploader.upload(files, new BaseSubscriber<ProgressModel>() {

            @Override
            public void onNext(ProgressModel model) {
                // A model with no result name and progress 40 formats format_image_uploading with
                // the file name and 40, then appends a literal "%".
                if (model.getResultFileName() != null) {
                    // Upload finished: store the uploaded file as the chat avatar
                    view.showLoadingDialog(activity.getString(R.string.updating_avatar));
                    // The loading dialog opened here is closed by each of the outcomes below.
                    chatService.updateChatAvatar(null, model.getResultFileName(), new DefaultSubscriber<Void>() {
                        @Override
                        public void onGeneralError(Throwable e) {
                            view.hideDialog();
                            view.showErrorToast(activity.getString(R.string.network_error));
                        }

                        @Override
                        public void onError(ServerException se) {
                            view.hideDialog();
                            view.showErrorToast(se.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                            view.hideDialog();
                        }

                        @Override
                        public void onNext(Void v) {
                            // The locally shown avatar is the URL FileUrlHelper builds from the
                            // uploaded name; if no user is loaded yet, the server still gets the
                            // change but the view is not refreshed.
                            if (chatUser != null) {
                                chatUser.setChatAvatar(FileUrlHelper.toUrl(model.getResultFileName()));
                                view.showChatUser(chatUser);
                            }
                        }
                    });
                } else {
                    // Still uploading: show the progress
                    view.showLoadingDialog(activity.getString(R.string.format_image_uploading, model.getFileName(), model.getProgress()) + "%");
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An upload error ends the flow; no avatar update is sent.
                view.showErrorToast(activity.getString(R.string.format_error_uploading));
                view.hideDialog();
            }
        });
    }

    /**
     * Only changes the in-memory user; nothing is sent to a server here, and the call does nothing
     * if no user is loaded.
     */
    public void setNickname(String nickName) {
        if (chatUser != null) {
            chatUser.setChatNickName(nickName);
        }
    }

    /**
     * Each delivered user replaces chatUser and is shown; the loading toast is hidden on
     * completion or on either error. Runs from attach and on every IntHolder event while resumed.
     */
    public void loadUserInfo() {
        view.showLoadingToast(activity.getString(R.string.loading_hard), false);
        userInfoLoader.load(new DefaultSubscriber<NetChatUser>() {
            @Override
            public void onGeneralError(Throwable e) {
                view.hideLoadingToast();
                view.showErrorToast(activity.getString(R.string.network_error));
            }

            @Override
            public void onError(ServerException se) {
                view.showErrorToast(se.getMessage());
                view.hideLoadingToast();
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            @Override
            public void onNext(NetChatUser dbUser) {
                chatUser = dbUser;
                view.showChatUser(dbUser);
            }
        });
    }

    public void confirmLogout() {
        view.showAlertDialog(activity.getString(R.string.chat_logout), activity.getString(R.string.content_chat_logout), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                logout(sweetAlertDialog);
            }
        });
    }

    @Override
    public void destroy() {
        // finishEvents must already have been set by attach for the unregister below.
        userInfoLoader.unsubscribe();
        avatarUploader.unsubscribe();
        chatService.unsubscribe();
        EventBus.getInstance().unregister(Marker.class, finishEvents);
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, logoutEvents);
    }

    @Override
    public void resume() {
        // A new stream is taken on each resume, replacing the reference that pause will
        // unregister.
        logoutEvents = EventBus.getInstance().observe(IntHolder.class);
        logoutEvents.subscribe(new Action1<IntHolder>() {
            @Override
            public void call(IntHolder num) {
                onLogoutEvent(num);
            }
        });
    }

    /**
     * The IntHolder value is ignored; any such event reloads the chat user.
     */
    private void onLogoutEvent(IntHolder num) {
        loadUserInfo();
    }
}

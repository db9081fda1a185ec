/*
 * Handles login on the settings screen. loadUser shows a loading dialog and sends the view's
 * account and password through UserService. On success it refreshes the page, and on completion it
 * hides the dialog. Server, chat and network failures each show a toast and then call init to hide
 * the dialog. setView must be called first, since every method reads view; it also calls init so
 * the screen starts without a dialog.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.view.SettingsView;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.UserService;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

@PerActivity
public class UserPresenter implements Presenter {

    SettingsView view;

    private UserService userService;

    Context context;

    @Inject
    public UserPresenter(Context context, UserService userService) {

        this.userService = userService;

        this.context = context;

    }

    @SuppressWarnings("unchecked")
    public void loadUser() {

        view.showLoadingDialog(context.getString(R.string.loading_login));

        // The subscriber is untyped: onNext casts each emission to User and forwards it to
        // onSuccess.
        userService.updateUser(view.getAccount(), view.getPassword(),
                new DefaultSubscriber() {
                    public void onSuccess(User data) {

                        view.refreshPage();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideDialog();
                    }

                    @Override
                    public void onServerError(ServerException e) {

                        // Server and chat errors show the message they carry; any other failure
                        // shows the generic network_error string.
                        view.showErrorToast(e.getMessage());

                        init();
                    }

                    @Override
                    public void onChatError(ChatException e) {

                        view.showErrorToast(e.getMessage());

                        init();
                    }

                    @Override
                    public void onFailure(Throwable e) {


                        view.showErrorToast(context.getString(R.string.network_error));

                        init();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((User) o);
                    }
                });
    }

    public void setView(SettingsView view) {
        this.view = view;
        init();
    }

    /**
     * Back to the ready form: after a failed login the loading dialog goes (onCompleted never comes).
     */
    public void init() {
        view.hideDialog();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Cancels an in-flight login so no callback reaches the view after destroy.
        userService.unsubscribe();
    }


}

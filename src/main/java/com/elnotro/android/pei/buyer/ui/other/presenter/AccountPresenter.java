/*
 * Drives the account binding screen. attachView stores the view and shows the current user's name.
 * submitBinding encrypts the entered account and password, runs BindAccountUseCase, and on success
 * shows a message and finishes the activity. The view field is only set in attachView, so
 * attachView must run before submitBinding. destroy unsubscribes the use case.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.view.AccountView;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.BindAccountUseCase;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.util.Encryptor;

import javax.inject.Inject;

@PerActivity
public class AccountPresenter implements Presenter {

    /**
     * Null until attachView; the submit callbacks use it.
     */
    AccountView view;

    Activity activity;

    private BindAccountUseCase bindUseCase;
    private UserRepository userManager;

    @Inject
    public AccountPresenter(Activity activity, BindAccountUseCase bindUseCase, UserRepository userManager) {
        this.activity = activity;
        this.bindUseCase = bindUseCase;
        this.userManager = userManager;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops the pending bind request, so its callbacks do not reach a destroyed screen.
        bindUseCase.unsubscribe();
    }

    /**
     * 提交绑定信息
     */
    public void submitBinding() {
        // The loading toast is hidden by onCompleted on success and by each error handler on
        // failure.
        view.showLoadingToast(activity.getString(R.string.loading_modify_pwd), false);
        // Account and password each pass through Encryptor.encrypt before execute. The String the
        // use case emits is ignored.
        bindUseCase.execute(Encryptor.encrypt(view.getAccount()), Encryptor.encrypt(view.getPassword()), new DefaultSubscriber<String>() {
            @Override
            public void onNext(String aVoid) {
                view.showErrorToast(activity.getString(R.string.modify_pwd_success));
                // The activity finishes as soon as the success message is shown.
                activity.finish();
            }

            @Override
            public void onServerError(ServerException e) {
                view.hideLoadingToast();
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onNetworkError(Throwable e) {
                view.hideLoadingToast();
                view.showErrorToast(activity.getString(R.string.msg_err_network));
            }

            // The loading toast is hidden here on completion; the error handlers hide it themselves.
            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }
        });
    }

    public void attachView(AccountView view) {
        this.view = view;
        // Checks only for null, so an empty user name is shown as is. For a user with no user name
        // but a mobile, the mobile is shown, and the email is shown only when both are null.
        String startName = userManager.getUser().getUserName();
        if (startName == null) {
            startName = userManager.getUser().getMobile();
        }
        if (startName == null) {
            startName = userManager.getUser().getEmail();
        }
        view.showAccountName(startName);
    }
}

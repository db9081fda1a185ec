/*
 * Sends a password reset for a profile view. setView stores the view along with the mobile, email
 * and code, and submit passes those plus the view's current password to the repository under a
 * loading dialog. The subscriber closes the dialog on error or completion, shows the server
 * message or a network-error toast from its error hooks, and shows success for each emitted value.
 * destroy unsubscribes the repository.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.main.view.ProfileView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.ProfileRepository;

import javax.inject.Inject;

@PerActivity
public class ProfilePresenter implements Presenter {
    ProfileView view;
    Context context;
    private ProfileRepository profileRepository;
    private String mobile;
    private String email;
    private String verifyCode;

    @Inject
    public ProfilePresenter(Context context, ProfileRepository profileRepository) {
        this.context = context;
        this.profileRepository = profileRepository;
    }

    /**
     * Mobile, email and code are the values captured by setView, so setView must run before this.
     * Only the new password is read from the view at submit time.
     */
    public void submit() {
        // This dialog is closed again only in onError or onCompleted below.
        view.showLoadingDialog(context.getString(R.string.loading_reset_pwd));
        profileRepository.execute(mobile, email, verifyCode, view.getPassword(),
                new DefaultSubscriber() {
                    // onCompleted never comes after an error, so the loading dialog goes here.
                    @Override
                    public void onError(Throwable e) {
                        view.hideDialog();
                        // Closing the dialog before calling super.onError keeps the base
                        // subscriber's own error handling in place.
                        super.onError(e);
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(R.string.network_error));
                    }

                    // Called through onNext with the emitted value cast to Void.
                    public void onSuccess(Void value) {
                        view.showSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((Void) o);
                    }
                });
    }

    /**
     * Must run before submit; the four values are stored as given, null included, and the next
     * submit sends them unchanged.
     */
    public void setView(ProfileView v, String mobile,
                        String email, String verifyCode) {
        this.view = v;
        this.mobile = mobile;
        this.email = email;
        this.verifyCode = verifyCode;
    }

    @Override
    public void destroy() {
        // Unsubscribes whatever submit started through the repository.
        profileRepository.unsubscribe();
    }

    /**
     * Nothing happens on resume or pause; only destroy touches the repository's subscription.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}

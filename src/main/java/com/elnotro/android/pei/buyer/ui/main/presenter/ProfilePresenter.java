package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.ui.main.view.ProfileView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.ProfileRepository;

import javax.inject.Inject;

/**
 * Activity-scoped presenter that submits profile data and reports the outcome to the view.
 */
@PerActivity
public class ProfilePresenter implements Presenter {
    ProfileView view;
    Context context;
    private ProfileRepository profileRepository;
    private String address;
    private String name;
    private String phone;

    @Inject
    public ProfilePresenter(Context context, ProfileRepository profileRepository) {
        this.context = context;
        this.profileRepository = profileRepository;
    }

    /**
     * Address, name and phone are the values captured by setView, so setView must run before this.
     * Only the keyword is read from the view at submit time.
     */
    public void submit() {
        view.showLoadingDialog(context.getString(2131034740));
        profileRepository.execute(address, name, phone, view.getKeyword(),
                new DefaultSubscriber() {
                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(2131034762));
                    }

                    // Called through onNext with the emitted value cast to Void. On success the
                    // keyword field in the view is cleared.
                    public void onSuccess(Void value) {
                        view.clearKeyword();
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
     * Stores the view and the three values that submit sends later. A later call replaces all
     * four.
     */
    public void setView(ProfileView v, String address,
                        String name, String phone) {
        this.view = v;
        this.address = address;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void destroy() {
        profileRepository.unsubscribe();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}

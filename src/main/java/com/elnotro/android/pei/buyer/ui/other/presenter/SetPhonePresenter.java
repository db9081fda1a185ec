/*
 * savePhone writes the number as passed, with no trimming or checks, to
 * UserRepository.saveLocalPhone. The lifecycle methods have nothing to start, stop or release.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.ui.other.view.SetPhoneView;
import com.elnotro.android.pei.data.UserRepository;

import javax.inject.Inject;

/**
 * Keeps the phone number of this device, as the user entered it.
 */
@PerActivity
public class SetPhonePresenter implements Presenter {

    private final UserRepository userRepository;
    private SetPhoneView view;

    @Inject
    public SetPhonePresenter(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void attachView(SetPhoneView view) {
        this.view = view;
    }

    public void savePhone(String phone) {
        // Stored on the device through the repository; no server call is made here.
        userRepository.saveLocalPhone(phone);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}

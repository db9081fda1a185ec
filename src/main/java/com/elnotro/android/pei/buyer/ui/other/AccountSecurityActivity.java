/*
 * Shows the bound mobile and email from UserRepository and routes a tap on either row to the right
 * editor, passing the mode and both current contacts. The rows are redrawn in onResume, so a
 * change made in a later screen shows on return. Password changes go to ModifyPwdActivity.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.ActivityAnimator;

import javax.inject.Inject;

/**
 * The bound mobile and email and the way to change them or the password. A bound contact is first
 * verified by a code (BindVerifyActivity); an unbound one is bound straight away.
 */
public class AccountSecurityActivity extends PresenterActivity<EmptyPresenter> {

    @Inject
    UserRepository userManager;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.account_security);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Mode 0 is the mobile and 1 the email; the current value is read when the row is tapped,
        // not when the screen was built.
        findViewById(R.id.security_phone).setOnClickListener(v -> changeContact(0, userManager.getUser().getMobile()));
        findViewById(R.id.security_email).setOnClickListener(v -> changeContact(1, userManager.getUser().getEmail()));
        findViewById(R.id.security_pwd).setOnClickListener(v -> startActivity(new Intent(this, ModifyPwdActivity.class)));
    }

    /**
     * The stored user follows every change, so the rows are refreshed each time the screen shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        User user = userManager.getUser();
        showContact(R.id.security_phone_value, user.getMobile(), R.string.colon_bind_phone, R.string.no_bind_phone);
        showContact(R.id.security_email_value, user.getEmail(), R.string.colon_bind_email, R.string.no_bind_email);
    }

    private void showContact(int id, String value, int boundText, int unboundText) {
        ((TextView) findViewById(id)).setText(value == null ? getString(unboundText) : getString(boundText) + value);
    }

    private void changeContact(int mode, String current) {
        // A null current value opens ModifyBindActivity directly, while a bound one goes through
        // BindVerifyActivity first. Both contacts are sent whichever mode is chosen.
        Intent intent = new Intent(this, current == null ? ModifyBindActivity.class : BindVerifyActivity.class)
                .putExtra("extra_mode", mode)
                .putExtra("extra_phone", userManager.getUser().getMobile())
                .putExtra("extra_email", userManager.getUser().getEmail());
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every way of leaving the screen gets the slide-left exit.
        new ActivityAnimator().slideLeft(this);
    }
}

/*
 * Shows the phone or the email named by the intent, picked by getMode. It lets ModifyBindPresenter
 * send a code and check the typed one, and mirrors the presenter's countdown on the send button.
 * bindView gives the presenter both contacts, and the presenter reads the mode and trimmed code
 * back through getMode and getVerifyCode. A RESULT_OK reply to request 1 is passed on unchanged to
 * this screen's caller before it closes.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.ModifyBindPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.ModifyBindView;
import com.elnotro.android.pei.util.ActivityAnimator;

/**
 * Verifies the bound mobile (extra_mode 0) or email (1) by a code sent to it, then opens the change
 * of that contact (request 1) and closes once it is done.
 */
public class BindVerifyActivity extends PresenterActivity<ModifyBindPresenter> implements ModifyBindView {

    private TextView btnSend;
    private EditText etCode;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_bind_verify;
    }

    @Override
    protected String getActivityName() {
        // Any mode other than 1, including a missing extra (which reads as 0), picks the phone
        // title.
        return getString(getMode() == 1 ? R.string.hint_bind_email_security : R.string.hint_bind_phone_security);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        String phone = getIntent().getStringExtra("extra_phone");
        String email = getIntent().getStringExtra("extra_email");
        ((TextView) findViewById(R.id.tv_contact)).setText(getMode() == 1 ? email : phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnSend = (TextView) findViewById(R.id.btn_send_code);
        btnSend.setOnClickListener(v -> presenter.sendVerifyCode());
        findViewById(R.id.btn_next).setOnClickListener(v -> presenter.verifyCode());
        // Runs after btnSend, etCode and both listeners are set, so any callback from the
        // presenter from here on finds them assigned.
        presenter.bindView(this, phone, email);
    }

    @Override
    public void showCountdown(int seconds) {
        // The button is clickable only at exactly 0. For example, 42 shows the seconds text and
        // stays disabled, while 0 restores the request label; a negative value disables it and
        // leaves the text unchanged.
        btnSend.setEnabled(seconds == 0);
        if (seconds > 0) {
            btnSend.setText(getString(R.string.profile_second, seconds));
        } else if (seconds == 0) {
            btnSend.setText(getString(R.string.profile_get_verify_code));
        }
    }

    @Override
    public int getMode() {
        return getIntent().getIntExtra("extra_mode", 0);
    }

    @Override
    public String getVerifyCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes or a cancelled reply leave this screen open, so the user can verify
        // again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after a passed-on result, goes through here, so slideLeft
        // follows each super.finish.
        new ActivityAnimator().slideLeft(this);
    }
}

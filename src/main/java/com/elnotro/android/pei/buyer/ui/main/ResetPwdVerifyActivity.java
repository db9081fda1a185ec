package com.elnotro.android.pei.buyer.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.presenter.ResetPwdVerifyPresenter;
import com.elnotro.android.pei.buyer.ui.main.view.ResetPwdVerifyView;
import com.elnotro.android.pei.util.Validator;

/**
 * Password reset, first step: a code is sent to the account's mobile or email and checked here,
 * then ResetPwdActivity sets the new password.
 */
public class ResetPwdVerifyActivity extends PresenterActivity<ResetPwdVerifyPresenter> implements ResetPwdVerifyView {

    private static final int REQUEST_RESET = 1;

    private EditText etContact;
    private EditText etCode;
    private Button btnSendCode;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_reset_pwd_verify;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_reset_pwd);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etContact = (EditText) findViewById(R.id.et_contact);
        etCode = (EditText) findViewById(R.id.et_code);
        btnSendCode = (Button) findViewById(R.id.btn_send_code);
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contact = getContact();
                boolean phone = Validator.isPhone(contact);
                presenter.sendCode(phone ? contact : null, phone ? null : contact);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });
        presenter.setView(this);
    }

    @Override
    public void showCountdown(int seconds) {
        btnSendCode.setEnabled(seconds == 0);
        btnSendCode.setText(seconds > 0 ? getString(R.string.format_countdown, seconds)
                : getString(seconds < 0 ? R.string.sending_verify_code : R.string.get_verify_code));
    }

    @Override
    public void showResult(String phone, String email, String code) {
        startActivityForResult(new Intent(this, ResetPwdActivity.class)
                .putExtra(ResetPwdActivity.EXTRA_PHONE, phone)
                .putExtra(ResetPwdActivity.EXTRA_EMAIL, email)
                .putExtra(ResetPwdActivity.EXTRA_VERIFY_CODE, code), REQUEST_RESET);
    }

    @Override
    public String getContact() {
        return etContact.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESET && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}

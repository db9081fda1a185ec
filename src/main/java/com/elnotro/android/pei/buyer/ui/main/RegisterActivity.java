package com.elnotro.android.pei.buyer.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.presenter.RegisterPresenter;
import com.elnotro.android.pei.buyer.ui.main.view.RegisterView;
import com.elnotro.android.pei.util.Validator;

/**
 * Registers a new account with a code sent to a mobile or an email. Ends with RESULT_OK once the
 * new user is logged in.
 */
public class RegisterActivity extends PresenterActivity<RegisterPresenter> implements RegisterView {

    private EditText etUserName;
    private EditText etPassword;
    private EditText etContact;
    private EditText etCode;
    private Button btnSendCode;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_register);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etPassword = (EditText) findViewById(R.id.et_password);
        etContact = (EditText) findViewById(R.id.et_contact);
        etCode = (EditText) findViewById(R.id.et_code);
        btnSendCode = (Button) findViewById(R.id.btn_send_code);
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contact = getContact();
                boolean phone = Validator.isPhone(contact);
                presenter.requestCode(phone ? contact : null, phone ? null : contact);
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
    public void closePage() {
        finish();
    }

    @Override
    public String getUserName() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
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
    public void showFailure() {
        showErrorToast(getString(R.string.register_failed));
    }

    @Override
    public void showSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}

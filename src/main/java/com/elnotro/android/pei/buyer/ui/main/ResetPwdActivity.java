package com.elnotro.android.pei.buyer.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.presenter.ProfilePresenter;
import com.elnotro.android.pei.buyer.ui.main.view.ProfileView;

/**
 * Password reset, second step: sets the new password with the mobile or email and the code checked
 * by ResetPwdVerifyActivity. Ends with RESULT_OK once the server took it.
 */
public class ResetPwdActivity extends PresenterActivity<ProfilePresenter> implements ProfileView {

    static final String EXTRA_PHONE = "extra_phone";
    static final String EXTRA_EMAIL = "extra_email";
    static final String EXTRA_VERIFY_CODE = "extra_verify_code";

    private EditText etPassword;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_reset_pwd);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });
        presenter.setView(this, getIntent().getStringExtra(EXTRA_PHONE), getIntent().getStringExtra(EXTRA_EMAIL),
                getIntent().getStringExtra(EXTRA_VERIFY_CODE));
    }

    @Override
    public void showSuccess() {
        showErrorToast(getString(R.string.success_reset_pwd));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }
}

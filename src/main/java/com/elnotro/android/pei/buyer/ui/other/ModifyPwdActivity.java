/*
 * Gives AccountPresenter the current and the new password, and shows the account name it sends
 * back. submit checks the fields before calling submitBinding. getAccount returns the current
 * password and getPassword the new one, neither trimmed, so spaces count.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.AccountPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.AccountView;
import com.elnotro.android.pei.util.ActivityAnimator;

/**
 * Changes the password: the current one and the new one, typed twice.
 */
public class ModifyPwdActivity extends PresenterActivity<AccountPresenter> implements AccountView {

    private EditText etOld;
    private EditText etNew;
    private EditText etAgain;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_modify_pwd);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etOld = (EditText) findViewById(R.id.et_old_pwd);
        etNew = (EditText) findViewById(R.id.et_new_pwd);
        etAgain = (EditText) findViewById(R.id.et_again_pwd);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        // Attached last, after the fields and the submit listener exist.
        presenter.attachView(this);
    }

    private void submit() {
        // An empty current or new field shows a single toast; the repeat is compared only once
        // both are filled.
        if (TextUtils.isEmpty(getAccount()) || TextUtils.isEmpty(getPassword())) {
            showErrorToast(getString(R.string.val_empty_pwd));
        } else if (!getPassword().equals(etAgain.getText().toString())) {
            etAgain.setError(getString(R.string.val_pwd_again_error));
        } else {
            presenter.submitBinding();
        }
    }

    @Override
    public void showAccountName(String name) {
        ((TextView) findViewById(R.id.tv_account)).setText(name);
    }

    @Override
    public String getAccount() {
        // For this screen the AccountView account value is the current password as typed.
        return etOld.getText().toString();
    }

    @Override
    public String getPassword() {
        return etNew.getText().toString();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, after super.finish.
        new ActivityAnimator().slideLeft(this);
    }
}

/*
 * Form for changing the bound mobile number or email address, confirmed with a verification code.
 * The mode read from "extra_mode" (1 for email, anything else for mobile) hides the unused field,
 * chooses the hint text, and decides which input must be filled, together with the code, before
 * the confirm button is enabled. A ContactBindPresenter reads the inputs through getPhone,
 * getEmail, getVerifyCode and getMode, and drives the code button's countdown through
 * updateCountdown. mode is assigned in getActivityName, not in onCreateView, and stays 0 until
 * that method runs.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.ContactBindPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.ContactBindView;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.FloatLabelEditText;

public class ModifyBindActivity extends PresenterActivity<ContactBindPresenter> implements ContactBindView {

    @Bind(R.id.etMobile)
    FloatLabelEditText etMobile;

    @Bind(R.id.etEmail)
    FloatLabelEditText etEmail;

    @Bind(R.id.btnEnsure)
    Button btnEnsure;

    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;

    @Bind(R.id.btn_verify_code)
    TextView btnVerifyCode;

    @Bind(R.id.qaVerifyCode)
    TextView qaVerifyCode;

    // 0: 手机, 1: 邮箱
    int mode = 0;

    /**
     * One watcher is shared by all three inputs, so any edit rechecks the confirm button. For
     * example, in mode 0 with a phone number entered and an empty code, the button stays disabled;
     * typing one code character enables it. Text made only of spaces counts as empty because the
     * getters trim it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mode == 0) {
                btnEnsure.setEnabled(!TextUtils.isEmpty(getPhone()) && !TextUtils.isEmpty(getVerifyCode()));
            } else {
                btnEnsure.setEnabled(!TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getVerifyCode()));
            }
        }
    };

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * A value above zero, such as 30, disables the button and shows the formatted seconds; -1
     * disables it but keeps its current text; 0 and other negative values enable it again and
     * restore the "get code" label.
     */
    @Override
    public void updateCountdown(int countdown) {
        if (countdown > 0) {
            btnVerifyCode.setEnabled(false);
            btnVerifyCode.setText(getString(R.string.profile_second, countdown));
        } else if (countdown == -1) {
            btnVerifyCode.setEnabled(false);
        } else {
            btnVerifyCode.setEnabled(true);
            btnVerifyCode.setText(getString(R.string.profile_get_verify_code));
        }
    }

    @OnClick(R.id.btnEnsure)
    protected void bind() {
        // The confirm button does no work here and passes the request on to presenter.requestCode.
        presenter.requestCode();
    }

    @Override
    public String getVerifyCode() {
        return etVerifyCode.getText().toString().trim();
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public String getPhone() {
        return etMobile.getEditText().getText().toString().trim();
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    public String getEmail() {
        return etEmail.getEditText().getText().toString().trim();
    }

    @Override
    protected String getActivityName() {
        // Besides returning the title, this sets mode and adjusts the views, so the view fields
        // must already be bound when it is called.
        mode = getIntent().getIntExtra("extra_mode", 0);
        if (1 == mode) {
            qaVerifyCode.setText(getString(R.string.profile_qa_get_verify_code_email));
            etMobile.setVisibility(View.GONE);
            return getString(R.string.activity_modify_email);
        } else {
            qaVerifyCode.setText(getString(R.string.profile_qa_get_verify_code));
            etEmail.setVisibility(View.GONE);
            return getString(R.string.activity_modify_mobile);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_modify_bind;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // verifyType is null when the caller gave no "extra_verify_code"; it goes to the presenter
        // together with this view.
        String verifyType = getIntent().getStringExtra("extra_verify_code");
        // The watcher is added to both fields even though one of them is hidden; afterTextChanged
        // reads only the field that matches mode.
        etEmail.getEditText().addTextChangedListener(textWatcher);
        etMobile.getEditText().addTextChangedListener(textWatcher);
        etVerifyCode.addTextChangedListener(textWatcher);
        presenter.attachView(this, verifyType);
    }

    @OnClick(R.id.btn_verify_code)
    protected void sendVerifyCode() {
        presenter.sendVerifyCode();
    }
}

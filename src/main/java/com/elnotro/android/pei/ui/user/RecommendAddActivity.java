/*
 * Collects a contact name and phone number for a recommendation opened from a link, checks both
 * fields with Saripaar annotations, and hands submission to the presenter. The launching intent's
 * data URI is passed to the presenter when it attaches. The submit button only runs validation,
 * and the presenter's submit runs only from the success callback. The presenter reads and fills
 * the fields through the view getters and setters. It reports the outcome through showSuccess or
 * showFailure, each of which opens the result screen and closes this one.
 */
package com.elnotro.android.pei.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.ui.user.presenter.RecommendAddPresenter;
import com.elnotro.android.pei.ui.user.view.RecommendAddView;

import java.util.List;

public class RecommendAddActivity extends PresenterActivity<RecommendAddPresenter> implements Validator.ValidationListener, RecommendAddView {

    private Validator validator;

    @NotEmpty(message = "\u8054\u7cfb\u4eba\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a")
    EditText nameEdit;

    /**
     * The phone must match one of two alternatives. The first is eleven digits starting with 1 and
     * then 3, 4, 5, 7 or 8, e.g. 13812345678. The second is an optional 0-led area prefix of three
     * or four digits with an optional hyphen, then a 7–8 digit number starting 2–9, then an
     * optional hyphenated extension of up to four digits.
     */
    @NotEmpty(message = "\u8054\u7cfb\u4eba\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a")
    @Pattern(regex = "(^1[34578][0-9]{9}$)|(^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)", message = "\u8054\u7cfb\u4eba\u7535\u8bdd\u683c\u5f0f\u4e0d\u6b63\u786e")
    EditText mobileEdit;


    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        // Views are bound before the presenter attaches, so presenter calls to setName and
        // setMobile reach real fields.
        initViews();

        Uri data = getIntent().getData();
        presenter.attachView(this, data.toString());

        initValidator();

    }

    private void initValidator() {
        // The validator checks this activity's annotated EditText fields and reports through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.et_name);
        mobileEdit = (EditText) findViewById(R.id.et_mobile);
        findViewById(R.id.btn_submit).setOnClickListener(this::submit);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_add;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_recommend_add);
    }

    private void submit(View view) {
        validator.validate();
    }

    @Override
    public String getName() {
        return nameEdit.getText().toString();
    }

    @Override
    public String getMobile() {
        return mobileEdit.getText().toString();
    }

    @Override
    public void setName(String name) {
        nameEdit.setText(name);
    }

    @Override
    public void setMobile(String mobile) {
        mobileEdit.setText(mobile);
    }

    @Override
    public void showSuccess(String desc) {
        Intent intent = new Intent(this, RecommendResultActivity.class);
        // RecommendResultActivity reads these two extras to choose its icon and hint text. finish
        // drops this form, so Back from the result does not return to it.
        intent.putExtra("extra_success", true);
        intent.putExtra("extra_desc", desc);
        startActivity(intent);
        finish();
    }

    @Override
    public void showFailure(String desc) {
        Intent intent = new Intent(this, RecommendResultActivity.class);
        intent.putExtra("extra_success", false);
        intent.putExtra("extra_desc", desc);
        startActivity(intent);
        finish();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.submit();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error goes on its own field when that view is an EditText, otherwise into a toast,
        // so several errors can show at once.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showErrorToast(message);
            }
        }
    }
}

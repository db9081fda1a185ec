/*
 * Lets the buyer enter or edit a phone number and returns it to the caller. onCreateView prefills
 * the field from "extra_phone_number", attaches SetPhonePresenter and creates a Saripaar
 * Validator; isChanged enables the save button only while the field has text. Tapping save runs
 * the validator over the annotated etPhone. On success it calls back onValidationSucceeded, which
 * leads to submitPhone; on failure it calls onValidationFailed with the errors.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.SetPhonePresenter;
import com.elnotro.android.pei.buyer.ui.other.view.SetPhoneView;
import com.elnotro.android.pei.util.ActivityAnimator;

import java.util.List;

public class SetPhoneActivity
    extends PresenterActivity<SetPhonePresenter>
    implements Validator.ValidationListener, SetPhoneView {

  /**
   * Enabled or disabled by isChanged on every edit of etPhone.
   */
  @Bind(R.id.btn_save) Button btnSave;
  /**
   * Accepts an 11-digit number starting with 13, 14, 15, 17 or 18 (for example 13812345678), or a
   * landline with an optional 0-prefixed area code and extension (for example
   * 010-23456789-123).
   */
  @NotEmpty(message = "手机号码不能为空")
  @Pattern(regex = "(^1[34578][0-9]{9}$)|(^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)",
        message = "手机号码格式不正确")
  @Bind(R.id.et_phone) EditText etPhone;

  /**
   * Created in setupValidator during onCreateView; save relies on it being non-null.
   */
  private Validator validator;

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    String phoneNumber = getIntent().getStringExtra("extra_phone_number");
    // Only a non-empty extra is copied in; otherwise the field keeps whatever the layout gives it.
    if (!TextUtils.isEmpty(phoneNumber)) {
      etPhone.setText(phoneNumber);
    }

    presenter.attachView(this);
    // Set up after attachView and before any tap on save can reach validate.
    setupValidator();
  }

  @OnTextChanged(R.id.et_phone) public void isChanged() {
    // Enables the button for any non-empty text, even text the validator will reject such as
    // "abc"; the format is checked only on save.
    if (TextUtils.isEmpty(etPhone.getText().toString())) {
      btnSave.setEnabled(false);
    } else {
      btnSave.setEnabled(true);
    }
  }

  @OnClick(R.id.btn_save) protected void save() {
    // The outcome arrives through the listener methods below, not as a return value.
    validator.validate();
  }

  private void submitPhone() {
    // The number goes to the presenter and the result is set straight away; nothing here waits for
    // a callback from savePhone before finishing.
    presenter.savePhone(etPhone.getText().toString());
    Intent result = new Intent();
    // Returned under the same key the field was prefilled from.
    result.putExtra("extra_phone_number", etPhone.getText().toString());
    setResult(RESULT_OK, result);
    finish();
  }

  private void setupValidator() {
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

  @Override
  protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected int getRootViewId() {
    return R.layout.activity_set_phone;
  }

  @Override
  protected String getActivityName() {
    return getString(R.string.local_phone_number);
  }

  @Override
  public void finish() {
    super.finish();
    new ActivityAnimator().slideLeft(this);
  }

  @Override public void onValidationSucceeded() {
    submitPhone();
  }

  @Override public void onValidationFailed(List<ValidationError> errors) {
    // An error on an EditText is shown inline on that field, and errors on any other view are
    // shown as a toast; getCollatedErrorMessage combines the messages of every rule that failed
    // for that view.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(this);
      if (view instanceof EditText) {
        ((EditText) view).setError(message);
      } else {
        showErrorToast(message);
      }
    }
  }
}

/*
 * Drives a verify-code dialog for a VerifyCodePresenter. The constructor binds itself as the
 * presenter's view, show() builds the dialog once and then reuses it, and the buttons forward to
 * the presenter. The presenter calls back through the VerifyView methods to update the countdown,
 * to report errors and loading through the host activity's toasts, and to finish on success.
 * release() destroys the presenter and dismisses the dialog.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.Sentinel;
import com.elnotro.android.pei.views.presenter.VerifyCodePresenter;
import com.elnotro.android.pei.views.view.VerifyView;

import javax.inject.Inject;

/**
 * The chat activation prompt, shown where chat is needed but not logged in: a code sent to the
 * mobile, then the chat account is registered and logged in. Success posts a Sentinel (chat login
 * state changed). The activity must be an IBaseView.
 */
@PerActivity
public class LoadingDialog implements VerifyView {
    private final Activity activity;
    private final VerifyCodePresenter presenter;
    private AlertDialog dialog;
    private EditText phoneView;
    private EditText codeView;
    private Button sendButton;

    @Inject
    public LoadingDialog(Activity activity, VerifyCodePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        presenter.setView(this);
    }

    public void show() {
        // The dialog and its field references are built on the first show only, so the entered
        // phone and code survive the dialog being hidden and shown again.
        if (dialog == null) {
            View content = activity.getLayoutInflater().inflate(R.layout.dialog_chat_activate, null);
            phoneView = (EditText) content.findViewById(R.id.et_phone);
            codeView = (EditText) content.findViewById(R.id.et_verify_code);
            sendButton = (Button) content.findViewById(R.id.btn_verify_code);
            // The phone is read and trimmed at tap time, so the presenter gets whatever is in the
            // field at that moment.
            sendButton.setOnClickListener(v -> presenter.sendVerifyCode(getPhone()));
            content.findViewById(R.id.btn_activate).setOnClickListener(v -> presenter.register());
            dialog = new AlertDialog.Builder(activity).setTitle(R.string.chat_phone_activate).setView(content).create();
        }
        dialog.show();
    }

    public void release() {
        presenter.destroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The loading toast is hidden first so that the error toast does not appear beside a spinner
     * that no longer applies.
     */
    @Override
    public void showError(String error) {
        ((IBaseView) activity).hideLoadingToast();
        ((IBaseView) activity).showErrorToast(error);
    }

    @Override
    public void showLoading(String msg, boolean cancelable) {
        ((IBaseView) activity).showLoadingToast(msg, cancelable);
    }

    /**
     * time: seconds left before a new code may be asked for; -1 while sending, 0 when ready.
     */
    @Override
    public void showCountdown(int time) {
        // Only 0 enables the button. -1 keeps it disabled and leaves its text as it was; 30, for
        // example, shows the resend-time text with 30 and stays disabled.
        sendButton.setEnabled(time == 0);
        if (time > 0) {
            sendButton.setText(activity.getString(R.string.format_resend_time, time));
        } else if (time == 0) {
            sendButton.setText(R.string.get_verify_code);
        }
    }

    @Override
    public String getPhone() {
        return phoneView.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return codeView.getText().toString().trim();
    }

    @Override
    public void onRegisterSuccess() {
        // The dialog is dismissed before the event is posted, so it is already gone when listeners
        // react to the changed login state.
        dialog.dismiss();
        EventBus.getInstance().post(new Sentinel());
    }

    @Override
    public void onRegisterComplete() {
        ((IBaseView) activity).hideLoadingToast();
    }
}

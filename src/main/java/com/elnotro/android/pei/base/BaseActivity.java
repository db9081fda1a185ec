/*
 * Supplies the template every screen follows: onCreate runs setWindowFeature, sets the layout,
 * binds views if wanted, wires the title bar and only then calls the onCreateView hook, so
 * subclasses always see bound views there. One SweetAlertDialog at a time is kept in dialog. Every
 * show path dismisses the previous one first, and onDestroy dismisses whatever is still open.
 * Toasts and dialogs implement IBaseView, so a presenter can drive feedback without knowing the
 * concrete screen.
 */
package com.elnotro.android.pei.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnotro.android.pei.R;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of every screen: sets the layout from getRootViewId, binds the views, shows
 * getActivityName in the title bar (tool_bar), and offers the shared toasts and dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Null when the layout has no tool_bar view; then no navigation listener is set and no title
     * is written.
     */
    protected Toolbar titleBar;

    /**
     * The dialog currently shown, or null; showDialog replaces it and hideDialog clears it.
     */
    private SweetAlertDialog dialog;

    protected abstract int getRootViewId();

    protected abstract String getActivityName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView because Android requires window features to be requested
        // before content is added.
        setWindowFeature();
        setContentView(getRootViewId());
        if (needViewInjection()) {
            // Binding needs the layout in place, so it must follow setContentView.
            ButterKnife.bind(this);
        }
        titleBar = (Toolbar) findViewById(R.id.tool_bar);
        if (titleBar != null) {
            titleBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigationClicked();
                }
            });
            // Resolves to the setTitle(String) overload below, which writes into tool_bar_title
            // rather than the window title.
            setTitle(getActivityName());
        }
        onCreateView(savedInstanceState);
    }

    /**
     * Runs once the layout is set and bound.
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Runs before the layout is set, for window flags.
     */
    protected void setWindowFeature() {
    }

    /**
     * Subclasses without annotated views return false to skip ButterKnife.
     */
    protected boolean needViewInjection() {
        return true;
    }

    /**
     * Default for the toolbar's navigation icon: close this screen.
     */
    protected void navigationClicked() {
        finish();
    }

    /**
     * Defaults to getActivityName; subclasses override it to give a different name.
     */
    protected String getAnalysisViewName() {
        return getActivityName();
    }

    /**
     * Overloads Activity.setTitle with a String parameter, so String arguments land here; a layout
     * without tool_bar_title makes it a no-op.
     */
    protected void setTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.tool_bar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog is left on the window of a screen that is
        // going away.
        hideDialog();
        super.onDestroy();
    }

    @Override
    public void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingToast(String message, boolean cancelable) {
        showDialog(SweetAlertDialog.PROGRESS_TYPE, message, null);
        // showDialog has just assigned dialog, so the field is non-null here.
        dialog.setCancelable(cancelable);
    }

    @Override
    public void hideLoadingToast() {
        hideDialog();
    }

    @Override
    public void showLoadingDialog(String message) {
        // A loading dialog is the progress dialog with cancelable false, so a back press cannot
        // dismiss it.
        showLoadingToast(message, false);
    }

    @Override
    public void hideDialog() {
        // Repeated calls are harmless: the second finds dialog null and does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showAlertDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        // Warning dialog with cancel and confirm buttons; only the confirm button calls listener.
        showDialog(SweetAlertDialog.WARNING_TYPE, title, content);
        dialog.setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ensure))
                .setConfirmClickListener(listener);
    }

    @Override
    public void showSuccessDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        showDialog(SweetAlertDialog.SUCCESS_TYPE, title, content);
        dialog.setConfirmText(getString(R.string.ensure)).setConfirmClickListener(listener);
    }

    /**
     * Every dialog goes through here. Dismissing the old one first keeps at most one open and
     * keeps dialog pointing at the visible one; a null content shows only the title.
     */
    private void showDialog(int type, String title, String content) {
        hideDialog();
        dialog = new SweetAlertDialog(this, type).setTitleText(title);
        if (content != null) {
            dialog.setContentText(content);
        }
        dialog.show();
    }
}

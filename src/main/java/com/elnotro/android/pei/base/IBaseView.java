/*
 * Lets presenters drive feedback through one interface: BaseActivity shows it directly and
 * BaseFragment forwards to its host, so a single dialog is shared.
 */
package com.elnotro.android.pei.base;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * What every screen offers its presenter: toasts and the shared progress and alert dialogs.
 */
public interface IBaseView {

    void showErrorToast(String message);

    /**
     * cancelable decides whether a back press can dismiss the progress dialog.
     */
    void showLoadingToast(String message, boolean cancelable);

    void hideLoadingToast();

    void showLoadingDialog(String message);

    void hideDialog();

    void showAlertDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener);

    void showSuccessDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener);
}

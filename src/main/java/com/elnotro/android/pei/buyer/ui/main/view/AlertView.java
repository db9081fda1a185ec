/*
 * View contract that shows a count and a dialog built from a title, a message, a type and a
 * dismiss listener.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import android.content.DialogInterface;

import com.elnotro.android.pei.base.IBaseView;

public interface AlertView extends IBaseView {
    void showCount(int value);

    void showDialog(String title, String message, cn.pedant.SweetAlert.e type, DialogInterface.OnDismissListener listener);
}

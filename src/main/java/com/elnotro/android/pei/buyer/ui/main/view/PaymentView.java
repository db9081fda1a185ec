package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * View contract that supplies a token and an account, and shows a status and a result with error
 * and code.
 */
public interface PaymentView extends IBaseView {
    void showStatus(int status);

    void showResult(String result, String error, String code);

    String getToken();

    String getAccount();
}

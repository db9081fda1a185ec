package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * View contract that supplies phone, address, name and code input and reports success or failure.
 */
public interface OrderDetailView extends IBaseView {
    void setTab(int tab);

    void closePage();

    String getPhone();

    String getAddress();

    String getName();

    String getCode();

    void showFailure();

    void showSuccess();
}

package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Address;

import java.util.List;

/**
 * Address list screen with separate progress, empty and error states.
 */
public interface AddressListView extends IBaseView {
    void showAddresses(List<Address> data);

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void showError();
}

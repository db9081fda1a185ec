package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Address;

import java.util.List;

/**
 * Address list screen: the presenter hands over its list once and then asks for redraws.
 */
public interface AddressListView extends IBaseView {
    void setAddresses(List<Address> addresses);

    void showLoading();

    void hideLoading();

    void refreshList();

    void showLoadError();
}

package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Address;

/**
 * Screen for one address: shows it, reads the form fields and hears of the save or delete.
 */
public interface AddressView extends IBaseView {
    void showAddress(Address address);

    String getReceiverName();

    Long getAreaId();

    String getArea();

    String getAreaInfo();

    String getZip();

    String getTelephone();

    String getMobile();

    int getDefaultVal();

    boolean isModified();

    void onAddressSaved(Address address);

    void onAddressDeleted(Address address);
}

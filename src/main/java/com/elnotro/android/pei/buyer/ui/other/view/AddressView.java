package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Address;

/**
 * Screen for one address: show, save or delete it, with a getter for each form field.
 */
public interface AddressView extends IBaseView {
    void showAddress(Address data);

    void saveAddress(Address address);

    void deleteAddress(Address address);

    String getName();

    String getPhone();

    String getProvince();

    String getCity();

    long getId();

    String getDetail();

    String getPostcode();

    int getType();

    boolean isDefault();

}

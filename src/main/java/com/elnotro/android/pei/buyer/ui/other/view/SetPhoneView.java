package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Entry of this device's phone number.
 */
public interface SetPhoneView extends IBaseView {
}

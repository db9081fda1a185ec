/*
 * Contract for a screen that shows photos given by their IDs.
 */
package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

public interface PhotoView extends IBaseView {
    void setPhotos(List<String> photoIds);
}

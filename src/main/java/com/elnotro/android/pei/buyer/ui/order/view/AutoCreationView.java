package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoCartStore;

public interface AutoCreationView extends IBaseView {
    void showStoreCount(int count);
    void addStore(AutoCartStore store);
    void setStoreChecked(AutoCartStore store, boolean checked);
    /**
     * Removes a store by list position, while add, check and update take the store object itself.
     */
    void removeStore(int position);
    void updateStore(AutoCartStore store);
    void refresh();
    void finish();
}

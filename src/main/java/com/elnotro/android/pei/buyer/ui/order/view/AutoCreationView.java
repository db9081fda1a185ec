package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoCartStore;

/**
 * Auto-cart editor contract: one page per goods line, the chosen store, the local cart count, and
 * closing with the saved auto cart.
 */
public interface AutoCreationView extends IBaseView {

    void showGoods(AutoCartStore store);

    void showStore(AutoCartStore store);

    void refreshGoods();

    void selectItem(int index);

    void showCartCount(int count);

    /**
     * Closes with the auto cart as the result; isAdd plays the fly-to-cart animation first.
     */
    void updateStore(AutoCartStore store, boolean isAdd);

    void finish();
}

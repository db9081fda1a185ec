/*
 * Each kind of cart has its own show, refresh and error call, so one can fail while the other
 * still shows; loading and notifyCartUpdated are shared by both. Auto carts are also where the
 * presenter asks for a store or opens the editor.
 */
package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.CartStore;

import java.util.List;
import java.util.Set;

/**
 * Cart screen contract: the normal cart (server carts by store) and the auto cart (local drafts),
 * each shown with the set of selected ids that the presenter keeps.
 */
public interface CartOrderView extends IBaseView {

    void showCartStores(List<CartStore> stores, Set<Long> selection);

    void showAutoCartStores(List<AutoCartStore> stores, Set<Long> selection);

    void refreshCarts();

    void refreshAutoCarts();

    void notifyCartUpdated();

    void showLoading();

    void hideLoading();

    void showCartError();

    void showAutoCartError();

    /**
     * Asks the user to pick a store for this auto cart.
     */
    void showAutoCartStore(AutoCartStore store);

    /**
     * Opens the auto-cart editor; null starts a new auto cart.
     */
    void reload(AutoCartStore store);
}

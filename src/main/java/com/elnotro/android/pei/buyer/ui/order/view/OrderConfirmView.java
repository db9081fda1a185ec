package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.StoreItem;

import java.util.List;

/**
 * Confirm screen contract. The view shows the address, invoice, stores and result, and returns the
 * delivery time and the per-store items (delivery choice and remark) the user entered.
 */
public interface OrderConfirmView extends IBaseView {

    void showAddress(Address address);

    void showInvoice(Invoice invoice);

    void onOrderSubmitted(OrderResult result);

    void showCartStores(List<CartStore> stores);

    void showAutoCartStores(List<AutoCartStore> stores);

    String getDeliveryTime();

    List<StoreItem> getStoreItems();
}

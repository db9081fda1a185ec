/*
 * Shopping-cart adapter with one section row per store, each showing the store header and a nested
 * list of that store's goods. setData supplies the stores and a mutable set of selected cart ids,
 * and that same set is handed to every row's goods adapter. As a result, store checkboxes, goods
 * checkboxes, selectAll and getSelectionSummary all read or write one shared set. Toggling a store
 * checkbox adds or removes all of the store's ids and posts CartRefreshEvent so totals can be
 * recomputed. setData does not refresh the list, and rows keep the set they were created with.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.wrapper.CartRefreshEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.views.adapter.AdapterItem;
import com.elnotro.android.pei.views.adapter.SectionAdapter;

import java.util.List;
import java.util.Set;

/**
 * 购物车
 */
public class CartAdapter extends SectionAdapter {

    /**
     * Stores in display order. This is null until setData is called, and then getDataCount reports
     * zero rows.
     */
    private List<CartStore> stores;

    // 选中的商品的ID
    private Set<Long> selectedIds;

    public CartAdapter(Context context) {
        super(context);
        // The footer is inflated without a parent and switched on once here, independent of
        // whether any store data exists.
        this.setFooter(LayoutInflater.from(context).inflate(R.layout.list_footer_non_data, null));
        this.setHasFooter(true);
    }

    @Override
    public AdapterItem createDataHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public int getDataCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public void bindData(AdapterItem holder, int position) {
        bindViewHolder((CartAdapter$ViewHolder) holder, position);
    }

    public CartAdapter$ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_cart_store, parent, false);
        // Each new row receives the selected-id set held at this moment, so a later setData with a
        // different set does not reach rows that were already created.
        return new CartAdapter$ViewHolder(view, context, selectedIds);
    }

    public void bindViewHolder(CartAdapter$ViewHolder mHolder, int position) {
        final CartStore store = stores.get(position);
        // An empty or null logo skips the image load entirely.
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            ImageLoader.getInstance().displayImage(AppUtils.identity(store.getStoreLogo()), mHolder.ivStore);
        }
        mHolder.tvStore.setText(store.getStoreName());
        mHolder.ibCall.setVisibility(TextUtils.isEmpty(store.getStorePhone()) ? View.GONE : View.VISIBLE);
        // The listener is detached before setChecked so that the programmatic check does not run
        // onStoreCheckedChanged, which would select or clear the whole store and post a refresh.
        mHolder.cbSelect.setOnCheckedChangeListener(null);
        ((CartGoodsAdapter) mHolder.rvGoods.getAdapter()).setStore(store);
        // The store box is checked only when every goods item is selected. For example, with 2 of
        // 3 selected, 2 < 3, so the box is unchecked. An empty store gives 0 < 0, which is false,
        // so it shows checked.
        if (countSelected(store) < store.getGoods().size()) {
            mHolder.cbSelect.setChecked(false);
        } else {
            mHolder.cbSelect.setChecked(true);
        }
        mHolder.cbSelect.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onStoreCheckedChanged(store, buttonView, isChecked));
        // The store is set last so the call and message handlers use this row's store.
        mHolder.store = store;
    }

    /**
     * 返回{已选择数量，总数量，已选择金额}
     */
    public int[] getSelectionSummary() {
        // Index 2 holds the selected total in cents: each store's float sum is multiplied by 100
        // and rounded, so a store sum of 12.5 adds 1250.
        int[] ints = new int[]{0, 0, 0};
        if (getDataCount() > 0) {
            for (CartStore store : stores) {
                ints[0] += countSelected(store);
                ints[1] += store.getGoods().size();
                ints[2] += Math.round(sumSelectedPrice(store) * 100);
            }
        }
        return ints;
    }

    /**
     * Both references are kept without copying, and no redraw is triggered, so the caller must
     * refresh the list.
     */
    public void setData(List<CartStore> stores, Set<Long> selectedIds) {
        this.stores = stores;
        this.selectedIds = selectedIds;
    }

    // 计算选择的个数
    private int countSelected(CartStore store) {
        int selected = 0;
        for (Cart cart : store.getGoods()) {
            // A cart id counts once per goods entry that carries it. The result is compared
            // against the goods count in bindViewHolder.
            if (selectedIds.contains(cart.getCartId())) {
                selected++;
            }
        }
        return selected;
    }

    // 计算选择的总价
    private float sumSelectedPrice(CartStore store) {
        float price = 0f;
        for (Cart cart : store.getGoods()) {
            if (selectedIds.contains(cart.getCartId())) {
                // Each price is rounded to whole cents before it is multiplied by the quantity and
                // scaled back. For example, 1.999 becomes 199.9, which rounds to 200; times a
                // count of 3 that is 600, and 600 / 100f gives 6.0.
                price += Math.round(cart.getPrice() * 100) * cart.getGoodsCount() / 100f;
            }
        }
        return price;
    }

    /**
     * Unlike the checkbox handlers, this posts no CartRefreshEvent and notifies no adapter.
     */
    public void selectAll(boolean selected) {
        // A null or empty store list leaves the set untouched.
        if (getDataCount() > 0) {
            for (CartStore store : stores) {
                for (Cart cart : store.getGoods()) {
                    if (selected) {
                        selectedIds.add(cart.getCartId());
                    } else {
                        selectedIds.remove(cart.getCartId());
                    }
                }
            }
        }
    }

    /**
     * This fires only on user toggles, since binding detaches it around setChecked. It adds or
     * removes every cart id of the store, then posts CartRefreshEvent so listeners can recompute
     * totals.
     */
    final void onStoreCheckedChanged(CartStore store, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (Cart cart : store.getGoods()) {
                if (!selectedIds.contains(cart.getCartId())) {
                    selectedIds.add(cart.getCartId());
                }
            }
        } else {
            for (Cart cart : store.getGoods()) {
                if (selectedIds.contains(cart.getCartId())) {
                    selectedIds.remove(cart.getCartId());
                }
            }
        }
        // The event is posted for both checking and unchecking, even when no id actually changed.
        EventBus.getInstance().post(new CartRefreshEvent());
    }
}

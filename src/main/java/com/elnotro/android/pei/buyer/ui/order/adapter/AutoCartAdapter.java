/*
 * Shows the stores in the cart, each with its goods, between a header and a footer, and tracks
 * which goods are selected as a Set of goods ids supplied through setData. Each store row gets a
 * nested AutoCartGoodsAdapter holding the same set. Checking a store here or a single goods item
 * there therefore changes one shared selection, and either kind of check posts an
 * AutoCartRefreshEvent. setData must come before rows are created or selection methods run, since
 * the set and the store list are only assigned there.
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
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.wrapper.AutoCartRefreshEvent;
import com.elnotro.android.pei.buyer.wrapper.ReloadEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.views.adapter.AdapterItem;
import com.elnotro.android.pei.views.adapter.SectionAdapter;

import java.util.List;
import java.util.Set;

public class AutoCartAdapter extends SectionAdapter {

    /**
     * Passed to each row's goods adapter when the row is created, so a holder built before a later
     * setData keeps the set it was created with.
     */
    private Set<Long> selectedIds;

    /**
     * Null until setData; getDataCount treats null as zero rows.
     */
    private List<AutoCartStore> stores;

    public AutoCartAdapter(Context context) {
        super(context);

        // The header's new-cart link uses the single AutoCartClickListener instance; header and
        // footer are inflated without a parent and are shown because both flags are set true
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.header_auto_cart, null);
        view.findViewById(R.id.tv_new_auto_cart).setOnClickListener(AutoCartClickListener.getInstance());
        setHeader(view);
        view = LayoutInflater.from(context).inflate(R.layout.footer_auto_cart, null);
        setFooter(view);
        setHasHeader(true);
        setHasFooter(true);
    }

    /**
     * Counts how many of the store's goods ids are in the selected set, e.g. goods ids 5, 6, 7
     * with {6, 7, 9} selected gives 2; a goods id listed twice is counted twice.
     */
    private int countSelected(AutoCartStore store) {
        int checked = 0;
        List<AutoCart> carts = store.getGoods();
        for (AutoCart c : carts) {
            if (selectedIds.contains(c.getId())) {
                checked++;
            }
        }
        return checked;
    }

    /**
     * Adds or removes every goods id of the store, then posts an AutoCartRefreshEvent so the totals
     * can refresh.
     */
    final void onStoreCheckChanged(AutoCartStore store, CompoundButton buttonView, boolean ischeck) {
        // Checking adds every goods id of this store; the contains test just skips ids already
        // present.
        if (ischeck) {
            List<AutoCart> carts = store.getGoods();
            for (AutoCart c : carts) {
                if (!selectedIds.contains(c.getId())) {
                    selectedIds.add(c.getId());
                }
            }
        } else {
            // Unchecking removes only this store's goods ids, leaving other stores' selections in
            // place.
            List<AutoCart> carts = store.getGoods();
            for (AutoCart c : carts) {
                if (selectedIds.contains(c.getId())) {
                    selectedIds.remove(c.getId());
                }
            }
        }
        EventBus.getInstance().post(new AutoCartRefreshEvent());
    }

    static void notifyCartRefresh(View v) {
        EventBus.getInstance().post(new ReloadEvent());
    }

    @Override
    public int getDataCount() {
        return null == stores ? 0 : stores.size();
    }

    public AutoCartAdapter$ViewHolder createViewHolder(ViewGroup parent) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_auto_cart_store, parent, false);
        // Each new row receives the selection set held at this moment, so setData has to be called
        // before rows are created.
        return new AutoCartAdapter$ViewHolder(item, context, selectedIds);
    }

    public void bindStore(final AutoCartAdapter$ViewHolder viewHolder, int position) {
        AutoCartStore store = stores.get(position);
        // A store with an id shows its logo, name and call button; a store without one hides that
        // block and shows the add-store button instead.
        if (store.getStoreId() != null) {
            viewHolder.layoutStore.setVisibility(View.VISIBLE);
            viewHolder.btnAddStore.setVisibility(View.GONE);
            // The logo is loaded only when its string is non-empty; otherwise ivStore is left
            // untouched.
            if (!TextUtils.isEmpty(store.getStoreLogo())) {
                ImageLoader.getInstance().displayImage(AppUtils.identity(store.getStoreLogo()), viewHolder.ivStore);
            }
            viewHolder.tvStore.setText(store.getStoreName());
            viewHolder.ibCall.setVisibility(!TextUtils.isEmpty(store.getStorePhone()) ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.layoutStore.setVisibility(View.GONE);
            viewHolder.btnAddStore.setVisibility(View.VISIBLE);
        }
        // The old listener is removed before setChecked so that setting the box on a recycled row
        // does not run the previous store's listener and change the selection.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        ((AutoCartGoodsAdapter) viewHolder.rvGoods.getAdapter()).setStore(store);
        // The box is checked only when every goods item is selected: 3 goods with 2 selected
        // leaves it unchecked, 3 of 3 checks it, and a store with no goods counts 0 of 0 and is
        // checked.
        if (countSelected(store) < store.getGoods().size()) {
            viewHolder.cbSelect.setChecked(false);
        } else {
            viewHolder.cbSelect.setChecked(true);
        }
        // The listener for this store is attached only after the box already shows the current
        // selection.
        viewHolder.cbSelect.setOnCheckedChangeListener(AutoCartStoreCheckListener.create(this, store));
        // Assigned last, so the row's click handlers act on the store just bound.
        viewHolder.store = store;
    }

    @Override
    public void bindData(AdapterItem item, int position) {
        bindStore((AutoCartAdapter$ViewHolder) item, position);
    }

    public void setData(List<AutoCartStore> stores, Set<Long> checkedset) {
        this.stores = stores;
        // The set is kept by reference, so this adapter, its goods adapters and the caller all see
        // one object; nothing is redrawn here.
        this.selectedIds = checkedset;
    }

    public void selectAll(boolean opt) {
        // A null or empty store list skips both the loops and the redraw.
        if (getDataCount() > 0) {
            for (AutoCartStore s : stores) {
                List<AutoCart> list = s.getGoods();
                for (AutoCart c : list) {
                    if (opt) {
                        // Only ids of the listed stores' goods are added or removed; other ids in
                        // the set stay as they are.
                        selectedIds.add(c.getId());
                    } else {
                        selectedIds.remove(c.getId());
                    }
                }
            }
            // Rebinding the rows makes each store box and goods box read the new set; unlike a
            // store or goods check, no AutoCartRefreshEvent is posted.
            notifyDataSetChanged();
        }
    }

    @Override
    public AdapterItem createDataHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    // [0]: selected goods, [1]: all goods
    public int[] getSelectionCounts() {
        // Sums over stores, e.g. store A with 2 of 3 goods selected and store B with 1 of 1 gives
        // {3, 4}; with no stores it returns {0, 0}.
        int[] counts = new int[]{0, 0};
        if (getDataCount() > 0) {
            for (AutoCartStore s : stores) {
                counts[0] += countSelected(s);
                counts[1] += s.getGoods().size();
            }
        }
        return counts;
    }
}

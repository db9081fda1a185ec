/*
 * Lists the goods of one store inside a store row, using swipeable rows from RecyclerSwipeAdapter.
 * setStore swaps in a store's goods and redraws. bindCart fills each row and keeps its checkbox in
 * step with the shared set of selected ids. It then attaches AutoCartGoodsCheckListener and
 * AutoCartCountListener for that cart. A check change edits the set and posts an
 * AutoCartRefreshEvent, while postQuantityChanged posts a cart and its new count as an
 * AutoCartQuantity event.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.wrapper.AutoCartQuantity;
import com.elnotro.android.pei.buyer.wrapper.AutoCartRefreshEvent;
import com.elnotro.android.pei.event.EventBus;

import java.util.List;
import java.util.Set;

public class AutoCartGoodsAdapter extends RecyclerSwipeAdapter {

    private Context context;
    /**
     * The same set the store adapter holds, so a change made here shows in that adapter's store
     * checkbox and selection counts on its next bind.
     */
    private Set<Long> selectedIds;
    private List<AutoCart> goods;
    private AutoCartStore store;

    public AutoCartGoodsAdapter(Context context, Set<Long> checkedset) {
        this.context = context;
        this.selectedIds = checkedset;
    }

    /**
     * Posts an AutoCartRefreshEvent, as a store check does.
     */
    final void onCartCheckChanged(AutoCart cart, CompoundButton buttonView, boolean isCheck) {
        // Unlike a store check, only this single goods id is added or removed.
        if (isCheck) {
            selectedIds.add(cart.getId());
        } else {
            selectedIds.remove(cart.getId());
        }
        EventBus.getInstance().post(new AutoCartRefreshEvent());
    }

    static void postQuantityChanged(AutoCart cart, int value) {
        EventBus.getInstance().post(new AutoCartQuantity(cart, value));
    }

    public AutoCartGoodsAdapter$ViewHolder createGoodsHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_auto_cart_goods, parent, false);
        return new AutoCartGoodsAdapter$ViewHolder(item);
    }

    public void setStore(AutoCartStore store) {
        // Called by AutoCartAdapter.bindStore on every bind, so a recycled row switches to its new
        // store's goods before they are drawn.
        goods = store.getGoods();
        this.store = store;
        notifyDataSetChanged();
    }

    public void bindCart(final AutoCartGoodsAdapter$ViewHolder viewHolder, int position) {
        final AutoCart cart = goods.get(position);
        viewHolder.tvGoods.setText(cart.getGoodsName());
        viewHolder.tvSpec.setText(cart.getGoodsSpec());
        String strType = null;
        // Types 0 to 4 each pick a label; any other value leaves strType null.
        switch (cart.getType()) {
            case 0:
                strType = context.getString(R.string.goods_type_nl);
                break;
            case 1:
                strType = context.getString(R.string.goods_type_origin);
                break;
            case 2:
                strType = context.getString(R.string.goods_type_brand);
                break;
            case 3:
                strType = context.getString(R.string.goods_type_second);
                break;
            case 4:
                strType = context.getString(R.string.goods_type_other);
                break;
        }
        if (strType != null) {
            viewHolder.tvType.setVisibility(View.VISIBLE);
            viewHolder.tvType.setText(strType);
        } else {
            // A type with no label hides tvType with INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            viewHolder.tvType.setVisibility(View.INVISIBLE);
        }
        // The counter is reset and set to this cart's count before cart and store are stored on
        // the holder and its listener is replaced for this cart.
        viewHolder.numberView.reset();
        viewHolder.numberView.setValue(cart.getGoodsCount());
        viewHolder.cart = cart;
        viewHolder.store = store;
        viewHolder.numberView.setNumberListener(AutoCartCountListener.create(cart));
        // Clearing the listener first keeps setChecked from running the previous cart's listener
        // and altering the selected set while the row is rebound.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        viewHolder.cbSelect.setChecked(selectedIds.contains(cart.getId()));
        viewHolder.cbSelect.setOnCheckedChangeListener(AutoCartGoodsCheckListener.create(this, cart));
    }

    @Override
    public int getItemCount() {
        // Before the first setStore there are no goods, so the list shows zero rows.
        return null == goods ? 0 : goods.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every row uses the same swipe layout id, whatever its position.
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCart((AutoCartGoodsAdapter$ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }
}

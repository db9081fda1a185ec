/*
 * Swipeable nested list of one store's goods, where each row shows the name, photo, price, a
 * quantity stepper and a selection checkbox. setStore swaps in a store's goods and redraws, and
 * bindViewHolder fills a row and wires its controls. Checkbox toggles write the selected-id set
 * shared with CartAdapter and post CartRefreshEvent. Quantity changes post CartQuantity with the
 * new count and leave the cart update to event listeners.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.wrapper.CartQuantity;
import com.elnotro.android.pei.buyer.wrapper.CartRefreshEvent;
import com.elnotro.android.pei.event.EventBus;

import java.util.List;
import java.util.Set;

public class CartGoodsAdapter
  extends RecyclerSwipeAdapter
{
  private static void postNumberChanged(Cart cart, int count)
  {
    EventBus.getInstance().post(new CartQuantity(cart, count));
  }
  
  private Context context;
  private List<Cart> goods;
  private CartStore store;
  private Set<Long> selectedIds;
  
  public CartGoodsAdapter(Context context, Set<Long> selectedIds)
  {
    this.context = context;
    this.selectedIds = selectedIds;
  }
  
  /**
   * Only this item's cart id is added or removed. The store-level checkbox is not touched here; it
   * is recomputed when CartAdapter binds the store row.
   */
  final void onGoodsCheckedChanged(Cart cart, CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked) {
      selectedIds.add(cart.getCartId());
    } else {
      selectedIds.remove(cart.getCartId());
    }
    EventBus.getInstance().post(new CartRefreshEvent());
  }
  
  public CartGoodsAdapter$ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
  {
    return new CartGoodsAdapter$ViewHolder(LayoutInflater.from(context)
      .inflate(R.layout.item_cart_goods, parent, false));
  }
  
  public void bindViewHolder(CartGoodsAdapter$ViewHolder holder, int position)
  {
    final Cart cart = goods.get(position);
    holder.tvGoods.setText(cart.getGoodsName());
    holder.ivGoods.load(cart.getGoodsPhoto());
    // The price is split through whole cents. For example, 12.34 becomes 1234 cents, yuan is 1234
    // / 100 = 12 and the remainder is 1234 - 1200 = 34. Each part is then formatted by its own
    // string resource.
    int cents = Math.round(cart.getPrice() * 100.0F);
    int yuan = cents / 100;
    holder.tvPrice.setText(context.getString(R.string.format_yuan, new Object[] { Integer.valueOf(yuan) }) + context
      .getString(R.string.format_penny, new Object[] { Integer.valueOf(cents - yuan * 100) }));
    holder.numberView.reset();
    holder.numberView.setValue(cart.getGoodsCount());
    // The lambda captures this cart, so a stepper change posts CartQuantity for the cart bound
    // now, not for one a recycled row showed earlier.
    holder.numberView.setNumberListener(value -> postNumberChanged(cart, value));
    // The listener is detached during setChecked so that binding a recycled row neither writes the
    // selected-id set nor posts a refresh.
    holder.cbSelect.setOnCheckedChangeListener(null);
    holder.cbSelect.setChecked(selectedIds.contains(cart.getCartId()));
    holder.cbSelect.setOnCheckedChangeListener(
      (buttonView, isChecked) -> onGoodsCheckedChanged(cart, buttonView, isChecked));
    holder.store = store;
    holder.cart = cart;
  }
  
  @Override
  public int getItemCount()
  {
    if (goods == null) {
      return 0;
    }
    return goods.size();
  }
  
  @Override
  public int getSwipeLayoutResourceId(int position)
  {
    // Every row uses the same swipe layout id.
    return R.id.swipe;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bindViewHolder((CartGoodsAdapter$ViewHolder) holder, position);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return inflateViewHolder(parent, viewType);
  }
  
  public void setStore(CartStore store)
  {
    // The store's own goods list is kept rather than a copy, and notifyDataSetChanged rebinds
    // every row against it.
    goods = store.getGoods();
    this.store = store;
    notifyDataSetChanged();
  }
}

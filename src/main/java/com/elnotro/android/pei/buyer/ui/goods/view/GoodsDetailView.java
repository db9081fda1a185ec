/*
 * Callbacks that GoodsDetailPresenter uses to show favorite state and cart counts.
 */
package com.elnotro.android.pei.buyer.ui.goods.view;

import com.elnotro.android.pei.base.IBaseView;

public interface GoodsDetailView extends IBaseView {

  void setFavorited(boolean favorited);

  void showCartCount(int cartCount);

  void showCartBadge(int count);
}

/*
 * Callback handed to the fly-to-cart animation. It stores a cart count when created and, once the
 * animation ends, passes that count to the goods detail screen's badge, so the number changes only
 * after the flying image lands.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import com.elnotro.android.pei.buyer.animation.AnimationEndCallback;

final class CartAnimationListener implements AnimationEndCallback {

    private final GoodsDetailActivity activity;
    private final int cartCount;

    private CartAnimationListener(final GoodsDetailActivity activity,
            final int cartCount) {
        this.activity = activity;
        this.cartCount = cartCount;
    }

    public static AnimationEndCallback create(final GoodsDetailActivity activity,
                                    final int cartCount) {
        return new CartAnimationListener(activity, cartCount);
    }

    @Override
    public void onAnimationEnd() {
        activity.updateCartCount(cartCount);
    }
}

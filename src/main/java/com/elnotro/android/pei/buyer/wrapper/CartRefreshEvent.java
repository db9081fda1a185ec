package com.elnotro.android.pei.buyer.wrapper;

/**
 * Posted when the shop-cart selection changes, so totals and labels are shown again.
 */
public class CartRefreshEvent {
}

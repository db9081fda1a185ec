package com.elnotro.android.pei.buyer.wrapper;

/**
 * Posted when the buyer commits the selected shop-cart goods.
 */
public class CartSubmitEvent {
}

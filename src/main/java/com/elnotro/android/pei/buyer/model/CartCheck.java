package com.elnotro.android.pei.buyer.model;

/**
 * The answer of check_cart.htm. No caller reads it yet.
 */
public class CartCheck {
}

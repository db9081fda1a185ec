package com.elnotro.android.pei.buyer.wrapper;

/**
 * Has no fields or methods, so instances differ only by identity.
 */
public class Placeholder4 {
    // Empty type that carries no data.
}

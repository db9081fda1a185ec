package com.elnotro.android.pei.buyer.wrapper;

/**
 * Posted when the buyer asks for a new auto cart.
 */
public class ReloadEvent {
}

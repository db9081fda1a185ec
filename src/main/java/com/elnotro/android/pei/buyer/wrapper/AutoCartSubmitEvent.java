package com.elnotro.android.pei.buyer.wrapper;

/**
 * Posted when the buyer commits the selected auto-cart goods.
 */
public class AutoCartSubmitEvent {
}

package com.elnotro.android.pei.buyer.wrapper;

/**
 * Posted when the auto-cart selection changes, so counts and labels are shown again.
 */
public class AutoCartRefreshEvent {
}

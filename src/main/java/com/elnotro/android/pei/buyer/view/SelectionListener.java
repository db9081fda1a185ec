/*
 * Callback that receives the delivery choice once the picker is confirmed.
 */
package com.elnotro.android.pei.buyer.view;

public interface SelectionListener {
    void onSelected(DeliverySelection selection);
}

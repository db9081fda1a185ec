/*
 * Receives a NumberView's count, called only when the value actually changes.
 */
package com.elnotro.android.pei.views;

/**
 * Told each new count of a {@link NumberView}.
 */
public interface GoodsCountListener {
    void onGoodsChanged(int count);
}

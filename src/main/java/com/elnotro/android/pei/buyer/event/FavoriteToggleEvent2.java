/*
 * Immutable message pairing a store with the row index it was shown at, so the receiver knows both
 * the store and the row it came from.
 */
package com.elnotro.android.pei.buyer.event;

import com.elnotro.android.pei.model.SimpleStore;

/**
 * Asks to add or remove a store (shown at a list position) from the favourites.
 */
public class FavoriteToggleEvent2 {
    private final SimpleStore store;
    private final int position;

    public FavoriteToggleEvent2(SimpleStore store, int position) {
        this.store = store;
        this.position = position;
    }

    public SimpleStore getStore() {
        return store;
    }

    public int getPosition() {
        return position;
    }
}

/*
 * On click, asks GalleryPicAdapter to remove the picture at the position captured when the
 * listener was created, passing the clicked view along.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class GalleryPicActionListener implements View.OnClickListener {

    private final GalleryPicAdapter adapter;
    /**
     * The index handed to removeAt; it is fixed at creation.
     */
    private final int position;

    private GalleryPicActionListener(GalleryPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(GalleryPicAdapter adapter, int position) {
        return new GalleryPicActionListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.removeAt(position, v);
    }
}

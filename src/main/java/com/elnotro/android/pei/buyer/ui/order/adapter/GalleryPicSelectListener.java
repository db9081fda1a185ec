/*
 * On click, asks GalleryPicAdapter to open the picture at the position captured when the listener
 * was created, passing the clicked view along.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class GalleryPicSelectListener implements View.OnClickListener {

    private final GalleryPicAdapter adapter;
    /**
     * The index handed to openImage; it is fixed at creation.
     */
    private final int position;

    private GalleryPicSelectListener(GalleryPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(GalleryPicAdapter adapter, int position) {
        return new GalleryPicSelectListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openImage(position, v);
    }
}

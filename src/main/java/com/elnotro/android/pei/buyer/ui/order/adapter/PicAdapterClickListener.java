/*
 * Routes a click to PicAdapter.openImageViewer with the picture position captured at creation and
 * the clicked view.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;

final class PicAdapterClickListener implements View.OnClickListener {

    private final PicAdapter adapter;
    /**
     * Fixed at creation; it is not updated if the adapter's data changes later.
     */
    private final int position;

    private PicAdapterClickListener(PicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(PicAdapter adapter, int position) {
        return new PicAdapterClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openImageViewer(position, v);
    }

}

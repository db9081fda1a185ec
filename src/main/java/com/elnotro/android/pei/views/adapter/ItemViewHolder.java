/*
 * RecyclerView holder carrying an optional AdapterItem, whose view becomes the holder's itemView.
 */
package com.elnotro.android.pei.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder<VH extends AdapterItem> extends RecyclerView.ViewHolder {
	
    VH item;

    /**
     * Leaves item null; SectionAdapter uses this for header and footer views, which never reach
     * bindData.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public ItemViewHolder(VH item) {
        super(item.view);
        this.item = item;
    }

}

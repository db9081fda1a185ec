/*
 * Plain RecyclerView holder that keeps only the item view, which ModuleAdapter casts back to a
 * LoadingImageView when binding.
 */
package com.elnotro.android.pei.buyer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ModuleHolder extends RecyclerView.ViewHolder {
    public ModuleHolder(View itemView) {
        super(itemView);
    }
}

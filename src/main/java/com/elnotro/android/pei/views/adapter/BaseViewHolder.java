/*
 * A plain holder that only wraps the row view, for BaseAdapter subclasses.
 */
package com.elnotro.android.pei.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of a {@link BaseAdapter}.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * RecyclerView adapter base for lists with one row type. The view type is ignored, and creating,
 * binding and counting rows are passed to three abstract methods that subclasses fill in.
 */
package com.elnotro.android.pei.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list of rows of one kind: subclasses make and fill the rows and tell their count.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Protected so subclasses can inflate their rows with it.
     */
    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(BaseViewHolder holder, int position);

    public abstract int getDataCount();

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is dropped, so every row is made the same way.
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }
}

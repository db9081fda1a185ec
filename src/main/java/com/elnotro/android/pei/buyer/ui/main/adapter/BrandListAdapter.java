/*
 * Keeps brands in its own list for a RecyclerView, while subclasses supply the view holders and
 * binding. getItem throws for a position outside 0 to getItemCount() - 1.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.support.v7.widget.RecyclerView;

import com.elnotro.android.pei.model.BrandInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of brands behind a RecyclerView; clear and addAll leave the redraw to the caller.
 */
public abstract class BrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BrandInfo> brands = new ArrayList<>();

    public BrandInfo getItem(int position) {
        return brands.get(position);
    }

    public void clear() {
        brands.clear();
    }

    /**
     * Appends without removing duplicates, so call clear first to replace the list.
     */
    public void addAll(List<BrandInfo> items) {
        brands.addAll(items);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }
}

/*
 * Binds recommended people to rows. setItems replaces the list and redraws all rows, and each row
 * shows the item's name, mobile and creation time as given.
 */
package com.elnotro.android.pei.ui.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.RecommendItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of recommended people: name, mobile and when they were recommended.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;
    private List<RecommendItem> items = new ArrayList<>();

    public RecommendAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<RecommendItem> items) {
        // Null becomes an empty list, so getItemCount shows no rows instead of failing.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RecommendItem item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.mobileView.setText(item.getMobile());
        holder.timeView.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three text views once per row view, so binding doesn't search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView mobileView;
        final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            mobileView = (TextView) itemView.findViewById(R.id.tv_mobile);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Shows a list of photo URLs in a RecyclerView and opens a full viewer on tap. onCreateViewHolder
 * and onBindViewHolder delegate to inflateViewHolder and bindViewHolder, which loads the URL at
 * the position and sets the padding. setPhotos replaces the list and refreshes the view. A tap
 * starts ImageViewActivity with the whole photo list and the tapped position.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.ImageViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<String> photos;

    public PicAdapter(Context context) {
        this.context = context;
    }

    void openImageViewer(int position, View view) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        // The photos are copied into an ArrayList because ArrayList is Serializable while List is
        // not, which lets the list travel in the Intent as an extra.
        intent.putExtra("photo_uri", new ArrayList<>(photos));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    // Static entry point used by the picture click listener.
    static void onPicClicked(PicAdapter adapter, int position, View view) {
        adapter.openImageViewer(position, view);
    }

    public PicAdapter$ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new PicAdapter$ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_buyer_order_pic_item_layout, parent, false)
        );
    }

    public void bindViewHolder(PicAdapter$ViewHolder holder, int position) {
        // A new listener is made on every bind, so the position it carries matches the cell's
        // current position after recycling.
        holder.ivPic.setOnClickListener(PicAdapterClickListener.create(this, position));

        holder.ivPic.setImageUrl(photos.get(position));
        // Only the first cell gets a left inset. The else branch clears it because a recycled
        // first cell may be rebound at another position.
        if (0 == position) {
            holder.itemView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.gap_1x), 0, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((PicAdapter$ViewHolder) viewHolder, position);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}

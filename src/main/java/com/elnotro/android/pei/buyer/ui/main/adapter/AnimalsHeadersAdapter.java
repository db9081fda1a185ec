/*
 * Adapts the brand list into rows grouped under sticky letter headers. Row data comes from getItem
 * in the parent class. The sticky-headers library asks getHeaderId for each position, and
 * positions with equal ids share one header, which is created with the letter layout and filled
 * with that item's letter title. Brand rows use the brand layout and show the item's icon and
 * name.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.views.LoadingImageView;

import java.security.SecureRandom;

/**
 * Brand adapter with sticky letter headers.
 */
public class AnimalsHeadersAdapter extends BrandListAdapter implements StickyRecyclerHeadersAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        BrandInfo brandInfo;

        @Bind(R.id.iv_brand_pic)
        LoadingImageView ivBrandPic;

        @Bind(R.id.tv_brand_name)
        TextView tvBrandName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_letter)
        TextView tvLetter;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


    /**
     * The id is the hash of the letter title, so all items with the same title, e.g. two brands
     * titled "B", map to one header.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getLetterTitle().hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createTitleViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateHeaderViewHolder only returns TitleViewHolder instances.
        bindTitleViewHolder((TitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but not used to choose a layout, so every row gets the brand
        // layout and the cast to ViewHolder in onBindViewHolder holds.
        return createBrandViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBrandViewHolder((ViewHolder) holder, position);
    }


    public TitleViewHolder createTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_letter, parent, false);
        // The empty braces create an anonymous subclass; the holder's views are bound in the
        // TitleViewHolder constructor.
        return new TitleViewHolder(view) {};
    }

    public void bindTitleViewHolder(TitleViewHolder viewHolder, int position) {
        viewHolder.tvLetter.setText(getItem(position).getLetterTitle());
    }


    public ViewHolder createBrandViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_brand, parent, false);
        return new ViewHolder(view) {};
    }

    public void bindBrandViewHolder(ViewHolder viewHolder, int position) {
        BrandInfo brandInfo = getItem(position);
        viewHolder.ivBrandPic.loadImage(brandInfo.getMainIcon());
        viewHolder.tvBrandName.setText(brandInfo.getName());
    }

    /**
     * Builds a color from a hue in 0 to 358 degrees, with full saturation and value and an alpha
     * of 150 out of 255.
     */
    private int randomColor() {
        SecureRandom rgen = new SecureRandom();
        return Color.HSVToColor(150, new float[]{
                rgen.nextInt(359), 1, 1});
    }


}

/*
 * Shows one flat list of brands in which some entries are letter titles. setBrands supplies the
 * list and refreshes the view. getItemViewType reads each entry's type, onCreateViewHolder picks
 * the letter or brand layout from that type, and bindViewHolder fills either the letter label or
 * the icon and name. One ViewHolder class serves both layouts, with its bound views marked
 * nullable so either layout can be bound.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter {

    /**
     * An entry whose getType equals TYPE_LETTER is a title row; any other value is treated as a
     * brand.
     */
    public static final int TYPE_BRAND = 0;
    public static final int TYPE_LETTER = 3;

    private Context context;
    /**
     * This stays null until setBrands runs, so setBrands must be called before the list asks for
     * its count.
     */
    private List<BrandInfo> brands;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        BrandInfo brandInfo;
        int viewType;

        @Nullable
        @Bind(R.id.tv_letter)
        TextView tvLetter;

        @Nullable
        @Bind(R.id.iv_brand_pic)
        LoadingImageView ivBrandPic;

        @Nullable
        @Bind(R.id.tv_brand_name)
        TextView tvBrandName;

        public ViewHolder(View v, Context c) {
            super(v);
            this.context = c;
            ButterKnife.bind(this, v);
        }

        /**
         * viewType is stored on the holder, but binding here goes by the entry type instead.
         */
        public ViewHolder(View v, Context c, int viewType) {
            super(v);
            this.context = c;
            ButterKnife.bind(this, v);
            this.viewType = viewType;
        }
    }


    public BrandAdapter(Context context) {
        this.context = context;

    }

    public void setBrands(List<BrandInfo> brands) {
        this.brands = brands;
        // Keeps the given list reference and redraws every row, since no finer change events are
        // sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an entry type of 1 maps to TYPE_BRAND; only 3 maps to TYPE_LETTER.
        return brands.get(position).getType() == TYPE_LETTER ? TYPE_LETTER : TYPE_BRAND;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BRAND)
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_brand, parent, false), context, viewType);
        else
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_letter, parent, false), context, viewType);
    }

    public void bindViewHolder(ViewHolder viewHolder, int position) {
        BrandInfo brandInfo = brands.get(position);
        // This uses the same test as getItemViewType, so letter entries reach holders built with
        // the letter layout and use tvLetter, while brand entries use the icon and name views.
        if (brandInfo.getType() == TYPE_LETTER) {
            viewHolder.tvLetter.setText(brandInfo.getLetterTitle());
        } else {
            viewHolder.ivBrandPic.loadImage(brandInfo.getMainIcon());
            viewHolder.tvBrandName.setText(brandInfo.getName());
        }
    }




}

/*
 * Fills favourite-store rows by supplying the item hooks of the project's BaseAdapter:
 * onCreateItemViewHolder, onBindItemViewHolder and getDataCount. setStores replaces the list and
 * refreshes, while setKeyword only stores a search term that later binds use to colour its first
 * match in orange. Each bind writes the store onto the holder together with its position, so the
 * holder's favourite controls post a FavoriteToggleEvent2 for that store. A tap on the row body
 * posts a store or cart event, chosen by the goods count.
 */
package com.elnotro.android.pei.buyer.ui.store.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.event.FavoriteToggleEvent2;
import com.elnotro.android.pei.event.GoToStoreEvent;
import com.elnotro.android.pei.event.AddCartEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.views.adapter.BaseViewHolder;
import com.elnotro.android.pei.views.adapter.BaseAdapter;

import java.util.List;

public class FavStoreAdapter extends BaseAdapter {


    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        bindViewHolder((FavViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return createFavViewHolder(parent);
    }

    private List<SimpleStore> stores;
    private String keyword;

    public FavStoreAdapter(Context context) {
        super(context);
    }

    public void setStores(List<SimpleStore> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows itself; the keyword takes effect on rows bound afterwards, for example
     * after setStores.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public FavViewHolder createFavViewHolder(ViewGroup parent) {
        return new FavViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fav_store, parent, false), context);
    }

    public void bindViewHolder(final FavViewHolder holder, final int position) {
        final SimpleStore store = stores.get(position);
        holder.position = position;
        holder.store = store;
        // Reset to the default image first so a recycled row never keeps the previous store's
        // logo; the loader only replaces it when a logo url is present.
        holder.ivStore.setImageResource(R.drawable.ic_store_default);
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            ImageLoader.getInstance().displayImage(store.getStoreLogo(), holder.ivStore);
        }
        String storeName = store.getStoreName();
        String businessScope = store.getBusinessScope();
        // Highlighting runs only for a non-empty keyword; otherwise both texts are set as they
        // are.
        if (keyword != null && !"".equals(keyword)) {
            if (storeName.indexOf(keyword) > -1) {
                SpannableString spannableString = new SpannableString(storeName);
                // Only the first occurrence is coloured: for the name "Green Tea Shop" and keyword
                // "Tea", indexOf gives 6 and the span covers 6 to 9, leaving any later "Tea"
                // plain.
                spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.font_orange)), storeName.indexOf(keyword), storeName.indexOf(keyword) + keyword.length(), spannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.storeName.setText(spannableString);
            } else {
                holder.storeName.setText(storeName);
            }
            if (businessScope != null) {
                if (businessScope.indexOf(keyword) > -1) {
                    SpannableString spannableString1 = new SpannableString(businessScope);
                    spannableString1.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.font_orange)), businessScope.indexOf(keyword), businessScope.indexOf(keyword) + keyword.length(), spannableString1.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.storeBrand.setText(spannableString1);
                } else {
                    holder.storeBrand.setText(businessScope);
                }
            } else {
                // With a keyword set, a store without a business scope shows the hint string in
                // place of the brand line.
                holder.storeBrand.setText(context.getString(R.string.hint_buyer_msg));
            }
        } else {
            holder.storeName.setText(storeName);
            holder.storeBrand.setText(businessScope);
        }
        // Only the exact value "Y" marks the store as collected; null or any other value shows the
        // add-favourite icon and text.
        if (store.getIsCollect() != null) {
            if (store.getIsCollect().equals("Y")) {
                holder.ibFavorite.setImageResource(R.drawable.btn_fav);
                holder.tvFavTitle.setText(context.getString(R.string.cancel_fav));
            } else {
                holder.ibFavorite.setImageResource(R.drawable.btn_un_fav);
                holder.tvFavTitle.setText(context.getString(R.string.add_fav));
            }
        } else {
            holder.ibFavorite.setImageResource(R.drawable.btn_un_fav);
            holder.tvFavTitle.setText(context.getString(R.string.add_fav));
        }
        // Appending an empty string turns the number into text, so setText displays it instead of
        // treating an int as a string resource id.
        holder.sellNumber.setText(store.getGoodSellCount() + "");
        holder.goodSum.setText(store.getGoodsCount() + "");
        store.getStoreEvaluate();
        holder.descEvaluate.setText(store.getDescriptionEvaluate() + "");
        holder.serviceEvaluate.setText(store.getServiceEvaluate() + "");
        holder.fastEvaluate.setText(store.getShipEvaluate() + "");

        // A new listener is set on every bind and captures this row's store, replacing whatever a
        // recycled row had before.
        holder.favStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores with at least one goods item open the store page; with zero goods, an
                // AddCartEvent carrying the user name is posted instead.
                if (store.getGoodsCount() > 0) {
                    EventBus.getInstance().post(new GoToStoreEvent(store.getStoreId(), store.getStoreName(), store.getUserName()));
                } else {
                    EventBus.getInstance().post(new AddCartEvent(store.getUserName()));
                }
            }
        });

    }


    @Override
    public int getDataCount() {
        // Zero while stores is null, so no bind reads a missing list.
        return stores == null ? 0 : stores.size();
    }


    public static class FavViewHolder extends BaseViewHolder {

        /**
         * Position as of the last bind, sent along with the store in the toggle event.
         */
        int position;
        @Bind(R.id.ib_msg)
        ImageButton ibMsg;
        @Bind(R.id.iv_store)
        ImageView ivStore;
        @Bind(R.id.tv_store_name)
        TextView storeName;
        @Bind(R.id.tv_sell_number)
        TextView sellNumber;
        @Bind(R.id.tv_good_sum)
        TextView goodSum;
        @Bind(R.id.tv_desc_evaluate)
        TextView descEvaluate;
        @Bind(R.id.tv_service_evaluate)
        TextView serviceEvaluate;
        @Bind(R.id.tv_fast_evaluate)
        TextView fastEvaluate;
        @Bind(R.id.tv_store_brand)
        TextView storeBrand;
        @Bind(R.id.tv_fav_title)
        TextView tvFavTitle;
        @Bind(R.id.btn_favorite)
        ImageButton ibFavorite;
        @Bind(R.id.rl_fav_store)
        RelativeLayout favStore;
        @Bind(R.id.swipe_fav_store)
        SwipeLayout swipeLayout;
        private Context context;
        private boolean favorite = false;
        SimpleStore store;

        public FavViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_favorite, R.id.btn_favorite})
        protected void changeFavStatus() {
            // Uses the store and position written by bindViewHolder; the binder routes both the
            // button and the ll_favorite container here.
            EventBus.getInstance().post(new FavoriteToggleEvent2(store, position));
        }


    }


}

/*
 * Turns a list of SimpleStore records into store rows for a SectionAdapter. The base class asks
 * for the row count through getDataCount, creates rows through createDataHolder and fills them
 * through bindData, which pass the work to createHolder and bindStore. setStores only swaps the
 * list reference, and nothing here redraws the rows. Each ViewHolder keeps the store last bound to
 * it, and its click handlers use that store to dial its phone or to post a ChatEvent or a
 * SimpleStoreHolder on the shared EventBus.
 */
package com.elnotro.android.pei.buyer.ui.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.wrapper.SimpleStoreHolder;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.PhoneIntents;
import com.elnotro.android.pei.value.ChatEvent;
import com.elnotro.android.pei.views.adapter.AdapterItem;
import com.elnotro.android.pei.views.adapter.SectionAdapter;

import java.util.List;

/**
 * 店铺列表
 */
public class SimpleStoreAdapter extends SectionAdapter {

    private List<SimpleStore> stores;

    public SimpleStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so the adapter can be queried before setStores is
        // called.
        return stores == null ? 0 : stores.size();
    }

    /**
     * attachToRoot is false, so the row gets the parent's layout params while the list itself adds
     * the view.
     */
    public ViewHolder createHolder(ViewGroup parent) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_store, parent, false), context);
    }

    public void bindStore(ViewHolder holder, int position) {
        final SimpleStore store = stores.get(position);
        // The holder remembers the store so that a later click on a recycled row acts on the store
        // it currently shows.
        holder.store = store;

        // INVISIBLE rather than GONE keeps the button's space, so rows with and without a phone
        // line up the same way.
        holder.ibCall.setVisibility(TextUtils.isEmpty(store.getStorePhone()) ? View.INVISIBLE :
                View.VISIBLE);

        // A recycled row could still show the previous store's logo, so the default image is set
        // first. It stays in place when the logo URL is empty.
        holder.ivStore.setImageResource(R.drawable.default_store);
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            ImageLoader.getInstance().displayImage(store.getStoreLogo(), holder.ivStore);
        }
        holder.tvStore.setText(store.getStoreName());
        holder.tvDesc.setText(store.getBusinessScope());
    }

    @Override
    public void bindData(AdapterItem holder, int position) {
        // The cast holds because createDataHolder always returns this adapter's ViewHolder.
        bindStore((ViewHolder) holder, position);
    }

    public void setStores(List<SimpleStore> stores) {
        this.stores = stores;
    }

    @Override
    public AdapterItem createDataHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    /**
     * 店铺条目
     */
    public static class ViewHolder extends AdapterItem {

        /**
         * This is null until bindStore runs, and the click handlers read it.
         */
        SimpleStore store;

        @Bind(R.id.ibCall)
        ImageButton ibCall;
        @Bind(R.id.ibMsg)
        ImageButton ibMsg;

        @Bind(R.id.ivStore)
        ImageView ivStore;
        @Bind(R.id.tvStore)
        TextView tvStore;
        @Bind(R.id.tvDesc)
        TextView tvDesc;

        private Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ibMsg)
        protected void chatTo() {
            // 聊天
            EventBus.getInstance().post(new ChatEvent(store.getUserName()));
        }

        @OnClick(R.id.ibCall)
        protected void makePhoneCall() {
            // The phone is checked again because a hidden button keeps its listener. With an empty
            // phone the tap does nothing.
            if (!TextUtils.isEmpty(store.getStorePhone())) {
                context.startActivity(PhoneIntents.dialIntent(store.getStorePhone()));
            }
        }

        @OnClick(R.id.layoutStore)
        protected void storeSelect() {
            // 点击店铺
            EventBus.getInstance().post(new SimpleStoreHolder(store));
        }
    }
}

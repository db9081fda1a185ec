/*
 * Connects each view of a favourite-store row to the matching field of its holder, and hooks two
 * views to the holder's changeFavStatus. bind looks up each view by id in the given source, casts
 * it to the field's type, and stores it. The favourite button is both a field and a click target,
 * while the ll_favorite container is only a click target. unbind sets all thirteen fields back to
 * null but leaves the click listeners on their views.
 */
package com.elnotro.android.pei.buyer.ui.store.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.swipe.SwipeLayout;
import com.elnotro.android.pei.buyer.R;

public class FavStoreAdapter$FavViewHolder$$ViewBinder<T extends FavStoreAdapter.FavViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and castView
        // fails when the view is not of the field's type; both messages use the quoted
        // description.
        view = finder.findRequiredView(source, R.id.swipe_fav_store, "field 'swipeLayout'");
        target.swipeLayout = finder.castView(view, R.id.swipe_fav_store, "field 'swipeLayout'");
        view = finder.findRequiredView(source, R.id.ib_msg, "field 'ibMsg'");
        target.ibMsg = finder.castView(view, R.id.ib_msg, "field 'ibMsg'");
        view = finder.findRequiredView(source, R.id.iv_store, "field 'ivStore'");
        target.ivStore = finder.castView(view, R.id.iv_store, "field 'ivStore'");
        view = finder.findRequiredView(source, R.id.tv_store_name, "field 'storeName'");
        target.storeName = finder.castView(view, R.id.tv_store_name, "field 'storeName'");
        view = finder.findRequiredView(source, R.id.tv_sell_number, "field 'sellNumber'");
        target.sellNumber = finder.castView(view, R.id.tv_sell_number, "field 'sellNumber'");
        view = finder.findRequiredView(source, R.id.tv_good_sum, "field 'goodSum'");
        target.goodSum = finder.castView(view, R.id.tv_good_sum, "field 'goodSum'");
        view = finder.findRequiredView(source, R.id.tv_desc_evaluate, "field 'descEvaluate'");
        target.descEvaluate = finder.castView(view, R.id.tv_desc_evaluate, "field 'descEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_service_evaluate, "field 'serviceEvaluate'");
        target.serviceEvaluate = finder.castView(view, R.id.tv_service_evaluate, "field 'serviceEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_fast_evaluate, "field 'fastEvaluate'");
        target.fastEvaluate = finder.castView(view, R.id.tv_fast_evaluate, "field 'fastEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_store_brand, "field 'storeBrand'");
        target.storeBrand = finder.castView(view, R.id.tv_store_brand, "field 'storeBrand'");
        view = finder.findRequiredView(source, R.id.tv_fav_title, "field 'tvFavTitle'");
        target.tvFavTitle = finder.castView(view, R.id.tv_fav_title, "field 'tvFavTitle'");
        // The same view is kept in ibFavorite and given a listener, so taps on the button and on
        // the ll_favorite container both reach changeFavStatus.
        view = finder.findRequiredView(source, R.id.btn_favorite, "field 'ibFavorite' and method 'changeFavStatus'");
        target.ibFavorite = finder.castView(view, R.id.btn_favorite, "field 'ibFavorite'");
        // The debouncing listener drops clicks arriving in quick succession after one it accepted,
        // so a fast double tap posts one toggle rather than two.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clicked
                    ) {
                        target.changeFavStatus();
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_fav_store, "field 'favStore'");
        target.favStore = finder.castView(view, R.id.rl_fav_store, "field 'favStore'");
        // This lookup uses the local view only; no field keeps the container, which is why unbind
        // has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.ll_favorite, "method 'changeFavStatus'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clicked
                    ) {
                        target.changeFavStatus();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Clears each reference bound above, in the same order, except the ll_favorite container,
        // which was never stored.
        target.swipeLayout = null;
        target.ibMsg = null;
        target.ivStore = null;
        target.storeName = null;
        target.sellNumber = null;
        target.goodSum = null;
        target.descEvaluate = null;
        target.serviceEvaluate = null;
        target.fastEvaluate = null;
        target.storeBrand = null;
        target.tvFavTitle = null;
        target.ibFavorite = null;
        target.favStore = null;
    }
}

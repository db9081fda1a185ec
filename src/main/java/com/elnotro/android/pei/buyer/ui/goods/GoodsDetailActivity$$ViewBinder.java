/*
 * Wires GoodsDetailActivity's fields and click handlers to its layout. bind looks up every view by
 * id in the given source through the Finder and stores the typed views in the target's
 * package-private fields. It also attaches one debounced listener per clickable view (ViewBinder$1
 * to $6), and each of these forwards to a single target method. unbind clears the fields again.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.buyer.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T t, final Object source) {
        // findRequiredView fails with the quoted description if the id is absent, and castView
        // fails with it if the view is not the field's type, so a layout change shows up as an
        // error that names the field.
        t.webView = finder.castView((View)finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
        (t.btnFav = (View)finder.findRequiredView(source, R.id.btn_fav, "field 'btnFav' and method 'favoriteCheck'")).setOnClickListener(new GoodsDetailActivity$$ViewBinder$1(this, t));
        t.tvCartCount = finder.castView((View)finder.findRequiredView(source, R.id.tv_cart_count, "field 'tvCartCount'"), R.id.tv_cart_count, "field 'tvCartCount'");
        // This view is both stored in a field and given a listener, so it is kept in a local and
        // reused for both steps; the more button below follows the same pattern.
        final View view = (View)finder.findRequiredView(source, R.id.btn_add_to_cart, "field 'btnAddCart' and method 'addToCart'");
        t.btnAddCart = finder.castView(view, R.id.btn_add_to_cart, "field 'btnAddCart'");
        view.setOnClickListener(new GoodsDetailActivity$$ViewBinder$2(this, t));
        t.ivCart = finder.castView((View)finder.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivCart'"), R.id.iv_shopping_cart, "field 'ivCart'");
        // bottom is stored as a plain View without castView.
        t.bottom = (View)finder.findRequiredView(source, R.id.vg_bottom, "field 'bottom'");
        final View view2 = (View)finder.findRequiredView(source, R.id.btn_more, "field 'btnFunc' and method 'showFunMenu'");
        t.btnFunc = finder.castView(view2, R.id.btn_more, "field 'btnFunc'");
        view2.setOnClickListener(new GoodsDetailActivity$$ViewBinder$3(this, t));
        ((View)finder.findRequiredView(source, R.id.btn_back, "method 'backPressed'")).setOnClickListener(new GoodsDetailActivity$$ViewBinder$4(this, t));
        ((View)finder.findRequiredView(source, R.id.btn_shopping_cart, "method 'showCart'")).setOnClickListener(new GoodsDetailActivity$$ViewBinder$5(this, t));
        ((View)finder.findRequiredView(source, R.id.btn_buy_now, "method 'buyNow'")).setOnClickListener(new GoodsDetailActivity$$ViewBinder$6(this, t));
    }
    
    /**
     * Clears only the fields. The listeners set in bind stay on the views and keep their reference
     * to the target.
     */
    @Override
    public void unbind(final T t) {
        t.webView = null;
        t.btnFav = null;
        t.tvCartCount = null;
        t.btnAddCart = null;
        t.ivCart = null;
        t.bottom = null;
        t.btnFunc = null;
    }
}

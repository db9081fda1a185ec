/*
 * Wires a SimpleStoreAdapter.ViewHolder to its item layout. bind finds each required view by id in
 * source, casts it into the holder's field, and attaches click listeners that call the holder's
 * makePhoneCall, chatTo and storeSelect. The layoutStore view only gets a listener and is never
 * stored in a field. unbind clears the five view fields, but the listeners stay attached to their
 * views.
 */
package com.elnotro.android.pei.buyer.ui.store.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class SimpleStoreAdapter$ViewHolder$$ViewBinder<T extends SimpleStoreAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method because this one view fills ibCall
        // and also triggers makePhoneCall; if the id is absent the lookup fails with this text.
        view = (View) finder.findRequiredView(source, R.id.ibCall, "field 'ibCall' and method " +
                "'makePhoneCall'");
        target.ibCall = (ImageButton) finder.castView(view, R.id.ibCall, "field 'ibCall'");
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled, so a quick double tap starts only one dial.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makePhoneCall();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ibMsg, "field 'ibMsg' and method" +
                " 'chatTo'");
        target.ibMsg = (ImageButton) finder.castView(view, R.id.ibMsg, "field 'ibMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chatTo();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivStore, "field 'ivStore'");
        target.ivStore = (ImageView) finder.castView(view, R.id.ivStore, "field 'ivStore'");
        view = (View) finder.findRequiredView(source, R.id.tvStore, "field 'tvStore'");
        target.tvStore = (TextView) finder.castView(view, R.id.tvStore, "field 'tvStore'");
        view = (View) finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
        target.tvDesc = (TextView) finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
        // layoutStore is needed only as a click target, so the holder keeps no reference to it.
        view = (View) finder.findRequiredView(source, R.id.layoutStore, "method 'storeSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.storeSelect();
            }
        });
    }

    /**
     * Only the view fields are reset; the click listeners set in bind still hold the target.
     */
    @Override
    public void unbind(T target) {
        target.ibCall = null;
        target.ibMsg = null;
        target.ivStore = null;
        target.tvStore = null;
        target.tvDesc = null;
    }
}

/*
 * Binds the single name text view of a logistics row holder by its resource id and clears that
 * reference again on unbind. A missing view or a view of the wrong type makes bind fail with a
 * message naming the field.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class DefaultLogisticsAdapter$ViewHolder$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.other.adapter.DefaultLogisticsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_logistics_name, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_logistics_name, "field 'tvCompanyName'");
    }

    @Override public void unbind(T target) {
        target.tvCompanyName = null;
    }
}

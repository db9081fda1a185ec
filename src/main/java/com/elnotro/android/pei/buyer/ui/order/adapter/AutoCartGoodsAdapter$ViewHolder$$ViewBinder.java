/*
 * Wires the goods-row views of AutoCartGoodsAdapter$ViewHolder. bind finds each required view in
 * source by id and casts it to the field's type. It then attaches listener $1 to a view that calls
 * deleteCart and listener $2 to one that calls editDetail. Those two views fill no field, so
 * unbind clears only the five view fields.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.NumberView;

public class AutoCartGoodsAdapter$ViewHolder$$ViewBinder<T extends AutoCartGoodsAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        // Each lookup throws with its description string when the view is absent, so every one of
        // these views must exist in the goods row layout.
        View cbSelectView = ((View) finder.findRequiredView(source, 2131493420, "field 'cbSelect'"));
        holder.cbSelect = ((CheckBox) finder.castView(cbSelectView, 2131493420, "field 'cbSelect'"));
        View tvGoodsView = ((View) finder.findRequiredView(source, 2131493425, "field 'tvGoods'"));
        holder.tvGoods = ((TextView) finder.castView(tvGoodsView, 2131493425, "field 'tvGoods'"));
        View tvTypeView = ((View) finder.findRequiredView(source, 2131493020, "field 'tvType'"));
        holder.tvType = ((TextView) finder.castView(tvTypeView, 2131493020, "field 'tvType'"));
        View tvSpecView = ((View) finder.findRequiredView(source, 2131493426, "field 'tvSpec'"));
        holder.tvSpec = ((TextView) finder.castView(tvSpecView, 2131493426, "field 'tvSpec'"));
        View numberViewView = ((View) finder.findRequiredView(source, 2131493302, "field 'numberView'"));
        holder.numberView = ((NumberView) finder.castView(numberViewView, 2131493302, "field 'numberView'"));
        ((View) finder.findRequiredView(source, 2131493041, "method 'deleteCart'")).setOnClickListener(new AutoCartGoodsAdapter$ViewHolder$$ViewBinder$1(this, holder));
        ((View) finder.findRequiredView(source, 2131493424, "method 'editDetail'")).setOnClickListener(new AutoCartGoodsAdapter$ViewHolder$$ViewBinder$2(this, holder));
    }

    @Override
    public void unbind(T holder) {
        holder.cbSelect = null;
        holder.tvGoods = null;
        holder.tvType = null;
        holder.tvSpec = null;
        holder.numberView = null;
    }
}

/*
 * Wires the title view of a help row holder: it stores the view in tvTitle and routes clicks on
 * it, through a debouncing listener, to toHelpPage. Unbinding clears only the field; the listener
 * stays set on the view.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class UseHelpAdapter$ViewHolder$$ViewBinder<T extends com.elnotro.android.pei.buyer.ui.other.adapter.UseHelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing view reports every
        // binding that needed it.
        view = finder.findRequiredView(source, R.id.btn_title, "field 'tvTitle' and method 'toHelpPage'");
        target.tvTitle = finder.castView(view, R.id.btn_title, "field 'tvTitle'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View clicked
                    ) {
                        target.toHelpPage();

            }
        });

    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
    }
}

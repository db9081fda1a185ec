/*
 * Captures a list and an index as a ButterKnife action over Views. For each view in the group it
 * is applied to, HomeFragment.applyProportion receives the list, the captured index, the view and
 * that view's position.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

final class ListIndexAction implements ButterKnife.Action<View> {
    private final List list;
    private final int index;

    private ListIndexAction(final List list, final int index) {
        this.list = list;
        this.index = index;
    }

    public static ButterKnife.Action<View> create(final List list, final int index) {
        return new ListIndexAction(list, index);
    }

    @Override
    public void apply(final View view, final int i) {
        HomeFragment.applyProportion(list, index, view, i);
    }
}

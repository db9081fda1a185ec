/*
 * Turns a fixed alpha value into a ButterKnife action. When it is applied across a group of
 * ImageButtons, each button and its position in the group go to HomeFragment.setButtonAlpha with
 * that alpha.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.widget.ImageButton;

import butterknife.ButterKnife;

final class AlphaAction implements ButterKnife.Action<ImageButton> {
    private final float alpha;

    private AlphaAction(final float alpha) {
        this.alpha = alpha;
    }

    public static ButterKnife.Action<ImageButton> create(final float alpha) {
        return new AlphaAction(alpha);
    }

    @Override
    public void apply(final ImageButton view, final int index) {
        HomeFragment.setButtonAlpha(alpha, view, index);
    }
}

/*
 * Provides one ButterKnife action over Buttons that passes each button and its position in the
 * applied group to MainActivity.deselectButton.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.widget.Button;

import butterknife.ButterKnife;

final class ButtonSetterAction implements ButterKnife.Action<Button> {
    /**
     * A single shared instance is enough because the action holds no fields.
     */
    private static final ButtonSetterAction INSTANCE = new ButtonSetterAction();

    private ButtonSetterAction() {
    }

    public static ButterKnife.Action<Button> getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(final Button view, final int i) {
        MainActivity.deselectButton(view, i);
    }
}

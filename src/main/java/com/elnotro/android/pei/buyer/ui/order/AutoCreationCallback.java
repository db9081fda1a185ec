/*
 * Holds an AutoCreationActivity and, when onAnimationEnd fires, calls its finishAfterAddingCart,
 * so closing the screen waits until the animation has run.
 */
package com.elnotro.android.pei.buyer.ui.order;

import com.elnotro.android.pei.buyer.animation.AnimationEndCallback;

final class AutoCreationCallback implements AnimationEndCallback {

    private final AutoCreationActivity activity;

    private AutoCreationCallback(AutoCreationActivity activity) {
        this.activity = activity;
    }

    public static AnimationEndCallback create(AutoCreationActivity activity) {
        return new AutoCreationCallback(activity);
    }

    @Override
    public void onAnimationEnd() {
        activity.finishAfterAddingCart();
    }
}

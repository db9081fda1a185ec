/*
 * Callback that FlyToCartAnimator invokes after removing its overlay.
 */
package com.elnotro.android.pei.buyer.animation;

public interface AnimationEndCallback {
    void onAnimationEnd();
}

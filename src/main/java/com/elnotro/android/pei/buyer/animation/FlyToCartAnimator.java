/*
 * Plays an arc-shaped fly animation for a view above an Activity's content, then removes the
 * temporary layer and reports completion. playFlyAnimation adds a transparent full-size
 * LinearLayout to the decor view and places the view in it at the start point. It then drives the
 * view with translation, scale, alpha and rotation animators grouped in one AnimatorSet. When the
 * whole set ends, the overlay is emptied and detached before the optional callback runs.
 */
package com.elnotro.android.pei.buyer.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.elnotro.android.pei.util.ViewUtils;

public class FlyToCartAnimator {
    /**
     * Turns position[0] and position[1] into left and top margins inside the overlay, so the view
     * rests at those pixel offsets and every later translation is measured from that point.
     */
    private static View placeView(ViewGroup container, View view, int[] position) {
        int x = position[0];
        int y = position[1];

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Builds the transparent layer that hosts the flying view. It is added as the last child of
     * the decor view, so it draws above the Activity's content. The caller must remove it, which
     * playFlyAnimation does when the set ends.
     */
    private static ViewGroup addOverlay(Activity activity) {
        ViewGroup parentView = (ViewGroup) activity.getWindow().getDecorView();
        LinearLayout animContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
        animContainer.setLayoutParams(params);
        animContainer.setBackgroundResource(android.R.color.transparent);
        parentView.addView(animContainer);
        return animContainer;
    }

    /**
     * startLocation and endLocation hold x then y in pixels, and the view must have no parent
     * because it is added to the new overlay. Example: start (100, 800) and end (600, 200) give
     * midX 500 and midY -600. Phase one moves x from 0 to 166 (500/3 in integer division) while
     * rising by flyHeight. Phase two moves x from 166 to 500 and y from -flyHeight to -600.
     */
    public static void playFlyAnimation(Activity activity, View view, int[] startLocation, int[] endLocation, AnimationEndCallback callback) {
        final ViewGroup animContainer = addOverlay(activity);
        animContainer.addView(view);
        final View flyView = placeView(animContainer, view, startLocation);
        // Peak height of the arc: 50dp converted to pixels for this screen.
        int flyHeight = (int) ViewUtils.dpToPx(activity, 50f);
        int midX = (endLocation[0] - startLocation[0]);
        int midY = (endLocation[1] - startLocation[1]);

        // first phase: the view rises and grows while covering a third of the horizontal distance
        ObjectAnimator mTranslateXStartAnimation = ObjectAnimator.ofFloat(flyView, "translationX", 0, midX/3).setDuration(200);
        ObjectAnimator mTranslateYStartAnimation = ObjectAnimator.ofFloat(flyView, "translationY", 0, -flyHeight).setDuration(200);
        ObjectAnimator mScaleXStartAnimation = ObjectAnimator.ofFloat(flyView, "scaleX", 0.5f, 1f).setDuration(200);
        ObjectAnimator mScaleYStartAnimation = ObjectAnimator.ofFloat(flyView, "scaleY", 0.5f, 1f).setDuration(200);
        ObjectAnimator mAlphaStartAnimation = ObjectAnimator.ofFloat(flyView, "alpha", 0.5f, 1f).setDuration(200);
        ObjectAnimator mRotationAnimation = ObjectAnimator.ofFloat(flyView, "rotation", 0, 360).setDuration(80);
        // A repeat count of 6 gives seven 80ms turns, 560ms in all. This outlasts the 480ms fall,
        // so the set ends about 760ms after it starts.
        mRotationAnimation.setRepeatCount(6);

        // second phase: the view spins and falls to the end location
        ObjectAnimator mTranslateXEndAnimation = ObjectAnimator.ofFloat(flyView, "translationX", midX/3, midX).setDuration(480);
        mTranslateXEndAnimation.setInterpolator(new LinearInterpolator());
        ObjectAnimator mTranslateYEndAnimation = ObjectAnimator.ofFloat(flyView, "translationY", -flyHeight, midY).setDuration(480);
        mTranslateYEndAnimation.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        // These chained pairs make all five phase-one animators start together.
        set.play(mAlphaStartAnimation).with(mTranslateXStartAnimation);
        set.play(mTranslateXStartAnimation).with(mTranslateYStartAnimation);
        set.play(mTranslateYStartAnimation).with(mScaleXStartAnimation);
        set.play(mScaleXStartAnimation).with(mScaleYStartAnimation);

        // Phase two is keyed to the end of mScaleXStartAnimation. Every phase-one animator lasts
        // 200ms, so they all end at that moment.
        set.play(mRotationAnimation).after(mScaleXStartAnimation);
        set.play(mTranslateXEndAnimation).after(mScaleXStartAnimation);
        set.play(mTranslateYEndAnimation).after(mScaleXStartAnimation);

        set.start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                animContainer.removeAllViews();
                ViewGroup overlayParent = (ViewGroup) animContainer.getParent();
                if (overlayParent != null)
                    overlayParent.removeView(animContainer);
                if (callback != null)
                    callback.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }
}

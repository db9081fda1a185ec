/*
 * Sets the enter and exit animations for an Activity transition; each method takes effect only
 * when called right after startActivity or finish on that Activity.
 */
package com.elnotro.android.pei.util;

import android.app.Activity;

import com.elnotro.android.pei.R;

public class ActivityAnimator {

    public void flipHorizontal(Activity context) {
        context.overridePendingTransition(R.anim.flip_horizontal_in, R.anim.flip_horizontal_out);
    }

    public void fade(Activity context) {
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void slideLeft(Activity context) {
        context.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void dismissDialog(Activity context) {
        context.overridePendingTransition(R.anim.hold, R.anim.dialog_bottom_exit);
    }

}

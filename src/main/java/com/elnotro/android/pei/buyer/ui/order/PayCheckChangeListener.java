/*
 * Binds one PayActivity to a radio group and passes the activity, the group and the checked id to
 * the static PayActivity.dispatchPayTypeChanged whenever the checked button changes.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.RadioGroup;

final class PayCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final PayActivity activity;

    private PayCheckChangeListener(PayActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(PayActivity activity) {
        return new PayCheckChangeListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        PayActivity.dispatchPayTypeChanged(activity, group, checkedId);
    }
}

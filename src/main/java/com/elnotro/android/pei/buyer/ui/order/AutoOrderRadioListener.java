/*
 * One shared, stateless listener: every radio group change, with the group and checked id, goes to
 * the static AutoOrderView.onFilterChanged, and getInstance returns that same object on each call.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.widget.RadioGroup;

final class AutoOrderRadioListener implements RadioGroup.OnCheckedChangeListener {

    private static final AutoOrderRadioListener INSTANCE = new AutoOrderRadioListener();

    private AutoOrderRadioListener() {
    }

    public static RadioGroup.OnCheckedChangeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        AutoOrderView.onFilterChanged(group, checkedId);
    }
}

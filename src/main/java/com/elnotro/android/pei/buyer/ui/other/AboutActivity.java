/*
 * Only supplies the layout and the title; BaseActivity does the rest, and there is no presenter or
 * state.
 */
package com.elnotro.android.pei.buyer.ui.other;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.buyer.R;

/**
 * About us, opened from the settings screen: a fixed text.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getRootViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_about_us);
    }
}

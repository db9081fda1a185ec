/*
 * Builds a Dagger activity component from the application's app component and an ActivityModule
 * for this screen. It injects this activity, then runs the parent's onCreateView.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;

import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.DaggerActivityComponent;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
import com.elnotro.android.pei.views.AssignInfoActivity;

/**
 * The buyer app's AssignInfoActivity: fills its injected members from the buyer's components.
 */
public class BuyerAssignInfoActivity extends AssignInfoActivity {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The order matters: members must be injected before super.onCreateView, since the
        // parent's setup runs there.
        DaggerActivityComponent.builder()
                .appComponent(((MainApplication) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreateView(savedInstanceState);
    }
}

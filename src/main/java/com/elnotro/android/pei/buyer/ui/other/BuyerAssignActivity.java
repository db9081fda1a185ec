/*
 * Builds a Dagger activity component from the application's app component and an ActivityModule
 * for this screen. It injects this activity and only then runs the parent's onCreateView.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.os.Bundle;

import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.DaggerActivityComponent;
import com.elnotro.android.pei.buyer.di.module.ActivityModule;
import com.elnotro.android.pei.views.AssignActivity;

/**
 * The buyer app's AssignActivity: fills its injected members from the buyer's components.
 */
public class BuyerAssignActivity extends AssignActivity {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Injection comes before super.onCreateView, so the inherited members are filled before
        // the parent's setup uses them.
        DaggerActivityComponent.builder()
                .appComponent(((MainApplication) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreateView(savedInstanceState);
    }
}

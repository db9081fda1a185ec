/*
 * Supplies the activity it wraps as the Activity binding, scoped once per activity, so objects
 * built from an activity graph can receive their host activity.
 */
package com.elnotro.android.pei.buyer.di.module;

import android.app.Activity;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return this.activity;
    }
}

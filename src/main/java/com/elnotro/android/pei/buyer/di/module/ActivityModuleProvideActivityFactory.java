/*
 * Produces the Activity binding by calling ActivityModule.provideActivity each time get is called,
 * keeping no cache of its own. Because that provides method is not marked nullable, a null result
 * is turned into a NullPointerException here and never handed on.
 */
package com.elnotro.android.pei.buyer.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityModuleProvideActivityFactory implements Factory<Activity> {

    private final ActivityModule module;

    public ActivityModuleProvideActivityFactory(ActivityModule module) {  
        // Asserts run only when assertions are enabled; otherwise a null module fails at the first
        // get.
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {  
        return createActivity();
    }

    public static Factory<Activity> create(ActivityModule module) {  
        return new ActivityModuleProvideActivityFactory(module);
    }

    public Activity createActivity() {  
        Activity result = module.provideActivity();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}

/*
 * Supplies DeliveryPickerPopup instances as a dagger Factory, building each one from the Activity
 * that the injected provider returns.
 */
package com.elnotro.android.pei.buyer.view;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPickerFactory implements Factory<DeliveryPickerPopup> {

    private final Provider<Activity> activityProvider;

    public DeliveryPickerFactory(Provider<Activity> activityProvider) {
        // This is only checked when Java assertions are enabled.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public DeliveryPickerPopup get() {
        return createPicker();
    }

    public static Factory<DeliveryPickerPopup> create(Provider<Activity> activityProvider){
        return new DeliveryPickerFactory(activityProvider);
    }

    public DeliveryPickerPopup createPicker(){
        // Each call builds a new popup and asks the provider for the activity again.
        return new DeliveryPickerPopup(activityProvider.get());
    }
}

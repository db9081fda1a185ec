/*
 * Supplies bindings for the whole application. The application itself is bound once as the
 * Context. BaseAction is bound to whatever ClearCartAction instance the graph passes in.
 */
package com.elnotro.android.pei.buyer.di.module;

import android.content.Context;

import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.interactor.ClearCartAction;
import com.elnotro.android.pei.interactor.BaseAction;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final MainApplication application;

    public AppModule(MainApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return this.application;
    }

    @Provides
    BaseAction provideImageLoader(ClearCartAction clearCartAction) {
        return clearCartAction;
    }
}

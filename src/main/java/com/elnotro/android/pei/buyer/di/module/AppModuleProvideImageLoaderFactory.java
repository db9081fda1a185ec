/*
 * Produces the BaseAction binding. On every get it pulls a ClearCartAction from its provider and
 * passes it through AppModule.provideImageLoader, caching nothing itself. Because that provides
 * method is not marked nullable, a null result throws NullPointerException rather than being
 * returned.
 */
package com.elnotro.android.pei.buyer.di.module;

import com.elnotro.android.pei.buyer.interactor.ClearCartAction;
import com.elnotro.android.pei.interactor.BaseAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModuleProvideImageLoaderFactory implements Factory<BaseAction> {

    private final AppModule module;

    private final Provider<ClearCartAction> clearCartActionProvider;

    public AppModuleProvideImageLoaderFactory(AppModule module, Provider<ClearCartAction> clearCartActionProvider) {  
        // Asserts run only when assertions are enabled; otherwise a null is stored and fails at
        // the first get.
        assert module != null;
        this.module = module;
        assert clearCartActionProvider != null;
        this.clearCartActionProvider = clearCartActionProvider;
    }

    @Override
    public BaseAction get() {  
        return createImageLoader();
    }

    public static Factory<BaseAction> create(AppModule module, Provider<ClearCartAction> clearCartActionProvider) {  
        return new AppModuleProvideImageLoaderFactory(module, clearCartActionProvider);
    }

    public BaseAction createImageLoader() {  
        // The provider is asked here on each call, not when the factory is built.
        BaseAction result = module.provideImageLoader(clearCartActionProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}

package com.elnotro.android.pei.buyer.component;

import android.content.Context;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.buyer.di.module.AppModule;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide objects, shared by every screen's ActivityComponent.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context context();

    OrderApi2 orderApi();

    ErrorHandler errorHandler();

    UserRepository userRepository();

    AppRepository appRepository();

    AppCommonApi appCommonApi();
}

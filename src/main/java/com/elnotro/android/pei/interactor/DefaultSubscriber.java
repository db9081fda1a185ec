/*
 * Every use case feeds its results to a subscriber of this type, which routes each failure to one
 * hook by kind, so a screen overrides only the hooks it cares about.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import retrofit.RetrofitError;
import rx.Subscriber;

/**
 * Subscriber with hooks by kind of failure. onError routes a ServerException to onServerError, a
 * ChatException to onChatError, a failed connection to onNetworkError and anything else to
 * onGeneralError; each hook not overridden ends in onFailure, then handleError, which only logs.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        // Subclasses override onSuccess, not onNext, to handle each item.
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Checked in this order; for example, a RetrofitError of kind HTTP falls through to
        // onGeneralError, while one of kind NETWORK goes to onNetworkError.
        if (e instanceof ServerException) {
            onServerError((ServerException) e);
        } else if (e instanceof ChatException) {
            onChatError((ChatException) e);
        } else if (e instanceof IOException
                || (e instanceof RetrofitError && ((RetrofitError) e).getKind() == RetrofitError.Kind.NETWORK)) {
            onNetworkError(e);
        } else {
            onGeneralError(e);
        }
    }

    public void onServerError(ServerException e) {
        // The argument's static type is ServerException, so this call binds to the
        // onError(ServerException) overload below and does not re-enter the routing in
        // onError(Throwable).
        onError(e);
    }

    public void onError(ServerException e) {
        handleServerError(e);
    }

    public void handleServerError(ServerException error) {
        onFailure(error);
    }

    public void onChatError(ChatException e) {
        onFailure(e);
    }

    public void onNetworkError(Throwable e) {
        onFailure(e);
    }

    public void onGeneralError(Throwable e) {
        onFailure(e);
    }

    public void onFailure(Throwable e) {
        handleError(e);
    }

    public void handleError(Throwable error) {
        // Logger is the last step of every failure path unless a subclass overrides a hook on the
        // way.
        Logger.e(error, "request failed");
    }
}

/*
 * Both checks answer false here; list pages can override them.
 */
package com.elnotro.android.pei.interactor;

/**
 * DefaultSubscriber for list loads that can tell whether a load is under way and whether a failed
 * one may be retried.
 */
public class BaseSubscriber<T> extends DefaultSubscriber<T> {

    public boolean isLoading() {
        return false;
    }

    public boolean isRetryable() {
        return false;
    }
}

package com.elnotro.android.pei.interactor;

import rx.functions.Action0;

/**
 * An action run when a stream completes, such as the one after a login.
 */
public abstract class BaseAction implements Action0 {
}

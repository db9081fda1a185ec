/*
 * Used as a flatMap function: it turns a ServerResult envelope into either a one-value Observable
 * or an error Observable, so callers deal with a single stream.
 */
package com.elnotro.android.pei.data.net.base;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.util.ErrorMessages;

import rx.Observable;
import rx.functions.Func1;

/**
 * Emits the result of a successful envelope, null included, or fails with a ServerException that
 * carries the app's text for the code.
 */
public class ServerResultUnwrapper<T> implements Func1<ServerResult<T>, Observable<T>> {

    @Override
    public Observable<T> call(ServerResult<T> serverResult) {
        if (serverResult.isSuccess()) {
            return Observable.just(serverResult.getResult());
        }
        int code = serverResult.getCode();
        // The message is looked up from the code with the application context, so only the code
        // comes from the server's answer.
        return Observable.error(new ServerException(code,
                ErrorMessages.getMsgErrorMessage(BaseApplication.getInstance(), code)));
    }
}

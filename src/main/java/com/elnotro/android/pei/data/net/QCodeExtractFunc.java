/*
 * Pulls the qcodeContent value out of a reply map and emits it, with a missing key giving a null
 * item. The JVM creates the one shared instance lazily, when Holder is first touched in
 * getInstance.
 */
package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class QCodeExtractFunc implements Func1<Map<String, String>, Observable<String>> {
    private QCodeExtractFunc() {
    }

    public static Func1<Map<String, String>, Observable<String>> getInstance() {
        return QCodeExtractFunc.Holder.instance;
    }

    @Override
    public Observable<String> call(Map<String, String> stringStringMap) {
        return Observable.just(stringStringMap.get("qcodeContent"));
    }

    private static class Holder {
        private static final QCodeExtractFunc instance = new QCodeExtractFunc();
    }

}

/*
 * isSuccess and getCode read the same field, so any nonzero code, negative ones included, counts
 * as a failure. getResult returns the payload without looking at the code.
 */
package com.elnotro.android.pei.model;

/**
 * The envelope of every answer from the shop server: code 0 is success and result holds the
 * payload; any other code is the failure.
 */
public class ServerResult<T> {

    private int code;

    private T result;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }
}

/*
 * Unchecked, so it can travel as an Rx onError value; getCode gives the server's code, while
 * getMessage holds the text for display.
 */
package com.elnotro.android.pei.data.net.base;

/**
 * A failure answer from the shop server: its code and the text shown to the user.
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Unchecked, so it can pass through Rx callbacks without a throws clause; the code is kept beside
 * the message meant for the user.
 */
package com.elnotro.android.pei.data.net.base;

/**
 * A failure of the chat service: its error code and the text shown to the user.
 */
public class ChatException extends RuntimeException {

    private final int code;

    public ChatException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

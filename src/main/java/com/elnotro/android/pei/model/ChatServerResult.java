/*
 * Holds only the payload, with no status code, unlike ServerResult.
 */
package com.elnotro.android.pei.model;

/**
 * The envelope of an answer from the chat service's REST API.
 */
public class ChatServerResult<T> {

    private T data;

    public T getData() {
        return data;
    }
}

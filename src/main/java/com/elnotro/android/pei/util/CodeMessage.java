/*
 * Pairs an integer code with its message text in package-visible mutable fields.
 */
package com.elnotro.android.pei.util;

class CodeMessage {
    int code;
    String message;

    CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

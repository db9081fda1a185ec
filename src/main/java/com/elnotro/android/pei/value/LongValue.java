/*
 * Wraps one long, given to the constructor and returned by getValue.
 */
package com.elnotro.android.pei.value;

public class LongValue {
    private long value;

    public LongValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}

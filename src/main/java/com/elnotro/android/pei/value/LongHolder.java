/*
 * Holds one long, fixed in the constructor; there is no setter.
 */
package com.elnotro.android.pei.value;

public class LongHolder {
    private long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}

/*
 * Wraps a single int, given to the constructor and returned by getValue.
 */
package com.elnotro.android.pei.value;

public class IntValue {
    private int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

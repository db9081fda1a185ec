/*
 * Keeps one int value, fixed once built and read through getValue.
 */
package com.elnotro.android.pei.value;

public class IntWrapper {
    private int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

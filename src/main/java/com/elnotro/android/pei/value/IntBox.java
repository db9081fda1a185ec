/*
 * Holds one int, fixed in the constructor; there is no setter.
 */
package com.elnotro.android.pei.value;

public class IntBox {
    private int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

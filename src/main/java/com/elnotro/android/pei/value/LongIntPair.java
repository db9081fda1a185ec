/*
 * Pairs a long with an int, both set in the constructor and read back through their own getters;
 * neither has a setter.
 */
package com.elnotro.android.pei.value;

public class LongIntPair {
    private long longValue;
    private int intValue;

    public LongIntPair(long longValue, int intValue) {
        this.longValue = longValue;
        this.intValue = intValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public int getIntValue() {
        return intValue;
    }
}

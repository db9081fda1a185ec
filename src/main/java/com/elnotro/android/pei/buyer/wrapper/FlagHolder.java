package com.elnotro.android.pei.buyer.wrapper;

/**
 * Wraps one boolean, fixed at construction, so it can travel as an object.
 */
public class FlagHolder {

    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

}

package com.elnotro.android.pei.buyer.wrapper;

import com.elnotro.android.pei.buyer.model.AutoGoods;
import com.elnotro.android.pei.buyer.model.AutoOrder;

/**
 * Holds an AutoOrder and an AutoGoods set in the constructor; the class declares no accessors for
 * either.
 */
public class AutoOrderGoodsPair {

    private AutoOrder autoOrder;
    private AutoGoods autoGoods;

    public AutoOrderGoodsPair(AutoOrder autoOrder, AutoGoods autoGoods) {
        this.autoOrder = autoOrder;
        this.autoGoods = autoGoods;
    }
}

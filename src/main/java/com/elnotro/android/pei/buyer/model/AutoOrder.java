/*
 * Order whose goods are a list of typed AutoGoods objects, added to the fields it inherits from
 * BaseOrder; NetOrder.getAutoOrder produces one by a JSON round trip.
 */
package com.elnotro.android.pei.buyer.model;

import java.io.Serializable;
import java.util.List;

public class AutoOrder extends BaseOrder implements Serializable {
    private static final long serialVersionUID = 3642685531041205889L;

    private List<AutoGoods> goods; // 商品

    public List<AutoGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<AutoGoods> goods) {
        this.goods = goods;
    }
}

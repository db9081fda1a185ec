/*
 * Order whose goods arrive as untyped maps, one per item, beside an int type and the BaseOrder
 * fields. getAutoOrder and getOrder write this object to JSON with Gson and read it back as the
 * target class, so only fields with matching names carry over and each call returns a new object.
 */
package com.elnotro.android.pei.buyer.model;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class NetOrder extends BaseOrder {

    private static final long serialVersionUID = -4452274052533703790L;

    private int type;

    private List<Map<String, Object>> goods; // 商品

    public AutoOrder getAutoOrder() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return gson.fromJson(json, AutoOrder.class);
    }

    public List<Map<String, Object>> getGoods() {
        return goods;
    }

    public Order getOrder() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return gson.fromJson(json, Order.class);
    }

    public int getType() {
        return type;
    }

    public void setGoods(List<Map<String, Object>> goods) {
        this.goods = goods;
    }

    public void setType(int type) {
        this.type = type;
    }

}

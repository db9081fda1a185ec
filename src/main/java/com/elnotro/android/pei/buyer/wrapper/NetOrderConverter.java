package com.elnotro.android.pei.buyer.wrapper;

import com.google.gson.Gson;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.model.Order;

/**
 * Keeps a NetOrder with an int index and converts it to AutoOrder or Order. It writes the NetOrder
 * to JSON with Gson and parses that JSON as the target class. Fields are matched by their JSON
 * names: ones the target lacks are dropped, and target fields absent from the JSON are left
 * untouched by parsing.
 */
public class NetOrderConverter {

    private NetOrder netOrder;
    private int index;

    public NetOrderConverter(NetOrder netOrder, int index) {
        this.netOrder = netOrder;
        this.index = index;
    }

    public AutoOrder toAutoOrder() {
        // Each call builds new Gson instances and new objects, so the result shares no objects
        // with netOrder.
        String jsonString = new Gson().toJson(netOrder);
        return new Gson().fromJson(jsonString, AutoOrder.class);
    }

    public Order toOrder() {
        String jsonString = new Gson().toJson(netOrder);
        return new Gson().fromJson(jsonString, Order.class);
    }

    public int getIndex() {
        return index;
    }

    public NetOrder getNetOrder() {
        return netOrder;
    }
}

/*
 * Read-only id and name pair; nothing in the class writes them.
 */
package com.elnotro.android.pei.model;

/**
 * A kind of car the store search can filter by.
 */
public class CarType {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

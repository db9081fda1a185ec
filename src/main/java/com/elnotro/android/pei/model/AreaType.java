/*
 * Unlike the other filter entries, it has setters, so entries can be built in code as well as
 * parsed.
 */
package com.elnotro.android.pei.model;

/**
 * A city the store search can filter by; id 0 stands for all areas.
 */
public class AreaType {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

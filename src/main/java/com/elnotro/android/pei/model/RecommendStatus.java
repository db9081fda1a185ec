/*
 * Two read-only counts; the class does not relate them to each other or check them.
 */
package com.elnotro.android.pei.model;

/**
 * How many people the user recommended, and how many of them registered.
 */
public class RecommendStatus {

    private int totalNum;
    private int registeredNum;

    public int getTotalNum() {
        return totalNum;
    }

    public int getRegisteredNum() {
        return registeredNum;
    }
}

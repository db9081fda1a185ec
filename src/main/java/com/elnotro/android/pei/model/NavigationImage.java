/*
 * Holds only linkicon, as text, with no setter.
 */
package com.elnotro.android.pei.model;

/**
 * One picture of the first-run guide.
 */
public class NavigationImage {

    private String linkicon;

    public String getLinkicon() {
        return linkicon;
    }
}

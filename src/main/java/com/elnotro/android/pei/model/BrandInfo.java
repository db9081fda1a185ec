/*
 * Read-only record: nothing in the class writes it, and letterTitle holds the letter a brand is
 * grouped under.
 */
package com.elnotro.android.pei.model;

/**
 * A car brand of the store search, listed under its letter.
 */
public class BrandInfo {

    private long id;
    private String name;
    private String letterTitle;
    private String mainIcon;
    /**
     * An int whose values this class does not define.
     */
    private int type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLetterTitle() {
        return letterTitle;
    }

    public String getMainIcon() {
        return mainIcon;
    }

    public int getType() {
        return type;
    }
}

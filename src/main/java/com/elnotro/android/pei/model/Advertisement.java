/*
 * Read-only holder: nothing in the class writes its four fields, so they keep the values set from
 * outside, such as by a JSON parser, or the Java defaults of 0 and null.
 */
package com.elnotro.android.pei.model;

/**
 * A launch advertisement (launch.htm): its id for the view and click counts, the picture and the
 * page it opens.
 */
public class Advertisement {

    private int id;
    private String title;
    private String imgUrl;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}

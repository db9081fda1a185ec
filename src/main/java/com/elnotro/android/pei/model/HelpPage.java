/*
 * Read-only pair; nothing in the class writes title or url.
 */
package com.elnotro.android.pei.model;

/**
 * One entry of the help list: its title and the page it opens.
 */
public class HelpPage {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Immutable message carrying a page URL and its title; both are stored as given, with no check for
 * null or empty.
 */
package com.elnotro.android.pei.buyer.event;

/**
 * Asks to open a help page (web page url with its title).
 */
public class OpenHelpPageEvent {
    private final String url;
    private final String title;

    public OpenHelpPageEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Read-only. versionCode is a plain int that callers can compare as a number, while versionName is
 * text.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * The newest app release the server offers: its code, its name and the address of its package.
 */
public class VersionInfo implements Serializable {

    private int versionCode;

    private String versionName;

    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }
}

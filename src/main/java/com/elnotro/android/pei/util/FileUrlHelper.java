/*
 * Maps stored file names to download URLs built on ApiClient's base URL, one at a time or for a
 * whole list.
 */
package com.elnotro.android.pei.util;

import com.elnotro.android.pei.data.net.base.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the name of an uploaded file into the URL the shop server serves it at
 * (base_url + /app/open/files/ + name). A full URL (with a scheme) is returned as it is.
 */
public class FileUrlHelper {

    public static String toUrl(String fileName) {
        // Null and empty names pass through unchanged, so callers still get null or "".
        if (fileName == null || fileName.length() == 0 || fileName.contains("://")) {
            return fileName;
        }
        String base = ApiClient.readBaseUrl();
        // Exactly one trailing slash is dropped, so a base with or without a final "/" yields a
        // single slash before app/open/files/.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/app/open/files/" + fileName;
    }

    public static List<String> toUrls(List<String> fileNames) {
        List<String> urls = new ArrayList<>();
        // A null list gives an empty list, never null, and null entries stay null.
        if (fileNames != null) {
            for (String name : fileNames) {
                urls.add(toUrl(name));
            }
        }
        return urls;
    }
}

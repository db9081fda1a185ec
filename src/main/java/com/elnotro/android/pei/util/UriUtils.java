/*
 * Helpers for scanning: classifying a scanned text as a recommend link, and checking that an
 * intent can be started before startActivity would throw.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elnotro.android.pei.base.BaseConstants;

/**
 * Reading scanned texts as links.
 */
public class UriUtils {

    /**
     * Recommend for a recommend link (…/app/open/recommend.htm?qcode=…), else Other.
     */
    public static BaseConstants.UriType getUriType(String text) {
        if (text != null) {
            // Trimming drops whitespace around the scanned text. Any scheme or host is accepted.
            Uri uri = Uri.parse(text.trim());
            String path = uri.getPath();
            // isHierarchical comes first because getQueryParameter throws on opaque uris such as
            // mailto:. An empty "qcode=" gives "" rather than null, so it still counts as
            // Recommend.
            if (uri.isHierarchical() && path != null && path.endsWith("/app/open/recommend.htm")
                    && uri.getQueryParameter("qcode") != null) {
                return BaseConstants.UriType.Recommend;
            }
        }
        return BaseConstants.UriType.Other;
    }

    /**
     * True when some activity handles the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}

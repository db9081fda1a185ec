/*
 * Builds an ACTION_DIAL intent, which opens the dialer with a number without placing the call.
 */
package com.elnotro.android.pei.util;

import android.content.Intent;
import android.net.Uri;

public class PhoneIntents {

    public static Intent dialIntent(String phone) {
        // Only spaces are stripped; null or blank input yields a bare "tel:" URI, so the dialer
        // opens empty.
        if (phone != null && phone.trim().length() > 0) {
            String formattedPhone = phone.replace(" ", "");
            return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + formattedPhone));
        } else {
            return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
        }
    }
}

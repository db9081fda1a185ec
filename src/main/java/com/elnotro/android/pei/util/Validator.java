/*
 * PHONE is compiled once. matches() needs the whole trimmed text to fit, so surrounding spaces
 * pass but a twelfth digit fails.
 */
package com.elnotro.android.pei.util;

import java.util.regex.Pattern;

/**
 * Checks of user input.
 */
public class Validator {

    private static final Pattern PHONE = Pattern.compile("1[34578]\\d{9}");

    /**
     * True for an 11-digit mobile number (13x, 14x, 15x, 17x, 18x); false for anything else,
     * e.g. a mail address.
     */
    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }
}

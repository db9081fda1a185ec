/*
 * Both public methods return the same MD5 hex, since encrypt just delegates to md5. text must not
 * be null, because getBytes would throw NullPointerException.
 */
package com.elnotro.android.pei.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way transform of passwords and verification codes before they are sent or compared, and
 * the MD5 digest used to sign payments. Both give lowercase hex.
 */
public class Encryptor {

    public static String encrypt(String text) {
        return md5(text);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0–255, so byte -1 prints as "ff".
                // %02x pads 10 to "0a", which gives 32 characters in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this only turns the checked
            // exceptions into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}

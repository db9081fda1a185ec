/*
 * Detects the image type from the file's first four bytes rather than from its name.
 */
package com.elnotro.android.pei.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells an image file's type from its first bytes: 31 JPEG, 33 PNG, 0 anything else or
 * unreadable.
 */
public class ImageTypeUtils {

    public static int getImageType(String path) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(path)) {
            // Files shorter than four bytes, and missing or unreadable files, give 0.
            if (in.read(head) < head.length) {
                return 0;
            }
        } catch (IOException e) {
            return 0;
        }
        // JPEG data starts with FF D8, and PNG with 0x89 followed by "PNG". The & 0xff compares
        // the signed bytes as 0–255.
        if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8) {
            return 31;
        }
        if ((head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return 33;
        }
        return 0;
    }
}

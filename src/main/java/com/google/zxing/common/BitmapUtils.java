/*
 * Decodes a picture file twice: first only its bounds, to choose a power-of-two sample size, then
 * the pixels at that size.
 */
package com.google.zxing.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picture file for decoding, scaled down by powers of two to at most MAX_SIDE pixels a side.
 */
public final class BitmapUtils {

    private static final int MAX_SIDE = 1024;

    private BitmapUtils() {
    }

    /**
     * Null when the file can't be read or is no picture.
     */
    public static Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inSampleSize = 1;
        // Example: for 3000 x 4000, 4000 / 1 and 4000 / 2 exceed 1024 but 4000 / 4 = 1000 does
        // not, so the sample size is 4 and the result is about 750 x 1000. If the bounds could not
        // be read, the loop does not run and the second pass returns null too.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        // A fresh stream is opened for each pass, because the first pass consumes it.
        // try-with-resources closes it on every path.
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}

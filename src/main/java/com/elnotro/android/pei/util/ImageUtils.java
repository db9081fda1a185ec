/*
 * Shrinks, rotates and writes bitmaps for image files, using 31 for JPEG and 33 for PNG.
 * compressIfLarge checks file size and type, then decodeScaledBitmap decodes and scales the image
 * and applies the rotation from readExifRotation. compressToFile writes the result and reports a
 * state code.
 */
package com.elnotro.android.pei.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Compress bitmap to file.
     *
     * @param bitmap    the bitmap
     * @param filePath  the file path
     * @param imageType the image type (31: JPEG, 33: PNG)
     * @param quality   the quality
     * @return the int <p>state code = 0 : successful.</p>  <p>state code = 1 : unsupported image type.</p>  <p>state code = 2 : cannot create new file.</p>
     */
    public static int compressToFile(Bitmap bitmap, String filePath, int imageType, int quality) {
        Bitmap.CompressFormat imageFormat;
        if (imageType == 31) {
            imageFormat = Bitmap.CompressFormat.JPEG;
        } else if (imageType == 33) {
            imageFormat = Bitmap.CompressFormat.PNG;
        } else {
            return 1;
        }
        File file = new File(filePath);

        // An existing file is removed first; if it cannot be deleted, 2 is returned and nothing is
        // written.
        if (file.exists()) {
            boolean res = file.delete();
            if (!res) {
                return 2;
            }
        }

        try {
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // For PNG, which is lossless, Bitmap.compress ignores the quality value.
            bitmap.compress(imageFormat, quality, out);
            out.flush();
            out.close();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 2;
        }
    }

    public static int readExifRotation(String imagePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stays 0 when the file cannot be read, has no orientation tag or holds a mirrored
        // orientation, since only the three pure rotations are mapped.
        int rotationInDegrees = 0;
        if (exif != null) {
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationInDegrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationInDegrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationInDegrees = 270;
                    break;
                default:
                    rotationInDegrees = 0;
                    break;
            }
        }
        return rotationInDegrees;
    }

    /**
     * Compresses images larger than 350 KB.
     *
     * @return the state code of {@link #compressToFile}, 1 for an unsupported image type, 3 when no compression is needed
     */
    public static int compressIfLarge(String imagePath, String targetPath) {
        long length = (new File(imagePath)).length();
        // 358400 bytes is 350 × 1024; a file of exactly that size, or a missing file whose length
        // reads 0, returns 3.
        if (length > 358400L) {
            int type = ImageTypeUtils.getImageType(imagePath);
            if (type == 33 || type == 31) {
                Bitmap bitmap = decodeScaledBitmap(imagePath);
                // The result keeps the source format and goes to targetPath, leaving the source
                // file untouched.
                return compressToFile(bitmap, targetPath, ImageTypeUtils.getImageType(imagePath), 75);
            } else {
                return 1;
            }
        } else {
            return 3;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationInDegrees) {
        Matrix matrix = new Matrix();
        // A zero angle returns the same Bitmap object; any other angle builds a new, filtered one.
        if (rotationInDegrees != 0) {
            matrix.postRotate(rotationInDegrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    public static Bitmap decodeScaledBitmap(String imagePath) {
        int rotationInDegrees = readExifRotation(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // false means full pixels are decoded, and outWidth and outHeight are still filled in for
        // the scaling below.
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(imagePath, options);

        final float width = options.outWidth;
        final float height = options.outHeight;

        // scale so that the image fits into 800 x 600
        float scaleAmount = Math.max(width / 800.0F, height / 600.0F);

        // This reduces to 1 / scaleAmount: a 1600 × 900 image gives max(2.0, 1.5) = 2 and scale
        // 0.5, so 800 × 450; a 400 × 300 image gives 0.5 and is enlarged to 800 × 600.
        float scale = width / scaleAmount / width;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), scaleMatrix, true);

        // Rotation comes after scaling, so a 90 degree turn swaps the scaled width and height.
        return rotateBitmap(bm, rotationInDegrees);
    }

}

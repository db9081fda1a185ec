/*
 * Names image and APK files under an app cache directory chosen by external storage state. Files
 * are only named here, never created. getImageDir creates the images folder if needed, and
 * getApkFile removes an earlier APK.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.Date;

public class StorageUtils {

    public static File createJpgFile(@NonNull Context context) {
        // Names come from the current time in milliseconds, so two calls in the same millisecond
        // return the same path.
        String fileName = "" + new Date().getTime() + ".jpg";
        File file = new File(getImageDir(context), fileName);
        return file;
    }

    public static File createImageFile(Context context, int imageType) {
        File file;
        // 31: JPEG
        if (imageType == 31) {
            String fileName = "" + new Date().getTime() + ".jpg";
            file = new File(getImageDir(context), fileName);
        } else {
            // Every type other than 31 gets a .png name.
            String fileName = "" + new Date().getTime() + ".png";
            file = new File(getImageDir(context), fileName);
        }
        return file;
    }

    public static String getImageDir(Context context) {
        File file = new File(getCacheDirPath(context), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static File getApkFile(Context context) {
        File file = new File(getCacheDirPath(context), "merchant.apk");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    public static String getCacheDirPath(@NonNull Context context) {
        // The internal cache is used only when external storage is both unmounted and removable;
        // every other case uses the external cache dir.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            return context.getCacheDir().getPath();
        } else {
            return context.getExternalCacheDir().getPath();
        }
    }
}

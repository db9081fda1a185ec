/*
 * Resolves picked images to readable local file paths. A file uri is used directly, and a content
 * uri is looked up in the media store's DATA column. Otherwise the stream is copied into a new jpg
 * from StorageUtils. The copy fallback also covers paths the app can't read, so callers get either
 * a path they can open or null.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files of the app: new capture targets, and local paths of picked images.
 */
public class ImageFiles {

    /**
     * A new (not yet written) jpg file in the app's image folder.
     */
    public static File createImageFile(Context context) {
        return StorageUtils.createJpgFile(context);
    }

    /**
     * The local path of a picked image: the file of a file: uri, the media store's path of a
     * content: uri, else a copy of its content in the image folder. Null when it can't be read.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // Only the first row is read; a null or unreadable path falls through to copying.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // the provider has no such column: copy the content instead
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The target file is created before the stream is opened, and on an IO or runtime failure
        // it is deleted again so no partial copy is left behind.
        File copy = createImageFile(context);
        // Try-with-resources closes both streams on every exit, and a null resource is simply
        // skipped when closing.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end, and only the n bytes actually read are written.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            copy.delete();
            return null;
        }
    }
}

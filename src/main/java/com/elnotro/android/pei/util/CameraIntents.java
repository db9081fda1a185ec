/*
 * Builds intents for taking a photo with the camera app and for picking an image from the gallery,
 * for screens that start them for a result.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.elnotro.android.pei.BaseApplication;

import java.io.File;

/**
 * Intents for the system camera and gallery.
 */
public class CameraIntents {

    /**
     * Asks the camera to write a photo into the given file (handed over as a content: uri of the
     * app's file provider, with write permission).
     */
    public static Intent createCaptureIntent(File file) {
        Context context = BaseApplication.getInstance();
        // The authority must match the FileProvider declared in the manifest as package name plus
        // ".fileprovider". getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app, which runs in another process, write the photo
        // through the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Picks one image from the gallery; the result's data is its uri.
     */
    public static Intent pickImageIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}

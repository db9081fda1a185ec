/*
 * Drives the zxing-based scanner as the camera and the photo picker would. openScanner builds the
 * scanner from the intent started for a result and fires the preview surface callbacks so the
 * camera starts. showToCamera and pickPicture draw QR codes with zxing's encoder, keeping only
 * images zxing itself can decode, and feed them in as a preview frame or a picked PNG. The
 * controller is shared static state, so closeScanner must run after each test to stop the camera
 * and decode thread.
 */
package com.elnotro.android.pei.buyer.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Scanner steps: QR codes made by zxing's encoder shown to the camera or picked as a photo.
 */
public class ScanFlow {

    /**
     * Holds only the scanner opened last; opening another before closeScanner replaces it without
     * stopping the first.
     */
    private static ActivityController<CaptureActivity> controller;

    /**
     * Opens the scanner the activity started for a result and gives it a preview surface.
     */
    public static CaptureActivity openScanner(Activity from) {
        // Consumes the next intent started for a result, so the scanner is built with what the
        // screen actually sent.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        CaptureActivity scanner = controller.get();
        SurfaceHolder holder = ((SurfaceView) scanner.findViewById(R.id.capture_preview_view)).getHolder();
        // Robolectric's fake surface never calls its callbacks itself; calling surfaceCreated lets
        // the scanner open the camera.
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) scanner.findViewById(R.id.capture_preview_view))
                .getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return scanner;
    }

    /**
     * The camera's next preview frame (NV21) shows the QR code of text, dark on light.
     */
    public static void showToCamera(CaptureActivity scanner, String text) throws Exception {
        // The camera is a private field of CameraManager, so it is read by reflection.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.getCameraManager());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is a square of the shorter preview side, drawn in the top-left corner.
        int side = Math.min(size.width, size.height);
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            BitMatrix code = encode(text, side, level);
            // An NV21 frame holds width times height luminance bytes followed by half as many
            // chroma bytes, e.g. 640 by 480 gives 307200 + 153600 = 460800; the chroma bytes stay
            // zero.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++) {
                    // Everything outside the square stays light.
                    boolean dark = x < side && y < side && code.get(x, y);
                    frame[y * size.width + x] = (byte) (dark ? 0 : 255);
                }
            }
            // The whole frame is checked with zxing's reader before it reaches the scanner.
            if (readable(new PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false))) {
                shadowOf(camera).invokePreviewCallback(frame);
                return;
            }
        }
        // Reached only when no error-correction level gave a readable frame.
        throw new AssertionError("no readable code of " + text);
    }

    /**
     * The user taps "from a photo" and picks a PNG of the QR code of text.
     */
    public static void pickPicture(CaptureActivity scanner, String text) throws Exception {
        // Pixel i maps to x = i % 300 and y = i / 300, e.g. i = 301 is (1, 1).
        int[] pixels = new int[300 * 300];
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            BitMatrix code = encode(text, 300, level);
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = code.get(i % 300, i / 300) ? 0xff000000 : 0xffffffff;
            }
            if (readable(new RGBLuminanceSource(300, 300, pixels))) {
                // When no level is readable, the loop ends with the last level's pixels, and no
                // error is raised.
                break;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888);
        // The file has a fixed name in the scanner's cache dir and is overwritten on each call.
        File file = new File(scanner.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scanner.findViewById(R.id.capture_scan_photo).performClick();
        Intent chooser = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // The picker's answer is faked with the PNG's file uri.
        shadowOf(scanner).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Leaves the scanner opened last, as the system does: its camera and decode thread stop.
     */
    public static void closeScanner() {
        if (controller != null) {
            // Runs the full teardown so the camera is released; clearing the field makes a second
            // call do nothing.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /**
     * zxing's detector misses about one code in twenty drawn at one error-correction level (data
     * that looks like a finder pattern); as a user prints the code again, it is drawn at the next level.
     */
    private static BitMatrix encode(String text, int side, ErrorCorrectionLevel level) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, level));
    }

    private static boolean readable(LuminanceSource source) {
        try {
            // A fresh reader with no hints accepts any format it finds.
            new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }

    public static String hint(CaptureActivity scanner) {
        TextView hint = (TextView) scanner.findViewById(R.id.tv_hint);
        // Returns null while the hint is hidden, so callers can poll until it appears.
        return hint.isShown() ? hint.getText().toString() : null;
    }
}

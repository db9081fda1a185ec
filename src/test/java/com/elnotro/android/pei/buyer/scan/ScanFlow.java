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
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Scanner steps: QR codes made by zxing's encoder shown to the camera or picked as a photo.
 */
public class ScanFlow {

    private static ActivityController<CaptureActivity> controller;

    /**
     * Opens the scanner the activity started for a result and gives it a preview surface.
     */
    public static CaptureActivity openScanner(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        CaptureActivity scanner = controller.get();
        SurfaceHolder holder = ((SurfaceView) scanner.findViewById(R.id.capture_preview_view)).getHolder();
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
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.getCameraManager());
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x < side && y < side && code.get(x, y);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * The user taps "from a photo" and picks a PNG of the QR code of text.
     */
    public static void pickPicture(CaptureActivity scanner, String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File file = new File(scanner.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scanner.findViewById(R.id.capture_scan_photo).performClick();
        Intent chooser = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Leaves the scanner opened last, as the system does: its camera and decode thread stop.
     */
    public static void closeScanner() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    public static String hint(CaptureActivity scanner) {
        TextView hint = (TextView) scanner.findViewById(R.id.tv_hint);
        return hint.isShown() ? hint.getText().toString() : null;
    }
}

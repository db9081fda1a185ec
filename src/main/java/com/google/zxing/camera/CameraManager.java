/*
 * Wraps the one android.hardware.Camera used by the scanner. Public methods are synchronized on
 * the manager, so calls from different threads do not interleave. The expected order is openDriver
 * with a surface, then startPreview, then requestPreviewFrame as often as needed, and finally
 * stopPreview and closeDriver. Every frame request is one-shot, so the caller must ask again for
 * each frame. Methods quietly do nothing while no camera is open.
 */
package com.google.zxing.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The app's copy of the zxing sample's camera driver: opens the back camera on a surface, runs its
 * preview, hands single preview frames to a decode handler, zooms and lights the torch.
 */
public final class CameraManager {

    private final Context context;
    private Camera camera;
    /**
     * Tracks whether the preview runs, so repeated start or stop calls are ignored.
     */
    private boolean previewing;
    /**
     * Worked out once from the screen size and cached; it does not follow a later rotation.
     */
    private Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A repeated openDriver keeps the open camera and only attaches the new surface.
        if (camera == null) {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back-facing camera");
            }
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Turns only the on-screen preview upright in portrait. The frame bytes handed to
                // the decoder keep the sensor's orientation.
                camera.setDisplayOrientation(90);
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is used when offered; otherwise the camera keeps its default mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Reset here so that, after reopening, startPreview really starts the preview again.
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot request, so no frame is delivered after the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Asks for the next preview frame. It comes to the handler as message what, with the frame's
     * bytes (NV21) as obj and its width and height as arg1 and arg2.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // The preview size is read when the frame arrives and travels with it as the
                    // frame's width and height.
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * The square of the screen the user should hold the code in: 5/8 of the short side, centred.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: on 1080 x 1920 the side is 1080 * 5 / 8 = 675, left = (1080 - 675) / 2 =
            // 202 and top = (1920 - 675) / 2 = 622, giving the rect 202, 622, 877, 1297.
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    public synchronized void zoomIn() {
        zoom(1);
    }

    public synchronized void zoomOut() {
        zoom(-1);
    }

    private void zoom(int direction) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            int max = parameters.getMaxZoom();
            // Each step is a tenth of the maximum, at least 1, and the result is clamped to
            // 0..max. A maximum of 30 steps by 3; a maximum of 5 steps by 1.
            int zoom = parameters.getZoom() + direction * Math.max(1, max / 10);
            parameters.setZoom(Math.max(0, Math.min(max, zoom)));
            camera.setParameters(parameters);
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the camera does not list is skipped without error, so the torch call has no
        // effect on cameras without a flash.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}

/*
 * Drives the scan loop on the looper of the thread that creates it, with decoding done on a second
 * thread. The state is PREVIEW while a frame is being asked for or decoded, SUCCESS after a result
 * has gone to the activity and until restart_preview, and DONE after quitSynchronously. A frame
 * request makes the camera post the frame to decodeHandler as decode. decode then posts
 * decode_failed, which asks for the next frame, or decode_succeeded, which passes the result and
 * thumbnail to the activity.
 */
package com.google.zxing.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * The app's copy of the zxing sample's capture handler. It starts the preview and a decode thread,
 * asks the camera for one frame at a time and decodes it with zxing core: a frame without a code
 * asks for the next one, a result goes to the CaptureActivity (with a thumbnail of the frame).
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * Bundle key that carries the thumbnail from decode to handleMessage.
     */
    private static final String BARCODE_BITMAP = "barcode_bitmap";

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        // The caller's hints are copied into a new map, and the format and charset arguments
        // override any base hints with the same key.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // Starting in SUCCESS lets restartPreviewAndDecode pass its check and ask for the first
        // frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded && state != State.DONE) {
            state = State.SUCCESS;
            Bitmap barcode = message.peekData() == null ? null : (Bitmap) message.peekData().getParcelable(BARCODE_BITMAP);
            activity.handleDecode((Result) message.obj, barcode, 1f);
        } else if (message.what == R.id.decode_failed && state == State.PREVIEW) {
            // A failure asks for a new frame only while previewing, so nothing is requested after
            // success or quit.
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    public void quitSynchronously() {
        // DONE is set first, so messages already queued are ignored even before they are removed
        // below.
        state = State.DONE;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits up to half a second for the decode thread to finish its current frame before
            // the queue is cleared.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // leave the thread to end on its own
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Only a handler in SUCCESS asks for a frame, so a repeated restart_preview while
        // previewing does not start a second request.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            activity.drawViewfinder();
        }
    }

    /**
     * Runs on the decode thread.
     */
    private void decode(byte[] data, int width, int height) {
        // Uses the whole frame with no crop and no horizontal mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Reset runs whether or not a code was found, so each frame starts with a clean
            // reader.
            reader.reset();
        }
        if (result == null) {
            sendEmptyMessage(R.id.decode_failed);
            return;
        }
        // Posted to this handler, so the result reaches the activity on the handler's thread, not
        // on the decode thread.
        Message message = obtainMessage(R.id.decode_succeeded, result);
        Bundle bundle = new Bundle();
        // The thumbnail is drawn from the same luminance source that was decoded and travels in
        // the message bundle.
        bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
        message.setData(bundle);
        message.sendToTarget();
    }
}

/*
 * Scanner screen that decodes QR codes from the live camera preview or from a picked photo, then
 * acts on the decoded text. Camera setup waits for the preview surface. onResume opens the camera
 * at once if hasSurface is still true, and otherwise surfaceCreated does it. onPause stops the
 * capture handler before closing the camera driver. CaptureActivityHandler drives preview and
 * decoding and calls back into handleDecode. Picked photos are decoded on a worker thread and
 * reported through ResultHandler on the main thread. Both paths end in handleResultText.
 */
package com.elnotro.android.pei.scanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.BitmapUtils;
import com.google.zxing.decode.BitmapDecoder;
import com.google.zxing.decode.CaptureActivityHandler;
import com.google.zxing.decode.FinishListener;
import com.google.zxing.view.ViewfinderView;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseConstants;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.QrCodeRepository;
import com.elnotro.android.pei.util.ImageFiles;
import com.elnotro.android.pei.util.UriUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly,
 * shows feedback as the image processing is happening, and then overlays the
 * results when a scan is successful.
 */
public final class CaptureActivity extends PresenterActivity<EmptyPresenter> implements SurfaceHolder.Callback, View.OnClickListener {
    private static final String TAG = CaptureActivity.class
            .getSimpleName();

    /**
     * What codes for ResultHandler messages from the photo-decoding thread.
     */
    private static final int MSG_DECODE_SUCCEEDED = 200;
    private static final int MSG_DECODE_FAILED = 300;
    /**
     * Request code matched in onActivityResult for the image chooser.
     */
    private static final int PICK_IMAGE_REQUEST = 100;

    private CameraManager cameraManager;
    private CaptureActivityHandler captureHandler;
    /**
     * Set by a camera decode and cleared by showViewfinder. While it is non-null, Back restarts
     * the preview instead of leaving the screen.
     */
    private Result lastResult;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume opens the
     * camera itself or waits for the callback.
     */
    private boolean hasSurface;

    /**
     * These three are passed to CaptureActivityHandler as they stand. onResume resets
     * decodeFormats and characterSet to null.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;

    private ViewfinderView viewfinderView;
    private TextView hintView;

    /**
     * Holds a result while no captureHandler exists. sendDecodeResult posts it once a handler
     * exists and then clears it.
     */
    private Result pendingResult;
    /**
     * Set to NONE on each resume. Back only offers a rescan in that state.
     */
    private ScanState scanState;

    private String photoPath;

    @Inject
    QrCodeRepository qrCodeRepository;

    /**
     * Mirrors the last setTorch call made from onClick.
     */
    private boolean torchOn;

    /**
     * Created in a field initializer while the activity is built on the main thread, so its
     * messages run on the main looper.
     */
    private Handler resultHandler = new ResultHandler(this);

    /**
     * Static, with only a WeakReference to the activity, so a queued message does not keep the
     * activity reachable.
     */
    static class ResultHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public ResultHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DECODE_SUCCEEDED:
                    ((CaptureActivity) activityRef.get()).handleResultText((String) msg.obj, false);
                    break;
                case MSG_DECODE_FAILED:
                    Toast.makeText(activityRef.get(), "解析图片失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Starts false. The surface callbacks keep it current from here on.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);

        findViewById(R.id.capture_scan_photo).setOnClickListener(this);
        findViewById(R.id.capture_flashlight).setOnClickListener(this);
    }

    @Override
    protected void setWindowFeature() {
        // Keeps the screen from sleeping while the camera preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected boolean needViewInjection() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CameraManager is built on every resume and handed to the viewfinder and, below, to
        // the ambient light manager.
        cameraManager = new CameraManager(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.capture_viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        hintView = (TextView) findViewById(R.id.tv_hint);
        // Cleared so that initCamera2 builds a fresh CaptureActivityHandler for this resume.
        captureHandler = null;
        lastResult = null;

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera2(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceHolder.addCallback(this);
        }
        beepManager.prepare();
        ambientLightManager.start(cameraManager);

        inactivityTimer.onResume();
        scanState = ScanState.NONE;

        decodeFormats = null;
        characterSet = null;
    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped before the camera driver is closed below.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();

        ambientLightManager.stop();
        beepManager.close();
        cameraManager.closeDriver();
        // With no surface, the callback added in onResume is still registered. Removing it keeps a
        // late surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.capture;
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back restarts the preview only after a camera decode has left lastResult set;
                // otherwise the key goes to super.
                if (scanState == ScanState.NONE) {
                    if (lastResult != null) {
                        // A delay of 0 asks for the restart at once.
                        restartPreviewAfterDelay(0L);
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_FOCUS:
            // These keys are consumed, so they never reach any other camera handler.
            case KeyEvent.KEYCODE_CAMERA:
                // Handle these events so they don't launch the Camera app
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys are consumed for zoom and do not change the volume on this screen.
                cameraManager.zoomIn();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraManager.zoomOut();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICK_IMAGE_REQUEST:
                    // Resolves the picked content URI to a file path. A null path ends here with
                    // no message to the user.
                    photoPath = ImageFiles.getImagePath(this, data.getData());
                    if (photoPath != null) {
                        // A non-cancelable dialog blocks input while the worker thread decodes.
                        final ProgressDialog progress = new ProgressDialog(this);
                        progress.setMessage("正在扫描...");
                        progress.setCancelable(false);
                        progress.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Compressing and decoding run off the main thread. Results come
                                // back only as ResultHandler messages.
                                Bitmap bitmap = BitmapUtils.getCompressedBitmap(photoPath);
                                Result rawResult = new BitmapDecoder(CaptureActivity.this).getRawResult(bitmap);
                                if (rawResult != null) {
                                    Message message = resultHandler.obtainMessage();
                                    message.what = MSG_DECODE_SUCCEEDED;
                                    // Sends the parsed text rather than the raw Result, the same
                                    // form handleDecode passes on.
                                    message.obj = ResultParser.parseResult(rawResult).toString();
                                    resultHandler.sendMessage(message);
                                } else {
                                    Message message = resultHandler.obtainMessage();
                                    message.what = MSG_DECODE_FAILED;
                                    resultHandler.sendMessage(message);
                                }

                                progress.dismiss();
                            }
                        }).start();
                    }
                    break;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged; initCamera2 then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against a repeated callback opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared so that the next onResume waits for surfaceCreated instead of opening the camera
        // itself.
        hasSurface = false;
    }

    /**
     * Called for camera decodes. It records lastResult so Back can rescan, draws the barcode
     * frame, beeps, and passes the parsed text on with the rescan hint turned on.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        lastResult = rawResult;
        viewfinderView.drawResultBitmap(barcode);

        beepManager.playBeep();

        handleResultText(ResultParser.parseResult(rawResult).toString(), true);
    }

    /**
     * Recommend links are checked with the server; on success this screen ends with RESULT_OK and
     * the link as the result's data, and on errors it stays open with the message in hintView. Any
     * other text is opened as a URI when some activity handles it, or shown as unsupported. Picked
     * photos pass false because lastResult is not set on that path, so Back does not rescan.
     */
    private void handleResultText(final String resultText, boolean showRescanHint) {
        if (UriUtils.getUriType(resultText) == BaseConstants.UriType.Recommend) {
            // The error callbacks below hide this toast. The success path ends the activity
            // instead.
            showLoadingToast(getString(R.string.loading_qcode_check), false);
            qrCodeRepository.checkQrCode(resultText, new DefaultSubscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onServerError(ServerException ex) {
                    hideLoadingToast();
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setText(ex.getMessage());
                }

                @Override
                public void onFailure(Throwable ex) {
                    hideLoadingToast();
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setText(getString(R.string.network_error));
                }

                @Override
                public void onNext(Object response) {
                    // The cast is unchecked. handleRecommendResult does not read the map and only
                    // returns the scanned link.
                    handleRecommendResult((Map<String, String>) response);
                }

                public void handleRecommendResult(Map<String, String> response) {
                    CaptureActivity.this.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(resultText)));
                    CaptureActivity.this.finish();
                }
            });
        } else {
            // Any other text becomes an ACTION_VIEW intent. For example, an http link opens in a
            // browser if one is installed; if no activity matches, the text is shown with the
            // unsupported note.
            Uri uri = Uri.parse(resultText);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (UriUtils.isIntentAvailable(this, intent)) {
                startActivity(intent);
                finish();
            } else {
                hintView.setVisibility(View.VISIBLE);
                hintView.setText("识别结果：" + resultText + "\n很遗憾，应用不支持该二维码"
                        + (showRescanHint ? ", 点击返回键重新扫描" : ""));
            }
        }
    }

    /**
     * Hides the hint and asks the capture handler to restart the preview after delayMS.
     * showViewfinder then clears lastResult. With no handler, only the view state changes.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        hintView.setVisibility(View.INVISIBLE);
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        showViewfinder();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private void showViewfinder() {
        this.viewfinderView.setVisibility(View.VISIBLE);
        lastResult = null;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Opens the camera on the given surface and builds the capture handler once. An IOException or
     * RuntimeException shows an error dialog instead.
     */
    private void initCamera2(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A late surface callback can arrive after the camera is already open; returning here
        // avoids a second openDriver.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Creating the handler starts the preview, which can also throw a
            // RuntimeException.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }

            // Posts any pendingResult as decode_succeeded now that a handler exists; with nothing
            // pending, nothing is sent.
            sendDecodeResult(null, null);
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            showFrameworkErrorDialog();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            showFrameworkErrorDialog();
        }
    }

    /**
     * Without a handler, the result waits in pendingResult. With a handler, a non-null result
     * replaces the pending one, whatever is pending is posted as decode_succeeded, and
     * pendingResult is cleared.
     */
    private void sendDecodeResult(Bitmap barcode, Result rawResult) {
        if (captureHandler == null) {
            pendingResult = rawResult;
        } else {
            if (rawResult != null) {
                pendingResult = rawResult;
            }
            if (pendingResult != null) {
                Message message = Message.obtain(captureHandler, R.id.decode_succeeded, pendingResult);
                captureHandler.sendMessage(message);
            }
            pendingResult = null;
        }
    }

    private void showFrameworkErrorDialog() {
        // Both the OK button and cancelling the dialog go to a FinishListener for this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    @Override
    public void onClick(View v) {
        if (R.id.capture_scan_photo == v.getId()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Opens a chooser for any image. The pick comes back to onActivityResult under
            // PICK_IMAGE_REQUEST.
            startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), PICK_IMAGE_REQUEST);
        } else if (R.id.capture_flashlight == v.getId()) {
            // Each tap flips the torch and records the new state in torchOn.
            if (torchOn) {
                cameraManager.setTorch(false);
                torchOn = false;
            } else {
                cameraManager.setTorch(true);
                torchOn = true;
            }
        }
    }
}

/*
 * Paints the scan overlay from the CameraManager's framing rectangle: four filled bands cover
 * everything outside the rectangle, then either a four-pixel outline or the stored result bitmap
 * scaled into it. drawViewfinder and drawResultBitmap only swap the stored bitmap and invalidate,
 * so the change appears on the next onDraw pass. Nothing is painted until setCameraManager has
 * been called.
 */
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens all but the framing square and outlines it; after a
 * decode it shows the frame's thumbnail in the square until the viewfinder is drawn again.
 */
public final class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int RESULT_COLOR = 0xb0000000;
    private static final int FRAME_COLOR = 0xff00cc66;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays null until setCameraManager is called; onDraw returns without painting while it is
     * null.
     */
    private CameraManager cameraManager;
    private Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        // Clearing the bitmap makes the next onDraw draw the outline again.
        resultBitmap = null;
        invalidate();
    }

    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // The mask uses a different colour while a result bitmap is shown.
        paint.setColor(resultBitmap != null ? RESULT_COLOR : MASK_COLOR);
        // The bands are the top strip at full width, the strips left and right of the frame, and
        // the bottom strip at full width, so they meet without covering the frame; e.g. in a
        // 1080x1920 view with frame (240,660)-(840,1260), the left and right bands are each 240
        // wide and 600 high.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            // A null source rectangle scales the whole bitmap to fill the frame.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(FRAME_COLOR);
            canvas.drawRect(frame, paint);
        }
    }
}

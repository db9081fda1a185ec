/*
 * Shows a full-screen popup anchored at the bottom that offers to take a photo or pick one from
 * the gallery for a numbered photo slot of AssignFormPage. pick remembers the slot, and
 * handleActivityResult later uses it to deliver the file. The activity must pass its
 * onActivityResult calls to handleActivityResult, and setFormPage must run before any result
 * arrives. hasPreviousStep and goToPreviousStep let the back key close the popup while it shows.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.util.ImageFiles;
import com.elnotro.android.pei.util.CameraIntents;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Photo picker of the assign form: a bottom popup offers the camera or the gallery, and the photo
 * taken or chosen goes to the form's slot that asked for it. While the popup shows, back closes it.
 */
@PerActivity
public class StepNavigator {

    /**
     * The two request codes tell camera results from gallery results in handleActivityResult.
     */
    static final int REQUEST_CAPTURE = 11;
    static final int REQUEST_SELECT = 12;

    private final Activity activity;
    private AssignFormPage formPage;
    private PopupWindow popup;
    private int slot;
    private File captureFile;

    @Inject
    public StepNavigator(Activity activity) {
        this.activity = activity;
    }

    public void setFormPage(AssignFormPage formPage) {
        this.formPage = formPage;
    }

    /**
     * Offers the camera or the gallery for the form's photo slot.
     */
    void pick(int slot) {
        // A later pick overwrites the slot, so only the slot asked for last receives the photo.
        this.slot = slot;
        // The popup and its listeners are built only once and then reused. The listeners read
        // captureFile and slot when they run, not when they are built.
        if (popup == null) {
            View content = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_dialog, null);
            popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.findViewById(R.id.take_btn).setOnClickListener(v -> {
                popup.dismiss();
                // The file is made before the camera starts, so the camera writes into it. It is
                // kept in a field so the result handler can find it again.
                captureFile = ImageFiles.createImageFile(activity);
                activity.startActivityForResult(CameraIntents.createCaptureIntent(captureFile), REQUEST_CAPTURE);
            });
            content.findViewById(R.id.select_btn).setOnClickListener(v -> {
                popup.dismiss();
                activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class)
                        .putExtra("show_camera", false)
                        .putExtra("select_count_mode", 0), REQUEST_SELECT);
            });
            // Both cancel and a tap on the backdrop only close the popup, leaving the slot
            // untouched.
            content.findViewById(R.id.cancel_btn).setOnClickListener(v -> popup.dismiss());
            content.findViewById(R.id.bg_pop).setOnClickListener(v -> popup.dismiss());
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick does nothing, and the slot keeps whatever photo it had.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A capture counts only if the camera actually left a file behind.
        if (requestCode == REQUEST_CAPTURE && captureFile != null && captureFile.exists()) {
            formPage.onPhotoPicked(slot, captureFile);
        } else if (requestCode == REQUEST_SELECT && data != null) {
            List<String> selected = data.getStringArrayListExtra("select_result");
            if (selected != null && !selected.isEmpty()) {
                // Only the first returned path is used, even if the selector returned more.
                formPage.onPhotoPicked(slot, new File(selected.get(0)));
            }
        }
    }

    public boolean hasPreviousStep() {
        return popup != null && popup.isShowing();
    }

    /**
     * Call this only when hasPreviousStep is true, because before the first pick the popup is
     * null.
     */
    public void goToPreviousStep() {
        popup.dismiss();
    }
}

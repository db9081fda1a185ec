/*
 * First-time profile setup: the user picks an avatar by camera or gallery, crops it square, and
 * enters a nickname before saving. Capture and crop are chained through onActivityResult using
 * tempFile, which holds the current target image file and survives recreation through the instance
 * state bundle. The cropped file goes to the injected presenter's uploadAvatar. onAvatarLoaded
 * marks the avatar as present. Save reaches the presenter's submit only once a nickname is entered
 * and an avatar has loaded.
 */
package com.elnotro.android.pei.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.util.ImageFiles;
import com.elnotro.android.pei.util.CameraIntents;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenter;
import com.elnotro.android.pei.views.view.FirstInfoView;

import java.io.File;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class FirstInfoActivity extends BaseActivity implements FirstInfoView {

    /**
     * These are request codes for camera capture and gallery pick. Crop results arrive under
     * Crop.REQUEST_CROP and are handled in the same switch.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;

    private TextView saveView;
    private EditText nicknameEdit;
    private Button uploadButton;
    private LoadingImageView avatarView;
    /**
     * This is set only by onAvatarLoaded, and save is refused until then. It is not kept in the
     * instance state bundle.
     */
    private boolean hasAvatar = false;

    PopupWindow pickerPopup;
    private View pickerView;

    /**
     * This is the target image file for the pending camera capture or crop. It is replaced at each
     * step and cleared after the cropped image is handed over for upload.
     */
    private File tempFile;

    @Inject
    FirstInfoPresenter uploadPresenter;

    @Override
    protected void onCreateView(Bundle bundle) {
        saveView = (TextView) findViewById(R.id.tool_bar_save);
        saveView.setVisibility(View.VISIBLE);
        avatarView = (LoadingImageView) findViewById(R.id.iv_avatar);
        avatarView.loadImage(null);
        uploadButton = (Button) findViewById(R.id.bt_upload_pic);
        nicknameEdit = (EditText) findViewById(R.id.et_nickname);

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order. An empty trimmed nickname sets a field error and stops.
                // A nickname with no loaded avatar shows a toast. Only when both are met does the
                // presenter's submit run.
                if (TextUtils.isEmpty(getNickname())) {
                    nicknameEdit.setError(getString(R.string.val_empty_nickname));
                } else if (!hasAvatar) {
                    showErrorToast(getResources().getString(R.string.not_upload_head_pic));
                } else {
                    uploadPresenter.submit();
                }
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicker();
            }
        });

        uploadPresenter.attachView(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_first_user_info;
    }

    @Override
    protected String getActivityName() {
        return getResources().getString(R.string.info_edit);
    }

    @Override
    public String getNickname() {
        // The text is trimmed, so input of only whitespace counts as empty for the save check.
        return nicknameEdit.getText().toString().trim();
    }

    protected void showPicker() {
        // The popup and its listeners are built on the first show and reused after that. One
        // listener handles all four controls by view id.
        if (pickerPopup == null) {
            pickerView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog, null);
            pickerPopup = new PopupWindow(pickerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pickerView.findViewById(R.id.take_btn).setOnClickListener(pickerClickListener);
            pickerView.findViewById(R.id.select_btn).setOnClickListener(pickerClickListener);
            pickerView.findViewById(R.id.cancel_btn).setOnClickListener(pickerClickListener);
            pickerView.findViewById(R.id.bg_pop).setOnClickListener(pickerClickListener);
            // The popup has no background, is outside-touchable and is not focusable. The
            // full-screen bg_pop view catches taps around the content panel and hides the picker
            // through the listener.
            pickerPopup.setBackgroundDrawable(null);
            pickerPopup.setOutsideTouchable(true);
            pickerPopup.setFocusable(false);
        }

        pickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Each show resets the start values before animating. The backdrop fades from 0 to 1 and
        // the content panel slides up from dp_220 below to 0, both over 300 ms.
        pickerView.findViewById(R.id.bg_pop).setAlpha(0);
        pickerView.findViewById(R.id.bg_pop).animate().alpha(1.0f).setDuration(300);

        pickerView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
        pickerView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }


    private void hidePicker() {
        if (pickerPopup != null && pickerPopup.isShowing()) {
            pickerView.findViewById(R.id.bg_pop).animate().alpha(0).setDuration(300);
            // This is the reverse animation, and dismiss runs only at its end so the slide-out
            // stays visible. The guard leaves a hidden or never-built popup alone.
            pickerView.findViewById(R.id.ll_content).animate().translationY(getResources().getDimensionPixelSize(R.dimen.dp_220)).setDuration(300)
                    .withEndAction(pickerPopup::dismiss);
        }
    }

    View.OnClickListener pickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (R.id.take_btn == id) { // 拍照
                // Without camera permission only a toast is shown; the picker hides in both cases.
                // With permission, a fresh tempFile is created as the capture output before the
                // camera launches.
                if (ContextCompat.checkSelfPermission(FirstInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    tempFile = ImageFiles.createImageFile(FirstInfoActivity.this);
                    Intent cameraIntent = CameraIntents.createCaptureIntent(tempFile);
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                } else {
                    Toast.makeText(FirstInfoActivity.this, getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
                }
                hidePicker();
            } else if (R.id.select_btn == id) { // 从相册中选择
                // The gallery picker opens with its camera tile turned off and select_count_mode
                // set to 0. The chosen paths come back in the select_result list.
                if (ContextCompat.checkSelfPermission(FirstInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(getBaseContext(), MultiImageSelectorActivity.class);
                    i.putExtra("show_camera", false);
                    i.putExtra("select_count_mode", 0);
                    startActivityForResult(i, REQUEST_GALLERY);
                } else {
                    Toast.makeText(FirstInfoActivity.this, getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
                }
                hidePicker();
            } else if (R.id.cancel_btn == id || R.id.bg_pop == id) {
                hidePicker();
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path lets a recreated activity still find the capture or crop output when
        // onActivityResult runs.
        if (tempFile != null) {
            outState.putString("temp_file", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String tempPath = savedInstanceState.getString("temp_file");
        if (tempPath != null) {
            tempFile = new File(tempPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK fall through without touching tempFile.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Crop.REQUEST_CROP:
                    // After cropping, tempFile holds the crop output. It is uploaded and then
                    // cleared, so a later result cannot reuse it.
                    uploadPresenter.uploadAvatar(tempFile);
                    tempFile = null;
                    break;
                case REQUEST_CAMERA:
                    // The camera wrote into tempFile. That file becomes the crop source and a new
                    // tempFile becomes the crop destination, so source and output are separate
                    // files.
                    if (tempFile != null && tempFile.exists()) {
                        File src = tempFile;
                        tempFile = ImageFiles.createImageFile(FirstInfoActivity.this);
                        Crop.of(Uri.fromFile(src), Uri.fromFile(tempFile)).asSquare().start(FirstInfoActivity.this);
                    }
                    break;
                case REQUEST_GALLERY:
                    tempFile = ImageFiles.createImageFile(FirstInfoActivity.this);
                    Crop.of(Uri.parse("file://" + data.getStringArrayListExtra("select_result").get(0)), Uri.fromFile(tempFile))
                            .asSquare().start(FirstInfoActivity.this);
                    break;
            }
        }
    }

    @Override
    public void onAvatarLoaded(String filePath) {
        // Setting the flag lets the save check pass from now on.
        hasAvatar = true;
        avatarView.loadImage(filePath);
    }

    @Override
    public void finish() {
        super.finish();
    }
}

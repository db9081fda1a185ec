/*
 * Form for adding or editing a sub account: nickname, phone, real name and avatar. The mode and
 * the SubUser come in as intent extras and are passed to the presenter, which can fill the form
 * through showSubUser. Submit runs Saripaar validation. Success calls presenter.submit, whose
 * success sets RESULT_OK and closes the screen. For the avatar, a bottom popup offers the camera
 * or the gallery. Either image is square-cropped into cameraImageFile and then handed to
 * presenter.uploadAvatar, which reports the new URL through showAvatar. The camera file path is
 * saved in instance state so that it survives the activity being recreated while another app is in
 * front.
 */
package com.elnotro.android.pei.ui.subuser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserAddPresenter;
import com.elnotro.android.pei.ui.subuser.view.SubUserAddView;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.util.ImageFiles;
import com.elnotro.android.pei.util.CameraIntents;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 添加/编辑子账户Activity
 */
public class SubUserAddActivity extends PresenterActivity<SubUserAddPresenter> implements Validator.ValidationListener, SubUserAddView {
    /**
     * 调用相机请求标识
     */
    public static final int REQUEST_CAPTURE = 1;
    /**
     * 选择图片请求标识
     */
    public static final int REQUEST_SELECT = 2;
    /**
     * 昵称输入框
     */
    EditText nickNameEdit;
    /**
     * 手机号码输入框
     */
    @NotEmpty(message = "手机号码不能为空")
    @Pattern(regex = "(^1[34578][0-9]{9}$)|(^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)", message = "手机号码格式不正确")
    EditText phoneEdit;
    /**
     * 真实姓名输入框
     */
    EditText realNameEdit;
    /**
     * 子账户模式（1 为编辑）
     */
    private int mode;
    /**
     * 子账户编辑信息
     */
    private SubUser subUser;
    /**
     * 表单验证器
     */
    private Validator validator;
    /**
     * 是否已更换头像
     */
    private boolean avatarChanged = false;
    /**
     * 自定义选择图片底部弹窗
     */
    PopupWindow bottomPopup;
    /**
     * 自定义选择图片底部弹窗视图
     */
    private View bottomDialogView;
    /**
     * 拍照图片文件
     */
    private File cameraImageFile;
    /**
     * 头像视图
     */
    LoadingImageView avatarView;
    /**
     * 更换头像布局
     */
    RelativeLayout headLayout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Mode 0 (the default) means add and 1 means edit. SubUserListActivity's add button passes
        // 0 and no sub user, so subUser is null in that case.
        mode = getIntent().getIntExtra("extra_sub_user_mode", 0);
        subUser = (SubUser) getIntent().getSerializableExtra("extra_sub_user");
        initViews();
        presenter.attachView(this, subUser, mode);
        // Validator reads the @NotEmpty and @Pattern annotations on this object's fields. Of the
        // form fields, only phoneEdit carries any, so nickname and real name are never checked
        // here.
        initValidator();
    }

    /**
     * 初始化表单验证器对象
     */
    private void initValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        nickNameEdit = (EditText) findViewById(R.id.et_nick_name);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        realNameEdit = (EditText) findViewById(R.id.et_real_name);
        avatarView = (LoadingImageView) findViewById(R.id.iv_avatar);
        headLayout = (RelativeLayout) findViewById(R.id.rl_head);
        avatarView.loadImage(null);
        String title = getResources().getString(R.string.title_add_sub_user);
        // Only mode 1 switches the title to the edit wording. Any other value keeps the add title.
        if (mode == 1) {
            title = getResources().getString(R.string.title_update_sub_user);
        }
        setTitle(title);

        // The clicked view is ignored. The outcome comes back through onValidationSucceeded or
        // onValidationFailed.
        findViewById(R.id.btn_submit).setOnClickListener(view -> validateForm(view));

        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });
    }

    /**
     * 验证表单
     */
    private void validateForm(View view) {
        validator.validate();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent2) {
        activityComponent2.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_sub_user_add;
    }

    @Override
    protected String getActivityName() {
        // No name is supplied here; the visible title is set with setTitle in initViews.
        return null;
    }

    @Override
    public void showSubUser(SubUser subUser) {
        nickNameEdit.setText(subUser.getNickName());
        realNameEdit.setText(subUser.getFullName());
        phoneEdit.setText(subUser.getMobile());
        avatarView.loadImage(FileUrlHelper.toUrl(subUser.getAvatar()));
    }

    @Override
    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    @Override
    public String getNickName() {
        return nickNameEdit.getText().toString();
    }

    @Override
    public String getRealName() {
        return realNameEdit.getText().toString();
    }

    @Override
    public void onSubmitSucceeded(SubUser subUser) {
        // RESULT_OK makes the calling list screen reload its sub accounts in its onActivityResult.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.submit();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule is shown inline on its EditText. A failure on any other kind of view
        // falls back to a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showErrorToast(message);
            }
        }
    }

    /**
     * 显示自定义选择图片弹窗
     */
    protected void showBottomDialog() {
        // setup dialog
        if (bottomPopup == null) {
            // The popup and its view are built on the first show and reused afterwards. All four
            // clickable views share one listener, which dispatches by view id.
            bottomDialogView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog, null);
            bottomPopup = new PopupWindow(bottomDialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            bottomDialogView.findViewById(R.id.take_btn).setOnClickListener(bottomDialogClickListener);
            bottomDialogView.findViewById(R.id.select_btn).setOnClickListener(bottomDialogClickListener);
            bottomDialogView.findViewById(R.id.cancel_btn).setOnClickListener(bottomDialogClickListener);
            bottomDialogView.findViewById(R.id.bg_pop).setOnClickListener(bottomDialogClickListener);

            // With no background drawable and no focus, closing goes through taps on bg_pop or
            // cancel_btn, both of which call hideBottomDialog.
            bottomPopup.setBackgroundDrawable(null);
            bottomPopup.setOutsideTouchable(true);
            bottomPopup.setFocusable(false);
        }

        // Full-screen popup anchored to the bottom of the window. It is re-shown on every call,
        // even when reused.
        bottomPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The enter animation restarts on each show. The backdrop fades in from transparent and
        // the content slides up from an offset of dp_220, both over 300 ms. hideBottomDialog
        // reverses this.
        bottomDialogView.findViewById(R.id.bg_pop).setAlpha(0f);
        bottomDialogView.findViewById(R.id.bg_pop).animate().alpha(1f).setDuration(300);
        bottomDialogView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
        bottomDialogView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }

    /**
     * 监听自定义弹窗点击事件
     */
    View.OnClickListener bottomDialogClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (R.id.take_btn == id) {
                // take a photo
                if (ContextCompat.checkSelfPermission(SubUserAddActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    // The output file is created before the camera starts, so the camera writes
                    // into it. The reference stays in cameraImageFile so that onActivityResult can
                    // find the photo.
                    cameraImageFile = ImageFiles.createImageFile(SubUserAddActivity.this);
                    Intent intent = CameraIntents.createCaptureIntent(cameraImageFile);
                    startActivityForResult(intent, REQUEST_CAPTURE);
                } else {
                    // Without the camera permission, the user only sees a toast; no permission
                    // request is made.
                    Toast.makeText(SubUserAddActivity.this, getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
                }
                // The popup closes whether or not the camera was launched.
                hideBottomDialog();
            } else if (R.id.select_btn == id) {
                // select picture
                if (ContextCompat.checkSelfPermission(SubUserAddActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // The picker opens in single-select mode with its own camera hidden. It
                    // returns the chosen paths under "select_result".
                    Intent intent = new Intent(getBaseContext(), MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", false);
                    // 设置模式 (单选)
                    intent.putExtra("select_count_mode", 0);
                    startActivityForResult(intent, REQUEST_SELECT);
                } else {
                    Toast.makeText(SubUserAddActivity.this, getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
                }
                hideBottomDialog();
            } else if (R.id.cancel_btn == id || R.id.bg_pop == id) {
                hideBottomDialog();
            }
        }
    };

    /**
     * 关闭自定义底部弹窗
     */
    private void hideBottomDialog() {
        // The guard makes hiding harmless before the popup exists or after it is closed. dismiss
        // runs only when the slide-out ends, so isShowing stays true for those 300 ms.
        if ((bottomPopup != null) && bottomPopup.isShowing()) {
            bottomDialogView.findViewById(R.id.bg_pop).animate().alpha(0f).setDuration(300);
            bottomDialogView.findViewById(R.id.ll_content).animate().translationY(getResources().getDimensionPixelSize(R.dimen.dp_220)).setDuration(300).withEndAction(bottomPopup::dismiss);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is kept because the activity can be destroyed while the camera app is in front.
        // Without it, the capture result would find cameraImageFile null and do nothing.
        if (cameraImageFile != null) {
            outState.putString("camera_image_file", cameraImageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key returns null, which leaves cameraImageFile untouched.
        String path = savedInstanceState.getString("camera_image_file");
        if (path != null) {
            cameraImageFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and leave cameraImageFile as it is.
        if (resultCode == RESULT_OK) {
            File previousFile;

            switch (requestCode) {
                // The captured photo becomes the crop source and a new file becomes the crop
                // target. The crop's result comes back with Crop.REQUEST_CROP and uploads that
                // target.
                case REQUEST_CAPTURE:
                    if ((cameraImageFile != null) && cameraImageFile.exists()) {
                        previousFile = cameraImageFile;
                        cameraImageFile = ImageFiles.createImageFile(this);
                        Crop.of(Uri.fromFile(previousFile), Uri.fromFile(cameraImageFile)).asSquare().start(this);
                    }
                    break;
                case REQUEST_SELECT:
                    cameraImageFile = ImageFiles.createImageFile(this);
                    List<String> result = data.getStringArrayListExtra("select_result");
                    // Only the first picked path is used, which matches the single-select mode.
                    // The raw path is given a file scheme to form the crop source URI.
                    Crop.of(Uri.parse("file://" + result.get(0)), Uri.fromFile(cameraImageFile)).asSquare().start(this);
                    break;
                case Crop.REQUEST_CROP:
                    // Uploads the cropped square. The field is then cleared so that a later save
                    // stores no stale path.
                    presenter.uploadAvatar(cameraImageFile);
                    cameraImageFile = null;
                    break;
                default:
            }
        }
    }

    @Override
    public void showAvatar(String url) {
        // Called by the presenter after the upload, with the image URL to display.
        avatarChanged = true;
        avatarView.loadImage(url);
    }
}

/*
 * Shows the chat user's avatar, nickname and mobile number, which a ChatSettingPresenter delivers
 * through showChatUser, and lets the user change the avatar or nickname or log out. Tapping the
 * avatar row opens a bottom popup offering camera or album. Both routes go through Crop to a
 * square image written into imageFile, and the Crop.REQUEST_CROP result passes that file to
 * presenter.uploadAvatar. imageFile carries the path between these steps and is kept in the saved
 * instance state, so it survives the activity being recreated while the camera or cropper is open.
 * Nickname edits go to NickNameActivity and back under request code 3 and the extra
 * "extra_chat_nickname".
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.ChatSettingPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.ChatUserView;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.util.CameraIntents;
import com.elnotro.android.pei.util.StorageUtils;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ChatUserActivity extends PresenterActivity<ChatSettingPresenter>
        implements View.OnClickListener, ChatUserView {

    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;

    @Bind(R.id.error_view)
    ErrorView errorView;

    @Bind(R.id.tv_nickname)
    TextView tvNickName;

    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * Created on the first avatar tap in uploadPic and reused on later taps; it stays null until
     * then, which hidePopupWindow allows for.
     */
    PopupWindow popupWindow;

    /**
     * Target file of the current capture or crop step; each step replaces it with a new JPEG file,
     * and it is set back to null once the crop result has been uploaded.
     */
    private File imageFile;

    private void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }


    @Override
    public void showChatUser(NetChatUser info) {
        // A null nickname leaves the current text in place, while the mobile number is always set;
        // the error view is hidden as soon as data arrives.
        ivAvatar.loadImage(info.getChatAvatar());
        errorView.setVisibility(View.GONE);
        if (null != info.getChatNickName())
            tvNickName.setText(info.getChatNickName());
        tvMobile.setText(info.getChatMobile());
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_chat_user);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_chat_user;
    }

    @OnClick(R.id.btn_logout)
    protected void logout() {
        presenter.confirmLogout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("image_file", imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key must match the one written in onSaveInstanceState; if it is absent, path is null
        // and imageFile keeps its current value.
        String path = savedInstanceState.getString("image_file");
        if (path != null) {
            imageFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, is ignored for every request code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1://照相
                    // The camera wrote into imageFile, so that file becomes the crop source and a
                    // new JPEG file becomes the crop output; this keeps the cropper from writing
                    // over its own input.
                    if (null != imageFile && imageFile.exists()) {
                        File file = imageFile;
                        imageFile = StorageUtils.createJpgFile(this);
                        Crop.of(Uri.fromFile(file), Uri.fromFile(imageFile)).asSquare().start(this);
                    }
                    break;
                case 2://相册
                    imageFile = StorageUtils.createJpgFile(this);
                    ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    String p = "file://" + path.get(0);
                    Crop.of(Uri.parse(p), Uri.fromFile(imageFile)).asSquare().start(this);
                    break;
                case 3:
                    // NickNameActivity returns the new name under the same key it was given; the
                    // presenter is told and the label updates at once.
                    if (data.hasExtra("extra_chat_nickname")) {
                        String name = data.getStringExtra("extra_chat_nickname");
                        presenter.setNickname(name);
                        tvNickName.setText(name);
                    }
                    break;
                case Crop.REQUEST_CROP:
                    // imageFile holds the crop output set in case 1 or case 2; clearing it
                    // afterwards means a later camera result with no new capture fails the null
                    // check in case 1.
                    presenter.uploadAvatar(imageFile);
                    imageFile = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btnCamera == id) {//相机
            // The file must exist before launch because the capture intent writes into it and case
            // 1 of onActivityResult reads it back.
            imageFile = StorageUtils.createJpgFile(this);
            Intent cameraIntent = CameraIntents.createCaptureIntent(imageFile);
            startActivityForResult(cameraIntent, 1);
            hidePopupWindow();
        } else if (R.id.btnAlbum == id) {//相册
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            // 是否显示相机
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
            // 选择模式
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                    MultiImageSelectorActivity.MODE_SINGLE);
            // Request code 2 sends the chosen image to the album branch of onActivityResult.
            startActivityForResult(intent, 2);
            hidePopupWindow();
        } else if (R.id.btnCancel == id || R.id.llWrap == id) {
            hidePopupWindow();
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        presenter.attach(this);
    }

    @OnClick(R.id.tv_nickname)
    protected void updateNickName() {
        Intent intent = new Intent(this, NickNameActivity.class);
        // Passes the presenter's current nickname to the editor; the edited value comes back under
        // the same key with request code 3.
        intent.putExtra("extra_chat_nickname", presenter.getNickname());
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.ll_avatar)
    protected void uploadPic() {
        // The popup and its four click listeners are built only once; every later tap reuses the
        // same window.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_album_camera, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View btnCamera = view.findViewById(R.id.btnCamera);
            btnCamera.setOnClickListener(this);
            view.findViewById(R.id.btnAlbum).setOnClickListener(this);
            view.findViewById(R.id.btnCancel).setOnClickListener(this);
            view.findViewById(R.id.llWrap).setOnClickListener(this);
            //需要设置一下此参数，点击外边可消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        // Runs on every tap: the full-screen popup is anchored to the bottom of the window's decor
        // view.
        popupWindow.setAnimationStyle(R.style.PopupBottomStyle);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}

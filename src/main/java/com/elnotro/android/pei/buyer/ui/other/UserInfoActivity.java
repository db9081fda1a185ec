/*
 * Shows and edits a user's profile: avatar, gender, nick name, full name and a chat activation
 * state. The ChatUserPresenter is attached in onCreateView, the view callbacks showUser, showSex,
 * showLoadError and showChatLoginState update the screen, and edits go back through setNickname,
 * setFullName, updateGender and uploadAvatar. An avatar change runs camera or gallery, then a
 * square crop, then the upload, with pendingImageFile carrying the file between those steps and
 * across saved state. Name edits round-trip through NickNameActivity under one request code, and
 * gender goes through an AlertDialog whose listeners call back into this activity.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.soundcloud.android.crop.Crop;
import com.elnotro.android.pei.base.BaseConstants;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.ChatUserPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.ChatUserView2;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.util.CameraIntents;
import com.elnotro.android.pei.util.StorageUtils;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingDialog;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class UserInfoActivity extends PresenterActivity<ChatUserPresenter> implements ChatUserView2, View.OnClickListener {

    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;

    @Bind(R.id.chatuser_sex)
    TextView tvSex;
    @Bind(R.id.tv_nickname)
    TextView tvNickName;
    @Bind(R.id.chatuser_fullname)
    TextView tvFullName;

    @Bind(R.id.error_view)
    ErrorView errorView;
    @Bind(R.id.chatuser_activate)
    TextView tvChatActivate;
    @Inject
    LoadingDialog viewHelper;
    @Bind(R.id.chatuser_activate_title)
    TextView tvActivateTitle;
    /**
     * Null until the first uploadPic call, then reused; onBackPressed and dismissPopup test it for
     * null before touching it.
     */
    PopupWindow popupWindow;
    private View popupContentView;
    /**
     * Item index in the gender dialog, set to the gender code plus one when the dialog opens,
     * changed by onSexSelected and turned back into a code by onSexConfirmed.
     */
    private int selectedSex;

    /**
     * Set before a camera capture and replaced by the crop target; cleared after the upload and
     * saved with instance state while set.
     */
    private File pendingImageFile;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        presenter.attachView(this);
        // Restores the path saved by onSaveInstanceState, so a capture or crop still running when
        // the activity was recreated can be found again in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString("pending_image_file") != null) {
            pendingImageFile = new File(savedInstanceState.getString("pending_image_file"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null pending file is saved, under the same key onCreateView reads back.
        if (pendingImageFile != null) {
            outState.putString("pending_image_file", pendingImageFile.getAbsolutePath());
        }
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_user_info);
    }

    @Override
    public void showChatLoginState(boolean isActive) {
        if (isActive) {
            // Once active, the action text is emptied and the title shows the completion message
            // instead of the description.
            tvChatActivate.setText("");
            tvActivateTitle.setText(getString(R.string.activation_complete));
        } else {
            tvChatActivate.setText(getString(R.string.activation_action));
            tvActivateTitle.setText(getString(R.string.activation_description));
        }
    }

    @OnClick(R.id.chatuser_activate)
    protected void activateChat() {
        presenter.openChat();
    }

    @Override
    public void showUser(User user) {
        ivAvatar.loadImage(user.getAvatar());
        errorView.setVisibility(View.GONE);
        //gender
        showSex(user.getGender());
        //nick name
        if (user.getNickName() != null) {
            // A null nick name or full name leaves whatever text is already shown.
            tvNickName.setText(user.getNickName());
        }
        //full name
        if (user.getFullName() != null) {
            tvFullName.setText(user.getFullName());
        }
    }

    /**
     * Null, or any code other than GENDER_FEMALE and GENDER_MALE, shows the sex_no text.
     */
    public void showSex(Integer gender) {
        String sex = getString(R.string.sex_no);
        //sex
        if (gender != null) {
            switch (gender) {
                case BaseConstants.GENDER_FEMALE:
                    sex = getString(R.string.sex_female);
                    break;
                case BaseConstants.GENDER_MALE:
                    sex = getString(R.string.sex_male);
                    break;
            }
        }

        tvSex.setText(sex);
    }

    @Override
    public void showLoadError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation is applied after super.finish, so closing this screen through finish
        // slides it out.
        new ActivityAnimator().slideLeft(this);
    }

    @OnClick(R.id.ll_avatar)
    protected void uploadPic() {
        // The popup and its content view are built once and reused; all four click targets route
        // to this activity's onClick.
        if (popupWindow == null) {
            popupContentView = LayoutInflater.from(this).inflate(R.layout.popup_camera, null);
            popupWindow = new PopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // wire events
            popupContentView.findViewById(R.id.camera_capture).setOnClickListener(this);
            popupContentView.findViewById(R.id.camera_gallery).setOnClickListener(this);
            popupContentView.findViewById(R.id.camera_cancel).setOnClickListener(this);
            popupContentView.findViewById(R.id.camera_placeholder).setOnClickListener(this);

            popupWindow.setBackgroundDrawable(null);
            popupWindow.setOutsideTouchable(true);
            // The popup is not focusable, so the back key still reaches this activity, which is
            // why onBackPressed checks for a showing popup and dismisses it.
            popupWindow.setFocusable(false);
        }

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // start animation
        popupContentView.findViewById(R.id.camera_placeholder).setAlpha(0);
        popupContentView.findViewById(R.id.camera_placeholder).animate().alpha(1).setDuration(300);
        popupContentView.findViewById(R.id.camera_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.card_view_cancel_width));
        popupContentView.findViewById(R.id.camera_content).animate().translationY(0).setDuration(300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results are ignored for every request code, leaving pendingImageFile
        // as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The camera wrote into pendingImageFile; it is kept as the crop source and a
                    // new file replaces it as the crop output, so the later upload gets the
                    // cropped image. If the file is missing, nothing happens.
                    if (pendingImageFile != null && pendingImageFile.exists()) {
                        File srcFile = pendingImageFile;

                        // crop the captured photo into a new file
                        pendingImageFile = StorageUtils.createJpgFile(UserInfoActivity.this);
                        Crop.of(Uri.fromFile(srcFile), Uri.fromFile(pendingImageFile)).asSquare().start(UserInfoActivity.this);
                    }
                    break;
                case 2:
                    pendingImageFile = StorageUtils.createJpgFile(UserInfoActivity.this);
                    Crop.of(Uri.parse("file://" + intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(0)), Uri.fromFile(pendingImageFile)).asSquare().start(UserInfoActivity.this);
                    break;
                case 3:
                    // Both name edits share request code 3, so the returned extra tells them
                    // apart; nick name is checked first, so a result carrying both extras updates
                    // only the nick name.
                    if (intent.hasExtra("extra_nick_name")) {
                        String nickName = intent.getStringExtra("extra_nick_name");
                        presenter.setNickname(nickName);
                        tvNickName.setText(nickName);
                    } else if (intent.hasExtra("extra_full_name")) {
                        String fullName = intent.getStringExtra("extra_full_name");
                        presenter.setFullName(fullName);
                        tvFullName.setText(fullName);
                    }
                    break;
                case Crop.REQUEST_CROP: // crop file
                    // pendingImageFile now holds the crop output; clearing it after the upload
                    // keeps onSaveInstanceState from saving a finished file.
                    presenter.uploadAvatar(pendingImageFile);
                    pendingImageFile = null;
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup; only when none is showing does it leave the screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupContentView.findViewById(R.id.camera_placeholder).animate().alpha(0).setDuration(300);
            // The exit animation mirrors the entry one, and the popup is dismissed only when the
            // slide ends, so the content stays visible while it moves out.
            popupContentView.findViewById(R.id.camera_content).animate().translationY(getResources().getDimensionPixelSize(R.dimen.card_view_cancel_width)).setDuration(300)
                    .withEndAction(popupWindow::dismiss);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The target file is created before launching the camera so its path can go into the
        // capture intent and be checked in onActivityResult under request code 1.
        if (R.id.camera_capture == viewId) {
            pendingImageFile = StorageUtils.createJpgFile(UserInfoActivity.this);
            startActivityForResult(CameraIntents.createCaptureIntent(pendingImageFile), 1);
            dismissPopup();
        } else if (R.id.camera_gallery == viewId) {
            Intent intent = new Intent(UserInfoActivity.this, MultiImageSelectorActivity.class);
            // Picking runs in single-select mode with the picker's own camera hidden, and reports
            // back under request code 2.
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false); // whether show camera
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE); // select mode
            startActivityForResult(intent, 2);

            dismissPopup();
        } else if (R.id.camera_cancel == viewId || R.id.camera_placeholder == viewId) {
            // The cancel button and the placeholder both just close the popup; any other id does
            // nothing.
            dismissPopup();
        }
    }

    @OnClick(R.id.chatuser_account_safe)
    protected void showAccountSecurity() {
        // Mobile and email are read from the presenter at click time and passed as extras.
        startActivity(new Intent(this, AccountSecurityActivity.class)
                .putExtra("extra_phone", presenter.getMobile()).putExtra("extra_email", presenter.getEmail()));
    }

    @OnClick(R.id.chatuser_address)
    protected void showAddress() {
        startActivity(new Intent(this, AddressActivity.class));
    }

    @OnClick(R.id.chatuser_invoice)
    protected void showInvoice() {
        startActivity(new Intent(this, InvoiceActivity.class));
    }

    @OnClick(R.id.chatuser_fullname)
    protected void updateFullName() {
        Intent intent = new Intent(this, NickNameActivity.class);
        intent.putExtra("extra_full_name", presenter.getFullName());
        // Both name screens start under request code 3; onActivityResult tells them apart by which
        // extra key the result carries.
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.tv_nickname)
    protected void updateNickName() {
        Intent intent = new Intent(this, NickNameActivity.class);
        intent.putExtra("extra_nick_name", presenter.getNickname());
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.chatuser_sex)
    protected void updateSex() {
        // The list index is the gender code plus one, so a gender of 0 preselects item 1;
        // onSexConfirmed subtracts the one again, so confirming item 2 sends updateGender(1).
        // Cancel sends nothing, and selectedSex is reset from the presenter on the next open.
        selectedSex = presenter.getGender() + 1;
        // custom dialog
        new AlertDialog.Builder(UserInfoActivity.this, R.style.MyAlertDialogStyle).setTitle(getString(R.string.chatuser_sex_pick))
                .setPositiveButton(getString(R.string.yes), UserInfoConfirmListener.create(this)).setSingleChoiceItems(getResources().getStringArray(R.array.genders), selectedSex, UserInfoSexChoiceListener.create(this))
                .setNegativeButton(getString(R.string.cancel), null).show();
    }

    final void onSexSelected(DialogInterface dialog, int which) {
        // Only records the tapped index; the presenter hears nothing until the positive button is
        // pressed.
        selectedSex = which;
    }

    final void onSexConfirmed(DialogInterface dialog, int which) {
        // Turns the stored list index back into a gender code by subtracting one, whatever the
        // dialog's own which argument says.
        presenter.updateGender(this.selectedSex - 1);
    }
}

/*
 * Tests the profile screen against the test server: a nickname saved from the editor screen and a
 * sex chosen in a list dialog are read back from the server, and a camera photo goes through the
 * crop before its upload. ProfileFlow plays the camera, crop and returning screens, and
 * AppRule.waitFor polls for the asynchronous loads and uploads. The last test rebuilds the profile
 * between the camera request and its answer.
 */
package com.elnotro.android.pei.buyer.profile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.NickNameActivity;
import com.elnotro.android.pei.buyer.ui.other.UserInfoActivity;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static com.elnotro.android.pei.buyer.account.AccountFlow.click;
import static com.elnotro.android.pei.buyer.profile.ProfileFlow.*;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screen, opened as the Mine tab opens it: a name edited in the one-field editor, the
 * sex picked, the avatar taken with the camera, cropped and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void nicknameAndSexAreChangedOnTheServer() throws Exception {
        // The token is kept so the server's copy of the user can be read at the end.
        String token = login("buyer1");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent());
        AppRule.waitFor(() -> "Buyer One".equals(text(profile, R.id.tv_nickname)));
        // The seeded user starts with the no-sex text shown.
        assertEquals(profile.getString(R.string.sex_no), text(profile, R.id.chatuser_sex));

        click(profile, R.id.tv_nickname);
        // The nickname tap started the editor; follow builds it from that intent.
        NickNameActivity editor = follow(profile, NickNameActivity.class);
        assertEquals("Buyer One", text(editor, R.id.et_value));
        ((EditText) editor.findViewById(R.id.et_value)).setText("Parts buyer");
        click(editor, R.id.tool_bar_save);
        // The new name reaches the profile only through the editor's result, which returnTo
        // delivers.
        returnTo(profile, editor);
        assertEquals("Parts buyer", text(profile, R.id.tv_nickname));

        // the rows follow BaseConstants: 0 female, 1 male
        click(profile, R.id.chatuser_sex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 picks the row that the checks below expect to show as male and to store as
        // gender 1.
        sex.getListView().performItemClick(null, 2, 2);
        // The pick is only committed by the positive button.
        sex.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppRule.waitFor(() -> profile.getString(R.string.sex_male).equals(text(profile, R.id.chatuser_sex)));

        User stored = serverUser(token);
        assertEquals("Parts buyer", stored.getNickName());
        // getGender is compared as a boxed Integer, so 1 is boxed for assertEquals.
        assertEquals(Integer.valueOf(1), stored.getGender());
    }

    @Test
    public void avatarFromTheCameraIsUploadedAndShown() throws Exception {
        String token = login("buyer1");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent());
        AppRule.waitFor(() -> "Buyer One".equals(text(profile, R.id.tv_nickname)));

        click(profile, R.id.ll_avatar);
        // The avatar row opens a popup window, not a dialog, so it is taken from the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.camera_capture).performClick();
        // The three camera bytes are no image; the byte check below shows the crop, not this
        // photo, was uploaded.
        takePhoto(profile, new byte[]{1, 2, 3});
        ByteArrayOutputStream square = new ByteArrayOutputStream();
        // The 8 by 8 PNG is encoded once, so the same bytes are written by crop and compared after
        // the download.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, square);
        crop(profile, square.toByteArray());

        // The upload runs asynchronously, so the server is polled until it holds an avatar.
        AppRule.waitFor(() -> serverUser(token).getAvatar() != null);
        String url = FileUrlHelper.toUrl(serverUser(token).getAvatar());
        try (InputStream stored = new URL(url).openStream()) {
            // Byte-for-byte equality shows the cropped file was uploaded unchanged.
            assertArrayEquals(square.toByteArray(), stored.readAllBytes());
        }
        // shown: the profile's image view loaded that URL
        AppRule.waitFor(() -> !MemoryCacheUtils.findCacheKeysForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty());
    }

    /** The system may destroy the profile while the camera is in front; the photo still goes to the crop. */
    @Test
    public void cameraPhotoIsCroppedAfterTheProfileWasRecreated() throws Exception {
        login("buyer1");
        // Built directly instead of with open, so the controller can recreate the screen.
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class, new Intent()).setup();
        click(screen.get(), R.id.ll_avatar);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.camera_capture).performClick();

        // recreate destroys the screen and builds a new one; the camera answer below goes to that
        // new instance.
        screen.recreate();
        takePhoto(screen.get(), new byte[]{1, 2, 3});
        // started throws when the crop screen was not launched, so this call is the assertion.
        started(screen.get(), "com.soundcloud.android.crop.CropImageActivity");
    }
}

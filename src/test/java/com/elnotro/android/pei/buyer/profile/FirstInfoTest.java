/*
 * Drives the first-use profile screen for buyer2, who has chat enabled, through both required
 * fields before saving. Saving with no nickname sets a field error, and saving with no avatar
 * gives a toast. Picking and cropping a photo uploads the avatar. A full save finishes the screen
 * with RESULT_OK and writes the nickname and avatar both to the user and to the chat profile.
 */
package com.elnotro.android.pei.buyer.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.chat.ChatFlow;
import com.elnotro.android.pei.buyer.ui.other.BuyerFirstInfoActivity;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.elnotro.android.pei.buyer.account.AccountFlow.click;
import static com.elnotro.android.pei.buyer.profile.ProfileFlow.*;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.pickPhoto;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-use profile: nickname and avatar are both required, then saved to the profile and the
 * chat profile.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstInfoTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void emptyNicknameIsRefusedAndAFullProfileIsSaved() throws Exception {
        String token = login("buyer2");
        // activateChat gives the chat user id used at the end to read the chat profile.
        String chatUser = ChatFlow.activateChat(app.server, "13800000002");
        // Granting storage read permission keeps the photo pick from being stopped by a permission
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BuyerFirstInfoActivity screen = open(BuyerFirstInfoActivity.class, new Intent());

        screen.findViewById(R.id.tool_bar_save).performClick();
        EditText nickname = (EditText) screen.findViewById(R.id.et_nickname);
        assertEquals(screen.getString(R.string.val_empty_nickname), nickname.getError().toString());
        type(screen, R.id.et_nickname, "Parts buyer");
        screen.findViewById(R.id.tool_bar_save).performClick();
        assertEquals(screen.getString(R.string.not_upload_head_pic), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        click(screen, R.id.bt_upload_pic);
        File photo = File.createTempFile("photo", ".jpg");
        // Any bytes will do for the picked file; the cropped bytes differ from them.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pickPhoto(screen, photo);
        crop(screen, new byte[]{4, 5, 6});
        AppRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's progress

        screen.findViewById(R.id.tool_bar_save).performClick();
        AppRule.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        User user = serverUser(token);
        assertEquals("Parts buyer", user.getNickName());
        assertNotNull(user.getAvatar());
        // The chat profile is read through a new UserCommonApi with the same token.
        NetChatUser chat = new UserCommonApi(RuntimeEnvironment.getApplication()).getChatUser(token, chatUser)
                .toBlocking().single();
        assertEquals("Parts buyer", chat.getChatNickName());
        // The chat avatar must be the same stored avatar as the user's.
        assertEquals(user.getAvatar(), chat.getChatAvatar());
    }
}

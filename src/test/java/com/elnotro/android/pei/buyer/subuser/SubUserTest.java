/*
 * Takes a buyer's sub-account through its whole life. The list screen starts empty. The add screen
 * picks, crops and uploads an avatar, then submits the form. The list row then disables the
 * sub-account and, after a confirmation dialog, deletes it. Each step is checked twice: on screen,
 * and through subUsers, which reads the sub-accounts with the buyer's login token.
 */
package com.elnotro.android.pei.buyer.subuser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.SubUserAddActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.app;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.click;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.pickPhoto;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.row;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.rowText;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubUserTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void subUserIsAddedWithAnAvatarThenDisabledAndDeletedOnTheServer() throws Exception {
        // The token is kept so that later checks can query the sub-accounts as this buyer.
        String token = login("buyer1");
        // Storage read is granted up front, so picking a photo from storage is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SubUserListActivity list = open(SubUserListActivity.class, new Intent());
        // The empty-state view shows that the buyer starts with no sub-accounts, so the later
        // count of one comes from this test alone.
        AppRule.waitFor(() -> list.findViewById(R.id.no_content).isShown());

        click(list, R.id.btn_add_sub_user);
        // started returns the intent the list screen launched. It builds the add screen here and
        // is handed back as the add screen's result further down.
        Intent addIntent = started(list, SubUserAddActivity.class.getName());
        SubUserAddActivity add = open(SubUserAddActivity.class, addIntent);
        // the avatar: picked from the gallery, cropped, uploaded
        click(add, R.id.rl_head);
        // Any bytes will do; the pick only needs an existing file.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pickPhoto(add, photo);
        // Picking the photo must lead to the crop screen, whose intent names the file where the
        // crop result is expected.
        Intent crop = started(add, "com.soundcloud.android.crop.CropImageActivity");
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop screen is never run, so the test writes the cropped file itself at the path the
        // app gave, then reports success.
        Files.write(new File(output.getPath()).toPath(), new byte[]{4, 5, 6});
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent());

        type(add, R.id.et_phone, "13700000009");
        type(add, R.id.et_nick_name, "Shop boy");
        type(add, R.id.et_real_name, "Zhang San");
        // Submitting only after the progress dialog has closed ensures the avatar upload has
        // finished, so the stored sub-user has an avatar to check.
        AppRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's progress
        click(add, R.id.btn_submit);
        AppRule.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not pass a result from one activity to another, so the add screen's OK
        // is delivered to the list by hand; the wait below then needs the rows to reload to one.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_sub_user_list);
        AppRule.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Index 0 is the new sub-user, since the list was empty before.
        SubUser stored = subUsers(token).get(0);
        assertEquals("Shop boy", stored.getNickName());
        assertNotNull(stored.getAvatar());

        // The wait passes only when the server reports the sub-user disabled and its row's button
        // offers to enable it again.
        row(rows, 0).findViewById(R.id.tv_enable).performClick();
        AppRule.waitFor(() -> !subUsers(token).get(0).isEnable()
                && rowText(rows, 0, R.id.tv_enable).equals(list.getString(R.string.sub_user_enable)));

        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        // The delete tap's confirmation is the latest dialog; the delete goes ahead through its
        // confirm button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The server is checked before the list, so the test cannot pass on an empty list while
        // the server still holds the record.
        AppRule.waitFor(() -> subUsers(token).isEmpty());
        AppRule.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertFalse(confirm.isShowing());
    }

    /**
     * Blocks until the first answer of the sub-user API arrives, so the server's state is read
     * independently of any screen.
     */
    private static List<SubUser> subUsers(String token) {
        return app().subUserCommonApi().getSubUsers2(token).toBlocking().first().getSubUsers();
    }
}

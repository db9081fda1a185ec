/*
 * Walks the buyer's assign wizard, a ViewPager of agreement, contact, company and done pages. It
 * then reads the stored AssignInfo through the user repository and checks that the info screen
 * shows it. Page changes are awaited through the pager's current item, because a page only
 * advances once its step's work is done. Logging in, opening, typing, clicks, area choosing and
 * photo picking come from SharedScreensFlow.
 */
package com.elnotro.android.pei.buyer.assign;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity;
import com.elnotro.android.pei.buyer.ui.other.BuyerAssignInfoActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.value.IntHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.app;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.choose;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.click;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.login;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.pickPhoto;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.text;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AssignTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void assignStepsAreStoredAndShownBack() throws Exception {
        login("buyer1");
        BuyerAssignActivity wizard = open(BuyerAssignActivity.class, new Intent());
        ViewPager pager = (ViewPager) wizard.findViewById(R.id.view_pager);
        click(wizard, R.id.btn_next); // the agreement

        type(wizard, R.id.et_contact_name, "Li Si");
        type(wizard, R.id.et_contact_phone, "13800000001");
        // rb_repair selects the repair type, which the info screen later shows as
        // assign_type_repair.
        click(wizard, R.id.rb_repair);
        click(wizard, R.id.btn_contact_next);
        // Page 2 is the company page, after the agreement at 0 and the contact page at 1.
        AppRule.waitFor(() -> pager.getCurrentItem() == 2);

        type(wizard, R.id.et_company_name, "Good Repair");
        type(wizard, R.id.et_license_no, "L-001");
        click(wizard, R.id.tv_area);
        choose(choose(choose(null, 0), 0), 0); // Guangdong, Shenzhen, Nanshan
        AppRule.waitFor(() -> text(wizard, R.id.tv_area).equals("Guangdong Shenzhen Nanshan"));
        click(wizard, R.id.iv_id_pic);
        // The test only asserts that idPic is set, so a tiny temporary file is enough for the
        // picker.
        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pickPhoto(wizard, photo);
        // The upload dialog is kept in a local before waiting, since a later dialog would replace
        // what getLatestDialog returns.
        Dialog upload = ShadowDialog.getLatestDialog();
        AppRule.waitFor(() -> !upload.isShowing());
        click(wizard, R.id.btn_submit);
        // Page 3 appears only after the submit has gone through.
        AppRule.waitFor(() -> pager.getCurrentItem() == 3); // done

        AssignInfo stored = (AssignInfo) app().userRepository().loadAssignInfo()[0].toBlocking().first();
        // After submit the stored record has status 3 and keeps the contact name and photo from
        // the earlier pages.
        assertEquals(3, stored.getStatus());
        assertEquals("Li Si", stored.getContactName());
        assertNotNull(stored.getIdPic());

        BuyerAssignInfoActivity info = open(BuyerAssignInfoActivity.class, new Intent());
        // The info screen loads on its own, so the first field is awaited before the rest are
        // read.
        AppRule.waitFor(() -> text(info, R.id.tv_company_name).equals("Good Repair"));
        assertEquals("Guangdong Shenzhen Nanshan", text(info, R.id.tv_company_area));
        assertEquals(info.getString(R.string.assign_type_repair), text(info, R.id.tv_type));
        assertEquals("3", text(info, R.id.last_index));
        EventBus.getInstance().post(new IntHolder(1)); // an ErrorView retry reloads
        AppRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The reload must show the same value as before.
        assertEquals("3", text(info, R.id.last_index));
    }
}

/*
 * Drives the address list and editor end to end against the server, for a buyer logged in before
 * each test. Two modes are covered: the plain mode, where the list only manages addresses, and
 * mode 1. In mode 1 the list is opened with extra_mode 1 and extra_address_id, and it returns a
 * chosen address and closes. Every change is checked twice, on the server through
 * AddressFlow.server and in the list's rows, and failing input is checked to leave the server
 * untouched.
 */
package com.elnotro.android.pei.buyer.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.ui.other.AddressActivity;
import com.elnotro.android.pei.buyer.ui.other.AddressEditActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.elnotro.android.pei.buyer.address.AddressFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logInBuyer() {
        logIn();
    }

    /** The profile screen opens the list with a plain intent (mode 0). */
    @Test
    public void addressAddedEditedMadeDefaultAndDeleted() throws Exception {
        AddressActivity list = open(AddressActivity.class, new Intent());
        // The buyer starts with no addresses, so the empty view shows before anything is added.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_content).getVisibility());
        // Both passes run the same steps, and the second starts only after finish has handed the
        // first result back to the list.
        for (String name : new String[]{"Li Lei", "Han Mei"}) {
            list.findViewById(R.id.btnAdd).performClick();
            Activity editor = follow(list);
            type(editor, R.id.et_receiver_name, name);
            type(editor, R.id.et_mobile, "13811112222");
            editor.findViewById(R.id.tv_area).performClick();
            // The three names are walked level by level, from province down to district.
            pickArea(editor, "Guangdong", "Shenzhen", "Nanshan");
            type(editor, R.id.et_area_info, "1 Sea Road");
            editor.findViewById(R.id.btn_save).performClick();
            finish(list, editor);
        }
        List<Address> stored = server().getAddresses(token()).toBlocking().single();
        assertEquals(2, stored.size());
        // Index 1 is the second address added, so the server lists addresses in creation order,
        // and the area is the three picked names joined by spaces.
        assertEquals("Guangdong Shenzhen Nanshan", stored.get(1).getArea());
        assertEquals(2, rows(list, R.id.rvAddress));

        row(list, R.id.rvAddress, "Han Mei").performClick();
        Activity editor = follow(list);
        type(editor, R.id.et_area_info, "2 Sea Road");
        // Ticking default on the second address must clear the flag on the first; the server
        // entries are checked both ways.
        editor.findViewById(R.id.cb_default).performClick();
        editor.findViewById(R.id.btn_save).performClick();
        finish(list, editor);
        stored = server().getAddresses(token()).toBlocking().single();
        assertEquals("2 Sea Road", stored.get(1).getAreaInfo());
        assertEquals(1, stored.get(1).getDefaultVal());
        assertEquals(0, stored.get(0).getDefaultVal());
        // The list shows the default badge on the row it reloaded after the save.
        assertEquals(View.VISIBLE, row(list, R.id.rvAddress, "Han Mei").findViewById(R.id.tv_default).getVisibility());

        row(list, R.id.rvAddress, "Li Lei").performClick();
        editor = follow(list);
        // Delete asks first in a SweetAlert dialog, and confirm taps it before the editor can
        // close.
        editor.findViewById(R.id.btn_delete).performClick();
        confirm();
        finish(list, editor);
        stored = server().getAddresses(token()).toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("Han Mei", stored.get(0).getReceiverName());
        assertEquals(1, rows(list, R.id.rvAddress));
    }

    /** Order submission opens the list in mode 1 with the address it holds. */
    @Test
    public void addressPickedEditedAndDeletedFromOrderSubmission() throws Exception {
        long held = seedAddress("Li Lei", 440305);
        long other = seedAddress("Han Mei", 110105);
        // One intent serves all three openings below; open sets its class again each time, which
        // leaves it unchanged.
        Intent fromOrder = new Intent().putExtra("extra_mode", 1).putExtra("extra_address_id", held);

        AddressActivity list = open(AddressActivity.class, fromOrder);
        // iv_select marks the address the order already holds.
        assertEquals(View.VISIBLE, row(list, R.id.rvAddress, "Li Lei").findViewById(R.id.iv_select).getVisibility());
        // In mode 1 a row tap selects instead of editing, so the list finishes at once with the
        // picked Address in its result.
        row(list, R.id.rvAddress, "Han Mei").performClick();
        assertTrue(list.isFinishing());
        Address picked = (Address) shadowOf(list).getResultIntent().getSerializableExtra("extra_address");
        assertEquals(other, (long) picked.getAddressId());

        list = open(AddressActivity.class, fromOrder);
        // ib_edit still opens the editor in mode 1, and saving the held address makes the list
        // return the edited copy and close.
        row(list, R.id.rvAddress, "Li Lei").findViewById(R.id.ib_edit).performClick();
        Activity editor = follow(list);
        type(editor, R.id.et_receiver_name, "Li Lei Jr");
        editor.findViewById(R.id.btn_save).performClick();
        finish(list, editor);
        assertTrue(list.isFinishing());
        picked = (Address) shadowOf(list).getResultIntent().getSerializableExtra("extra_address");
        assertEquals("Li Lei Jr", picked.getReceiverName());

        list = open(AddressActivity.class, fromOrder);
        row(list, R.id.rvAddress, "Li Lei Jr").findViewById(R.id.ib_edit).performClick();
        editor = follow(list);
        editor.findViewById(R.id.btn_delete).performClick();
        confirm();
        finish(list, editor);
        // Deleting the held address still ends the list with RESULT_OK, but with no address in the
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertNull(shadowOf(list).getResultIntent().getSerializableExtra("extra_address"));
    }

    /** Deleting an address that is already gone on the server: the editor says so and frees the screen. */
    @Test
    public void failedDeletionIsReportedAndTheScreenFreed() throws Exception {
        long gone = seedAddress("Li Lei", 440305);
        AddressActivity list = open(AddressActivity.class, new Intent());
        row(list, R.id.rvAddress, "Li Lei").performClick();
        Activity editor = follow(list);
        // The address is removed on the server behind the editor's back; lastOrDefault allows a
        // stream that ends without a value.
        server().deleteAddress(token(), gone).toBlocking().lastOrDefault(null);

        // Clearing toasts first means the wait below can only be satisfied by this deletion's
        // message.
        ShadowToast.reset();
        editor.findViewById(R.id.btn_delete).performClick();
        confirm();
        AppRule.waitFor(() -> ShadowToast.getLatestToast() != null);

        // The latest dialog is closed and the editor stays open, so the buyer can carry on.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }

    /** Saving before an area is picked: the screen says what is missing and sends nothing. */
    @Test
    public void addressWithoutAreaIsNotSent() throws Exception {
        AddressActivity list = open(AddressActivity.class, new Intent());
        list.findViewById(R.id.btnAdd).performClick();
        AddressEditActivity editor = (AddressEditActivity) follow(list);
        type(editor, R.id.et_receiver_name, "Li Lei");
        type(editor, R.id.et_mobile, "13811112222");
        type(editor, R.id.et_area_info, "1 Sea Road");
        editor.findViewById(R.id.btn_save).performClick();
        AppRule.waitFor(() -> true);

        // The toast names the missing area, the editor stays open, and the server list is still
        // empty.
        assertEquals(editor.getString(R.string.val_address_incomplete), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(server().getAddresses(token()).toBlocking().single().isEmpty());
    }
}

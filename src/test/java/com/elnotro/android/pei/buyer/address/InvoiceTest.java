/*
 * Drives the invoice list and editor against the server, for a buyer logged in before each test,
 * through AddressFlow's steps. One test saves a company invoice with its tax fields, then a plain
 * one marked default. It checks that the default flag moves on the server and that the badges in
 * the list move with it. The other test opens the list in mode 1 with extra_invoice_id and checks
 * that a tap returns the other invoice and finishes.
 */
package com.elnotro.android.pei.buyer.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.ui.other.InvoiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.elnotro.android.pei.buyer.address.AddressFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logInBuyer() {
        logIn();
    }

    /** A company header is saved with its tax fields; a later default takes the badge from it. */
    @Test
    public void companyInvoiceSavedThenAnotherMadeDefault() throws Exception {
        InvoiceActivity list = open(InvoiceActivity.class, new Intent());
        list.findViewById(R.id.btnAdd).performClick();
        Activity editor = follow(list);
        // Choosing company makes the tax fields typed next part of the saved invoice and sets
        // isTaxInvoice to 1.
        editor.findViewById(R.id.rb_company).performClick();
        type(editor, R.id.et_invoice_title, "Bright Parts Ltd");
        type(editor, R.id.et_invoice_number, "91440300MA5");
        type(editor, R.id.et_bank_name, "Merchants Bank");
        type(editor, R.id.et_bank_account, "6225880011");
        type(editor, R.id.et_invoice_address, "1 Sea Road");
        type(editor, R.id.et_invoice_mobile, "075512345678");
        // This invoice is made default here, and the second save below must take the flag away.
        editor.findViewById(R.id.cb_default).performClick();
        editor.findViewById(R.id.btn_save).performClick();
        finish(list, editor);

        // At this point the saved invoice is the only one, so index 0 is the company header.
        Invoice stored = server().getInvoices(token()).toBlocking().single().get(0);
        assertEquals(1, stored.getIsTaxInvoice());
        assertEquals("91440300MA5", stored.getInvoiceNumber());
        assertEquals("6225880011", stored.getBankAccount());
        View company = row(list, R.id.rvInvoice, "Bright Parts Ltd");
        // Company rows show the company title string in tv_type.
        assertEquals(list.getString(R.string.title_value_company_title),
                ((TextView) company.findViewById(R.id.tv_type)).getText().toString());

        list.findViewById(R.id.btnAdd).performClick();
        editor = follow(list);
        // This one stays on the default type with only a title typed, which the server stores as
        // isTaxInvoice 0.
        type(editor, R.id.et_invoice_title, "Li Lei");
        editor.findViewById(R.id.cb_default).performClick();
        editor.findViewById(R.id.btn_save).performClick();
        finish(list, editor);
        List<Invoice> all = server().getInvoices(token()).toBlocking().single();
        // Index 0 is still the company invoice, so the list comes back in creation order, and its
        // default flag is now 0.
        assertEquals(0, all.get(0).getDefaultVal());
        assertEquals(0, all.get(1).getIsTaxInvoice());
        assertEquals(View.GONE, row(list, R.id.rvInvoice, "Bright Parts Ltd").findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.VISIBLE, row(list, R.id.rvInvoice, "Li Lei").findViewById(R.id.tv_default).getVisibility());
    }

    /** Order submission opens the list in mode 1 with the invoice it holds; a tap returns another. */
    @Test
    public void invoicePickedForOrderSubmission() throws Exception {
        long held = seedInvoice("Li Lei");
        long other = seedInvoice("Han Mei");
        InvoiceActivity list = open(InvoiceActivity.class,
                new Intent().putExtra("extra_mode", 1).putExtra("extra_invoice_id", held));
        // iv_select marks the invoice the order already holds.
        assertEquals(View.VISIBLE, row(list, R.id.rvInvoice, "Li Lei").findViewById(R.id.iv_select).getVisibility());

        // Tapping another row in mode 1 returns it and closes the list, without opening the
        // editor.
        row(list, R.id.rvInvoice, "Han Mei").performClick();
        assertTrue(list.isFinishing());
        Invoice picked = (Invoice) shadowOf(list).getResultIntent().getSerializableExtra("extra_invoice");
        assertEquals(other, (long) picked.getInvoiceId());
    }
}

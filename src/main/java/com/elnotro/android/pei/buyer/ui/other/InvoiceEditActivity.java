/*
 * The form is filled through showInvoice from the invoice handed to InvoiceEditPresenter.attach,
 * and the presenter reads it back through the getters as trimmed text and 1 or 0 flags. The header
 * radio shows or hides the tax block, and the default checkbox keeps defaultValue in step. A text
 * snapshot of the form, taken once the screen is set up, is compared with the live form to decide
 * whether leaving needs a save-or-discard prompt. save checks the required fields before asking
 * the presenter, and onInvoiceSaved and onInvoiceDeleted end the screen with the result.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceEditPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.InvoiceEditView;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Adds (no extra_invoice) or edits one invoice: a personal header needs its title, a company
 * header also its tax fields. Answers RESULT_OK with extra_invoice, plus extra_type_delete when it
 * was deleted. Leaving with unsaved changes asks whether to save them.
 */
public class InvoiceEditActivity extends PresenterActivity<InvoiceEditPresenter> implements InvoiceEditView {

    private RadioGroup rgHeader;
    private TextView etTitle;
    private View layoutTax;
    /**
     * Ordered number, bank name, bank account, address, mobile; showInvoice's tax array and the
     * taxValue indexes 0 to 4 rely on this same order.
     */
    private TextView[] taxFields;
    private CheckBox cbDefault;
    /**
     * 1 when the default box is checked, else 0. It is set only by updateDefault, so it also
     * follows the box when showInvoice ticks it.
     */
    private int defaultValue;
    /**
     * The formState text right after loading; isEdited compares the live form against it.
     */
    private String shown;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_invoice_edit;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_invoice_edit);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        rgHeader = (RadioGroup) findViewById(R.id.rg_header);
        etTitle = (TextView) findViewById(R.id.et_invoice_title);
        layoutTax = findViewById(R.id.layout_tax);
        taxFields = new TextView[]{(TextView) findViewById(R.id.et_invoice_number),
                (TextView) findViewById(R.id.et_bank_name), (TextView) findViewById(R.id.et_bank_account),
                (TextView) findViewById(R.id.et_invoice_address), (TextView) findViewById(R.id.et_invoice_mobile)};
        cbDefault = (CheckBox) findViewById(R.id.cb_default);
        // Both listeners are set before the first check and before attach, so the initial header
        // and any loaded invoice reach layoutTax and defaultValue through them.
        rgHeader.setOnCheckedChangeListener(InvoiceEditRadioListener.create(this));
        cbDefault.setOnCheckedChangeListener(InvoiceEditCheckedListener.create(this));
        // A new invoice starts with the personal header, which hides the tax block through
        // onHeaderChecked.
        rgHeader.check(R.id.rb_personal);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        findViewById(R.id.btn_delete).setOnClickListener(v -> presenter.confirmDelete());
        presenter.attach(this, (Invoice) getIntent().getSerializableExtra("extra_invoice"));
        // Taken after attach, so the values shown by then count as the unedited state.
        shown = formState();
    }

    @Override
    public void showInvoice(Invoice invoice) {
        if (invoice == null) {
            return;
        }
        // Only isTaxInvoice 1 selects the company header; any other value shows personal.
        rgHeader.check(invoice.getIsTaxInvoice() == 1 ? R.id.rb_company : R.id.rb_personal);
        etTitle.setText(invoice.getInvoice());
        String[] tax = {invoice.getInvoiceNumber(), invoice.getBankName(), invoice.getBankAccount(),
                invoice.getAddress(), invoice.getMobile()};
        for (int i = 0; i < tax.length; i++) {
            taxFields[i].setText(tax[i]);
        }
        // Ticking the box here fires the checked listener, which sets defaultValue to match.
        cbDefault.setChecked(invoice.getDefaultVal() == 1);
        // The delete button is made visible only here, once an existing invoice has been shown.
        findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
    }

    void onHeaderChecked(RadioGroup group, int checkedId) {
        layoutTax.setVisibility(checkedId == R.id.rb_company ? View.VISIBLE : View.GONE);
    }

    void updateDefault(CompoundButton button, boolean checked) {
        defaultValue = checked ? 1 : 0;
    }

    private void save() {
        // The title is always required, and under a company header all five tax fields are too.
        // For example, a company invoice with an empty bank account makes complete false, shows
        // the incomplete toast and saves nothing.
        boolean complete = !getInvoiceTitle().isEmpty();
        // The isTaxInvoice test sits in the loop condition, so under a personal header the tax
        // fields are never checked.
        for (int i = 0; i < taxFields.length && isTaxInvoice() == 1; i++) {
            complete &= !taxField(i).isEmpty();
        }
        if (!complete) {
            showErrorToast(getString(R.string.val_invoice_incomplete));
            return;
        }
        presenter.saveInvoice();
    }

    /**
     * Confirm of the unsaved-changes prompt: save and, on success, leave.
     */
    void updateInvoice(SweetAlertDialog dialog) {
        // If save finds the form incomplete, the dialog is already gone and the screen stays open
        // with the toast; it closes only through onInvoiceSaved.
        dialog.dismiss();
        save();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the toolbar navigation path, so both ask about unsaved changes.
        navigationClicked();
    }

    @Override
    protected void navigationClicked() {
        if (!isEdited()) {
            finish();
            return;
        }
        // Discard dismisses the dialog and closes without saving; the confirm path goes through
        // InvoiceEditAlertListener.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.title_unsaved_edit))
                .setConfirmText(getString(R.string.edit_save))
                .setCancelText(getString(R.string.edit_discard))
                .setConfirmClickListener(InvoiceEditAlertListener.create(this))
                .setCancelClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    private String formState() {
        // Joins the header flag, title, five tax values and default flag with newlines. Tax values
        // are null under a personal header, so text left in hidden tax fields counts as no change.
        return TextUtils.join("\n", new Object[]{isTaxInvoice(), getInvoiceTitle(), getInvoiceNumber(),
                getBankName(), getBankAccount(), getAddress(), getMobile(), defaultValue});
    }

    @Override
    public boolean isEdited() {
        // For example, ticking only the default box turns the last line from 0 to 1, so the
        // strings differ and leaving prompts.
        return !formState().equals(shown);
    }

    private String taxField(int index) {
        return taxFields[index].getText().toString().trim();
    }

    /**
     * A tax field counts only under a company header; null otherwise.
     */
    private String taxValue(int index) {
        // Gives the same trimmed text the completeness check reads, but only when the company
        // header is chosen.
        return isTaxInvoice() == 1 ? taxField(index) : null;
    }

    @Override
    public String getInvoiceTitle() {
        return etTitle.getText().toString().trim();
    }

    @Override
    public int isTaxInvoice() {
        // 0 covers the personal header and the case where no button is checked.
        return rgHeader.getCheckedRadioButtonId() == R.id.rb_company ? 1 : 0;
    }

    @Override
    public String getInvoiceNumber() {
        return taxValue(0);
    }

    @Override
    public String getBankName() {
        return taxValue(1);
    }

    @Override
    public String getBankAccount() {
        return taxValue(2);
    }

    @Override
    public String getAddress() {
        return taxValue(3);
    }

    @Override
    public String getMobile() {
        return taxValue(4);
    }

    @Override
    public int getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void onInvoiceSaved(Invoice invoice) {
        setResult(RESULT_OK, new Intent().putExtra("extra_invoice", invoice));
        finish();
    }

    @Override
    public void onInvoiceDeleted(Invoice invoice) {
        // The same invoice extra as a save, with extra_type_delete set to true, tells the caller
        // this result is a removal.
        setResult(RESULT_OK, new Intent().putExtra("extra_invoice", invoice)
                .putExtra("extra_type_delete", true));
        finish();
    }
}

package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Invoice;

/**
 * Screen for one invoice: title, header (isTaxInvoice 1 = company, with its tax fields) and
 * default flag; hears of the save or delete.
 */
public interface InvoiceEditView extends IBaseView {
    void showInvoice(Invoice invoice);

    String getInvoiceTitle();

    int isTaxInvoice();

    String getInvoiceNumber();

    String getBankName();

    String getBankAccount();

    String getAddress();

    String getMobile();

    int getDefaultValue();

    boolean isEdited();

    void onInvoiceSaved(Invoice invoice);

    void onInvoiceDeleted(Invoice invoice);
}

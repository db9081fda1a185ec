package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Invoice;

/**
 * Edits one invoice; getId returns an int here, while AddressView.getId returns a long.
 */
public interface InvoiceEditView extends IBaseView {
    void saveInvoice(Invoice invoice);

    void deleteInvoice(Invoice invoice);

    void setDefaultInvoice(Invoice invoice);

    String getTitle();

    int getType();

    int getId();

    boolean isDefault();

}

package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Invoice;

import java.util.List;

/**
 * Invoice list screen: the presenter hands over its list once and then asks for redraws.
 */
public interface InvoiceView extends IBaseView {
    void showInvoices(List<Invoice> invoices);

    void showLoading();

    void hideLoading();

    void refreshList();

    void showError();
}

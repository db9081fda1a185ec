package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.Invoice;

import java.util.List;

/**
 * Invoice list screen with the same progress, empty and error states as the address list.
 */
public interface InvoiceView extends IBaseView {
    void showInvoices(List<Invoice> data);

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void showError();
}

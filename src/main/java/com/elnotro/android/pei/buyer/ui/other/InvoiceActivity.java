/*
 * Lists the invoices supplied by an InvoiceListPresenter in a vertical RecyclerView and switches
 * between loading, error and empty-state views. The screen runs in the mode read from
 * "extra_mode": 0 manages the list, and any other value lets the user pick an invoice and hand it
 * back to the caller. Results from InvoiceEditActivity arrive in onActivityResult, which adds,
 * removes or returns the invoice depending on the "extra_type_delete" flag and the mode.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.ui.other.adapter.InvoiceAdapter;
import com.elnotro.android.pei.buyer.ui.other.presenter.InvoiceListPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.InvoiceView;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

public class InvoiceActivity extends PresenterActivity<InvoiceListPresenter> implements InvoiceView {

    @Bind(R.id.rvInvoice)
    RecyclerView rvInvoice;

    @Bind(R.id.no_content)
    NoContentView noContentView;

    @Bind(R.id.error_view)
    ErrorView errorView;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * 0 means manage and any other value means select; it is set once in onCreateView before the
     * adapter is built, and the adapter is given it too.
     */
    private int mode;

    InvoiceAdapter adapter;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showInvoices(List<Invoice> invoices) {
        adapter.setInvoices(invoices);
    }

    @OnClick(R.id.btnAdd)
    protected void addNewInvoice() {
        startActivityForResult(new Intent(this, InvoiceEditActivity.class), 1);
    }

    /**
     * With zero items the empty view replaces the others; otherwise only the empty view is hidden,
     * and the loading and error views keep their state.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            showNoContent();
        } else {
            noContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_invoice_edit);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_invoice_list;
    }

    /**
     * showLoading, showError and showNoContent each show their own view and hide the other two, so
     * only one of the three is visible at a time.
     */
    public void showNoContent() {
        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled edits are ignored. The edit screen returns the invoice under "extra_invoice"
        // and a delete flag that defaults to false when absent.
        if (RESULT_OK == resultCode) {
            Invoice invoice = (Invoice) data.getSerializableExtra("extra_invoice");
            boolean isDelete = data.getBooleanExtra("extra_type_delete", false);
            if (!isDelete) {
                if (mode == 0) {
                    presenter.addInvoice(invoice);
                } else {//代表选择
                    // In select mode the returned invoice goes straight back to this screen's
                    // caller with RESULT_OK, and the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("extra_invoice", invoice);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                // A delete result removes the invoice whatever the mode is.
                presenter.removeInvoice(invoice);
            }
        }

    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInvoice.setLayoutManager(linearLayoutManager);
        mode = getIntent().getIntExtra("extra_mode", 0);
        adapter = new InvoiceAdapter(this, mode);
        // A preselected invoice is marked in the adapter only when the caller sent
        // "extra_invoice_id"; the 0 default is never used inside this check.
        if (getIntent().hasExtra("extra_invoice_id")) {
            long invoiceId = getIntent().getLongExtra("extra_invoice_id", 0l);
            adapter.setSelectedId(invoiceId);
        }
        rvInvoice.setAdapter(adapter);
        // The presenter is attached last, after the adapter and layout manager exist, so any call
        // back into showInvoices or refreshList finds adapter set.
        presenter.attach(this);
    }
}

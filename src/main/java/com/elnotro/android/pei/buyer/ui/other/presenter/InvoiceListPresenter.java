/*
 * Keeps the invoice list shown by the view: attach hands the view the list and loads it from the
 * server, while addInvoice and removeInvoice patch it locally after an edit and then ask the view
 * to redraw. Between resume and pause, each IntHolder event reloads the whole list.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.interactor.GetInvoice;
import com.elnotro.android.pei.buyer.interactor.GetInvoiceList;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.ui.other.view.InvoiceView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

@PerActivity
public class InvoiceListPresenter implements Presenter {
    private GetInvoiceList invoiceLoader;
    InvoiceView view;
    /**
     * This is the list object handed to view.showInvoices; it is only changed in place and never
     * reassigned.
     */
    List<Invoice> invoices = new ArrayList<>();
    private Observable<IntHolder> refreshEvents;

    @Inject
    public InvoiceListPresenter(GetInvoiceList invoiceLoader, GetInvoice invoiceCache) {
        this.invoiceLoader = invoiceLoader;
        // Started once at construction with a plain DefaultSubscriber, so this presenter never
        // reads the result.
        invoiceCache.fetchInvoice(new DefaultSubscriber<>());
    }

    private void loadInvoices() {
        view.showLoading();
        invoiceLoader.fetchInvoices(new DefaultSubscriber<List<Invoice>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }

            @Override
            public void onNext(List<Invoice> list) {
                // The list is cleared and refilled in place, so the list passed in attach is the
                // one updated.
                invoices.clear();
                view.hideLoading();
                invoices.addAll(list);
                view.refreshList();
            }
        });
    }

    @Override
    public void resume() {
        refreshEvents = EventBus.getInstance().observe(IntHolder.class);
        refreshEvents.subscribe(new Action1<IntHolder>() {
            @Override
            public void call(IntHolder e) {
                onRefreshEvent(e);
            }
        });
    }

    private void onRefreshEvent(IntHolder e) {
        loadInvoices();
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, refreshEvents);
    }

    @Override
    public void destroy() {
        invoiceLoader.unsubscribe();
    }

    public void addInvoice(Invoice invoice) {
        // Move an already listed invoice to the top instead of duplicating it
        if (invoices.contains(invoice)) {
            invoices.remove(invoices.indexOf(invoice));
        }
        // A new default takes the flag from the others, as the server does
        if (invoice.getDefaultVal() == 1) {
            for (Invoice other : invoices) {
                other.setDefaultVal(0);
            }
        }
        invoices.add(0, invoice);
        view.refreshList();
    }

    public void attach(InvoiceView view) {
        this.view = view;
        view.showInvoices(invoices);
        loadInvoices();
    }

    /**
     * If the invoice is not in the list, the list is unchanged but the view is still refreshed.
     */
    public void removeInvoice(Invoice invoice) {
        if (invoices.contains(invoice)) {
            invoices.remove(invoices.indexOf(invoice));
        }
        view.refreshList();
    }
}

/*
 * Presents the invoice edit screen: attach shows the given invoice, saveInvoice either creates a
 * new invoice or sends edits to an existing one, and confirmDelete asks before deleting it. The
 * invoice field is shared by these paths; saving a new invoice fills in its server id, which moves
 * later saves onto the update path. Each result reaches the view through onInvoiceSaved or
 * onInvoiceDeleted, and errors appear as toasts.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.DeleteAddress;
import com.elnotro.android.pei.buyer.interactor.InvoiceDeleteUseCase;
import com.elnotro.android.pei.buyer.interactor.InvoiceSaveUseCase;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.ui.other.view.InvoiceEditView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.data.net.base.ServerException;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

@PerActivity
public class InvoiceEditPresenter implements Presenter {

    Context context;
    InvoiceEditView view;
    /**
     * Null, or lacking an id, means not yet stored on the server; saveInvoice branches on that.
     */
    Invoice invoice;
    private InvoiceSaveUseCase invoiceSaver;
    private InvoiceDeleteUseCase invoiceUpdater;
    private DeleteAddress invoiceDeleter;

    @Inject
    public InvoiceEditPresenter(Context context, InvoiceSaveUseCase invoiceSaver, InvoiceDeleteUseCase invoiceUpdater, DeleteAddress invoiceDeleter) {
        this.invoiceSaver = invoiceSaver;
        this.invoiceUpdater = invoiceUpdater;
        this.invoiceDeleter = invoiceDeleter;
        this.context = context;
    }

    /**
     * Requires a stored invoice because it reads invoice.getInvoiceId() directly; with a null
     * invoice this throws. On success the view is told which invoice was removed.
     */
    final void deleteInvoice(final SweetAlertDialog dialog) {
        view.showLoadingDialog(context.getString(R.string.loading_delete_invoice));
        invoiceDeleter.deleteInvoice(invoice.getInvoiceId(), new DefaultSubscriber<Void>() {
            @Override
            public void onFailure(Throwable e) {
                view.hideDialog();
                view.showErrorToast(context.getString(R.string.network_error));
            }

            @Override
            public void onError(ServerException se) {
                view.hideDialog();
                view.showErrorToast(se.getMessage());
            }

            @Override
            public void onCompleted() {
                view.hideDialog();
            }

            // Hides the dialog before reporting, so the view handles the deletion with no dialog
            // showing.
            @Override
            public void onNext(Void v) {
                view.hideDialog();
                view.onInvoiceDeleted(invoice);
            }
        });
    }

    /**
     * Deletion runs only from the dialog's confirm click, which passes that dialog on to
     * deleteInvoice.
     */
    public void confirmDelete() {
        view.showAlertDialog(context.getString(R.string.delete_invoice_title), context.getString(R.string.delete_invoice_message), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                deleteInvoice(sweetAlertDialog);
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // All three interactors are unsubscribed, whichever of them actually ran.
        invoiceSaver.unsubscribe();
        invoiceUpdater.unsubscribe();
        invoiceDeleter.unsubscribe();
    }

    @Override
    public void pause() {
    }

    /**
     * The invoice may be null for a new entry; saveInvoice then takes the create branch.
     */
    public void attach(InvoiceEditView view, Invoice invoice) {
        this.view = view;
        this.invoice = invoice;
        view.showInvoice(invoice);
    }

    public void saveInvoice() {
        // A new invoice is built from the form (the tax fields are null for a personal header),
        // with userName null. It replaces the previous reference.
        if (invoice == null || invoice.getInvoiceId() == null) {
            // Not stored yet: create a new invoice
            invoice = new Invoice(view.getInvoiceTitle(), null, view.getInvoiceNumber(),
                    view.getBankName(), view.getBankAccount(), view.getAddress(), view.getMobile(),
                    view.isTaxInvoice(), view.getDefaultValue()
            );
            view.showLoadingToast(context.getString(R.string.loading_save_invoice), true);
            invoiceSaver.saveInvoice(invoice, new DefaultSubscriber<Long>() {
                @Override
                public void onNext(Long id) {
                    // Storing the returned id moves the next saveInvoice call onto the update
                    // branch; for example, with an id of 17, a second save with edits calls
                    // updateInvoice on invoice 17.
                    invoice.setInvoiceId(id);
                    view.hideLoadingToast();
                    view.onInvoiceSaved(invoice);
                }

                @Override
                public void onError(ServerException se) {
                    view.showErrorToast(se.getMessage());
                    view.hideLoadingToast();
                }

                @Override
                public void onFailure(Throwable e) {
                    view.showErrorToast(context.getString(R.string.network_error));
                    view.hideLoadingToast();
                }
            });

        } else {
            // Existing invoice: only send an update if the user changed something
            if (view.isEdited()) {
                // The fields are copied onto the existing object before the request, so if the
                // update fails the object still holds the edited values.
                invoice.setInvoice(view.getInvoiceTitle());
                invoice.setIsTaxInvoice(view.isTaxInvoice());
                invoice.setInvoiceNumber(view.getInvoiceNumber());
                invoice.setBankName(view.getBankName());
                invoice.setBankAccount(view.getBankAccount());
                invoice.setAddress(view.getAddress());
                invoice.setMobile(view.getMobile());
                invoice.setDefaultVal(view.getDefaultValue());
                view.showLoadingToast(context.getString(R.string.loading_update_invoice), true);
                invoiceUpdater.updateInvoice(invoice, new DefaultSubscriber<Void>() {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(R.string.network_error));
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onError(ServerException se) {
                        view.showErrorToast(se.getMessage());
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onNext(Void v) {
                        // Reports the instance that attach received, now holding the edited
                        // fields.
                        view.onInvoiceSaved(invoice);
                        view.hideLoadingToast();
                    }
                });

            } else {
                // Nothing changed: the stored invoice goes back to the view without a request or a
                // loading toast.
                view.onInvoiceSaved(invoice);
            }
        }
    }

}

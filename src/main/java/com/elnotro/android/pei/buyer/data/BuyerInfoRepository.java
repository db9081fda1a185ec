/*
 * Wraps BuyerInfoApi for the buyer's addresses and invoices, attaching the current user's token to
 * each request. The token is read from UserSession when a method is called, not when the returned
 * Observable is subscribed. No login check is made, so a user must be in the session.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.net.BuyerInfoApi;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.data.local.UserSession;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BuyerInfoRepository {
    private UserSession session;
    private BuyerInfoApi api;

    @Inject
    public BuyerInfoRepository(UserSession session, BuyerInfoApi api) {
        this.session = session;
        this.api = api;
    }

    public Observable<List<Address>> getAddresses() {
        return api.getAddresses(session.getUser().getToken());
    }

    public Observable<Void> deleteAddress(long addressId) {
        return api.deleteAddress(session.getUser().getToken(), addressId);
    }

    /**
     * The names cross over. saveAddress and saveInvoice create records through the api's create
     * methods and return a Long. updateAddress and updateInvoice go through the api's save methods
     * instead.
     */
    public Observable<Long> saveAddress(Address address) {
        return api.createAddress(session.getUser().getToken(), address);
    }

    public Observable<Long> saveInvoice(Invoice invoice) {
        return api.createInvoice(session.getUser().getToken(), invoice);
    }

    public Observable<List<Invoice>> getInvoices() {
        return api.getInvoices(session.getUser().getToken());
    }

    public Observable<Void> deleteInvoice(long invoiceId) {
        return api.deleteInvoice(session.getUser().getToken(), invoiceId);
    }

    public Observable<Void> updateAddress(Address address) {
        return api.saveAddress(session.getUser().getToken(), address);
    }

    public Observable<Void> updateInvoice(Invoice invoice) {
        return api.saveInvoice(session.getUser().getToken(), invoice);
    }

    /**
     * Each getDefault method returns the api's Observable unchanged, and nothing is cached here.
     */
    public Observable<Address> getDefaultAddress() {
        return api.getDefaultAddress(session.getUser().getToken());
    }

    public Observable<Invoice> getDefaultInvoice() {
        return api.getDefaultInvoice(session.getUser().getToken());
    }
}

/*
 * Exposes the buyer's invoice and address endpoints as Observables of plain payloads. Each method
 * forwards the token and the model's fields to BuyerInfoInterface, then flatMaps the reply through
 * ServerResultUnwrapper. The two create methods add a step that pulls the new record's id out of
 * the returned map. The Void results carry no data, so callers watch them only for completion or
 * error.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BuyerInfoApi {

    /**
     * Created once in the constructor from the shared ApiClient, and every method uses this one
     * instance.
     */
    private BuyerInfoInterface apiInterface;

    @Inject
    public BuyerInfoApi() {
        apiInterface = ApiClient.getInstance().createService(BuyerInfoInterface.class);
    }

    public Observable<List<Invoice>> getInvoices(final String authToken) {
        return apiInterface.getInvoices(authToken)
                .flatMap(new ServerResultUnwrapper<List<Invoice>>());
    }

    public Observable<Void> deleteInvoice(final String authToken, final long invoiceId) {
        return apiInterface.delInvoice(authToken, invoiceId)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    public Observable<List<Address>> getAddresses(final String authToken) {
        return apiInterface.getAddresses(authToken)
                .flatMap(new ServerResultUnwrapper<List<Address>>());
    }

    public Observable<Void> deleteAddress(String authToken, long addressId) {
        return apiInterface.delAddress(authToken, addressId)
                .flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * Sends every field of the given invoice, and its invoiceId chooses which stored invoice is
     * overwritten. A null invoice throws a NullPointerException at the first getter, before any
     * request is built.
     */
    public Observable<Void> saveInvoice(String authToken, final Invoice invoice) {
        return apiInterface.saveInvoice(authToken,
                invoice.getInvoiceId(),
                invoice.getInvoice(),
                invoice.getUserName(),
                invoice.getInvoiceNumber(),
                invoice.getBankName(),
                invoice.getBankAccount(),
                invoice.getAddress(),
                invoice.getMobile(),
                invoice.getIsTaxInvoice(),
                invoice.getDefaultVal()
        ).flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * Sends the same fields as saveInvoice but leaves out invoiceId. The emitted Long is the id
     * the server assigned; for example, a reply map {"invoiceId": 42} yields 42.
     */
    public Observable<Long> createInvoice(String authToken, final Invoice invoice) {
        return apiInterface.createInvoice(authToken,
                invoice.getInvoice(),
                invoice.getUserName(),
                invoice.getInvoiceNumber(),
                invoice.getBankName(),
                invoice.getBankAccount(),
                invoice.getAddress(),
                invoice.getMobile(),
                invoice.getIsTaxInvoice(),
                invoice.getDefaultVal()
        ).flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(BuyerInfoApi::justInvoiceId);
    }

    public Observable<Invoice> getDefaultInvoice(final String authToken) {
        return apiInterface.getDefaultInvoice(authToken)
                .flatMap(new ServerResultUnwrapper<Invoice>());
    }

    /**
     * The argument order must match BuyerInfoInterface.saveAddress exactly. The arguments are
     * positional, and several are adjacent Strings that the compiler cannot tell apart.
     */
    public Observable<Void> saveAddress(String authToken, final Address address) {
        return apiInterface.saveAddress(authToken,
                address.getAddressId(),
                address.getReceiverName(),
                address.getZip(),
                address.getTelephone(),
                address.getMobile(),
                address.getAreaId(),
                address.getAreaInfo(),
                address.getDefaultVal()
        ).flatMap(new ServerResultUnwrapper<Void>());
    }

    /**
     * Works like saveAddress but without addressId. It emits the new id read from the reply map
     * under addressId.
     */
    public Observable<Long> createAddress(String authToken, final Address address) {
        return apiInterface.createAddress(authToken,
                address.getReceiverName(),
                address.getZip(),
                address.getTelephone(),
                address.getMobile(),
                address.getAreaId(),
                address.getAreaInfo(),
                address.getDefaultVal()
        ).flatMap(new ServerResultUnwrapper<Map<String, Long>>())
                .flatMap(BuyerInfoApi::justAddressId);
    }

    public Observable<Address> getDefaultAddress(String authToken) {
        return apiInterface.getDefaultAddress(authToken)
                .flatMap(new ServerResultUnwrapper<Address>());
    }

    /**
     * Both helpers emit null when the reply map lacks their key, because Map.get returns null for
     * a missing key.
     */
    private static Observable<Long> justInvoiceId(Map<String, Long> map) {
        return Observable.just(map.get("invoiceId"));
    }

    private static Observable<Long> justAddressId(Map<String, Long> map) {
        return Observable.just(map.get("addressId"));
    }


}

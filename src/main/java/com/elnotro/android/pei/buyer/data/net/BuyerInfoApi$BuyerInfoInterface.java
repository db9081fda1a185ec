/*
 * Declares the authenticated HTTP calls for the buyer's invoices and delivery addresses: list,
 * fetch default, create, save and delete. Every call sends the login token in the X-Auth-Token
 * header. Each returns the server's ServerResult envelope as an Observable for BuyerInfoApi to
 * unwrap. Writes are form-encoded POSTs, and reads are GETs with no parameters beyond the header.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

interface BuyerInfoInterface {

    @GET("/app/buyer/invoices.htm")
    Observable<ServerResult<List<Invoice>>> getInvoices(@Header("X-Auth-Token") String authToken);

    @GET("/app/buyer/invoice_default.htm")
    Observable<ServerResult<Invoice>> getDefaultInvoice(@Header("X-Auth-Token") String authToken);

    /**
     * Deletes the single invoice named by invoiceId. The reply carries no payload, hence Void.
     */
    @FormUrlEncoded
    @POST("/app/buyer/delete_invoice.htm")
    Observable<ServerResult<Void>> delInvoice(@Header("X-Auth-Token") String authToken,
                                              @Field("invoiceId") long invoiceId);

    /**
     * Updates an existing invoice: invoiceId selects the record and the remaining fields replace
     * its contents. isTaxInvoice and defaultVal are sent as ints, not booleans.
     */
    @FormUrlEncoded
    @POST("/app/buyer/save_invoice.htm")
    Observable<ServerResult<Void>> saveInvoice(@Header("X-Auth-Token") String authToken,
            @Field("invoiceId") long invoiceId,
            @Field("invoice") String invoice,
            @Field("userName") String userName,
            @Field("invoiceNumber") String invoiceNumber,
            @Field("bankName") String bankName,
            @Field("bankAccount") String bankAccount,
            @Field("address") String address,
            @Field("mobile") String mobile,
            @Field("isTaxInvoice") int isTaxInvoice,
            @Field("defaultVal") int defaultVal);

    /**
     * Takes the same fields as saveInvoice except invoiceId. The server assigns the id and returns
     * it in a map, which BuyerInfoApi reads under the key invoiceId.
     */
    @FormUrlEncoded
    @POST("/app/buyer/new_invoice.htm")
    Observable<ServerResult<Map<String, Long>>> createInvoice(@Header("X-Auth-Token") String authToken,
            @Field("invoice") String invoice,
            @Field("userName") String userName,
            @Field("invoiceNumber") String invoiceNumber,
            @Field("bankName") String bankName,
            @Field("bankAccount") String bankAccount,
            @Field("address") String address,
            @Field("mobile") String mobile,
            @Field("isTaxInvoice") int isTaxInvoice,
            @Field("defaultVal") int defaultVal);

    @GET("/app/buyer/addresses.htm")
    Observable<ServerResult<List<Address>>> getAddresses(@Header("X-Auth-Token") String authToken);

    /**
     * Creates an address from the form fields, with areaId sent as a long and areaInfo as text.
     * The new id comes back in a map that is read under addressId.
     */
    @FormUrlEncoded
    @POST("/app/buyer/new_address.htm")
    Observable<ServerResult<Map<String, Long>>> createAddress(@Header("X-Auth-Token") String authToken,
            @Field("receiverName") String receiverName,
            @Field("zip") String zip,
            @Field("telephone") String telephone,
            @Field("mobile") String mobile,
            @Field("areaId") long areaId,
            @Field("areaInfo") String areaInfo,
            @Field("defaultVal") int defaultVal);

    /**
     * Mirrors createAddress, with addressId added first to select which stored address is
     * overwritten.
     */
    @FormUrlEncoded
    @POST("/app/buyer/save_address.htm")
    Observable<ServerResult<Void>> saveAddress(@Header("X-Auth-Token") String authToken,
            @Field("addressId") long addressId,
            @Field("receiverName") String receiverName,
            @Field("zip") String zip,
            @Field("telephone") String telephone,
            @Field("mobile") String mobile,
            @Field("areaId") long areaId,
            @Field("areaInfo") String areaInfo,
            @Field("defaultVal") int defaultVal);

    @GET("/app/buyer/address_default.htm")
    Observable<ServerResult<Address>> getDefaultAddress(@Header("X-Auth-Token") String authToken);

    @FormUrlEncoded
    @POST("/app/buyer/delete_address.htm")
    Observable<ServerResult<Void>> delAddress(@Header("X-Auth-Token") String authToken,
                                              @Field("addressId") long addressId);

}

/*
 * Turns the cart endpoints into Observables of plain results. Callers pass cart line ids as a
 * List<Long>, and joinIds folds that list into the comma-separated form the requests carry. Each
 * reply is unwrapped through ServerResultUnwrapper. The two count calls add a step that reads
 * count from the reply map.
 */
package com.elnotro.android.pei.buyer.data.net;

import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.data.net.base.ApiClient;
import com.elnotro.android.pei.data.net.base.ServerResultUnwrapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CartApi {

    private CartInterface apiInterface;

    @Inject
    public CartApi() {
        apiInterface = ApiClient.getInstance().createService(CartInterface.class);
    }

    public Observable<Integer> getCartCount(String authToken) {
        return apiInterface.getCartCount(authToken)
                .flatMap(new ServerResultUnwrapper<Map<String, Integer>>())
                .flatMap(CartApi::justCartCount);
    }

    /**
     * Returns the unwrapped reply map as it is; its keys come from the server and are not read
     * here.
     */
    public Observable<Map<String, Long>> newCart(String authToken, List<Long> mobileIds,
                                                 long goodsId, String gspIds, int goodsCount) {
        return apiInterface.newCart(authToken, joinIds(mobileIds), goodsId, gspIds, goodsCount)
                .flatMap(new ServerResultUnwrapper<Map<String, Long>>());
    }

    public Observable<List<CartStore>> getCarts(String authToken, List<Long> mobileIds) {
        return apiInterface.getCarts(authToken, joinIds(mobileIds))
                .flatMap(new ServerResultUnwrapper<List<CartStore>>());
    }

    /**
     * mobileId is sent as the single cartId field.
     */
    public Observable<String> updateCart(String authToken, long mobileId, int goodsCount) {
        return apiInterface.updateCart(authToken, mobileId, goodsCount)
                .flatMap(new ServerResultUnwrapper<String>());
    }

    public Observable<String> removeCart(String authToken, List<Long> mobileIds) {
        return apiInterface.removeCart(authToken, joinIds(mobileIds))
                .flatMap(new ServerResultUnwrapper<String>());
    }

    public Observable<Integer> mergeCarts(String authToken, List<Long> mobileIds) {
        return apiInterface.mergeCarts(authToken, joinIds(mobileIds))
                .flatMap(new ServerResultUnwrapper<Map<String, Integer>>())
                .flatMap(CartApi::justMergedCount);
    }

    /**
     * Builds "3,7,12" from [3, 7, 12]: each id is appended with a trailing comma, then the final
     * comma is deleted. A null or empty list gives "". deleteCharAt is reached only after at least
     * one id has been appended, so it never runs on an empty builder.
     */
    private String joinIds(List<Long> ids) {
        String idsStr = "";

        if (ids != null && ids.size() > 0) {
            StringBuilder idsBuilder = new StringBuilder();

            for (Long id : ids) {
                idsBuilder.append(id).append(",");
            }

            idsBuilder.deleteCharAt(idsBuilder.length() - 1);

            idsStr = idsBuilder.toString();
        }

        return idsStr;
    }

    /**
     * Both count helpers read the count key, and each emits null when that key is missing.
     */
    static Observable<Integer> justCartCount(Map<String, Integer> countMap) {
        return Observable.just(countMap.get("count"));
    }

    static Observable<Integer> justMergedCount(Map<String, Integer> mergeResult) {
        return Observable.just(mergeResult.get("count"));
    }

}

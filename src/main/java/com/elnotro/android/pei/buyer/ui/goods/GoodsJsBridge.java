/*
 * Object exposed to the goods page's JavaScript. setGoodsResult, setStoreUserName and
 * showGoodsError are called on the web view's bridge thread, so they post small Runnables
 * (GoodsResultTask, FunButtonShowTask, ErrorToastTask) through runOnUiThread. Those tasks then
 * call back into the package-private methods here on the UI thread. handleGoodsResult parses the
 * page's string fields for the presenter and then performs the action the activity recorded in
 * pendingAction.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

class GoodsJsBridge {

    final GoodsDetailActivity activity;
    /**
     * Values stored in GoodsDetailActivity.pendingAction, where 0 means no action.
     */
    static final int PENDING_ACTION_CART = 1;
    static final int PENDING_ACTION_BUY  = 2;

    GoodsJsBridge(final GoodsDetailActivity activity) {
        this.activity = activity;
    }

    final void showFunButton() {
        activity.btnFunc.setVisibility(View.VISIBLE);
    }

    final void showToastMessage(String message) {
        activity.showErrorToast(message);
    }

    /**
     * Runs on the UI thread. Integer.valueOf, Long.valueOf and Float.valueOf throw
     * NumberFormatException when type, storeId or price is not numeric, and in that case the
     * pending action is neither run nor reset.
     */
    final void handleGoodsResult(final String type, final String goodsIds,
                                 final String storeId, final String storeTitle, final String goodsTitle,
                                 final String goodsImage, final String price, final String storePhoneNumber) {
        Log.v(GoodsDetailActivity.TAG, type + ";" + goodsIds + ";" + storeId + ";" + storeTitle + ";"
                + goodsTitle+ ";" + goodsImage + ";" + price + ";" + storePhoneNumber);
        // Drops one trailing comma from goodsIds, so "12,34," becomes "12,34"; a list without a
        // trailing comma is passed unchanged.
        activity.presenter.prepareCart(
                Integer.valueOf(type),
                goodsIds.endsWith(",") ? goodsIds.substring(0, goodsIds.length() - 1) : goodsIds,
                Long.valueOf(storeId), storeTitle, goodsTitle, goodsImage, Float.valueOf(price), storePhoneNumber);

        // The recorded action runs only after prepareCart has stored the goods. Any other value,
        // including 0, only prepares the cart.
        switch (activity.pendingAction) {
            case PENDING_ACTION_CART:
                activity.presenter.addToCart();
                break;
            case PENDING_ACTION_BUY:
                activity.presenter.buyNow();
                break;
        }
        // Reset so that a later result from the page does not repeat the same add or buy.
        activity.pendingAction = 0;
    }

    /**
     * Lets the page close the screen, with the same slide transition as the native back button.
     */
    @JavascriptInterface
    public void back() {
        activity.finish();
    }

    /**
     * Entry point for the page's reply to getGoodsResult. The arguments are copied into a
     * GoodsResultTask so that handleGoodsResult runs on the UI thread, after the click handler
     * that set pendingAction.
     */
    @JavascriptInterface
    public void setGoodsResult(final String type, final String goodsIds,
                               final String storeId, final String storeTitle, final String goodsTitle,
                               final String goodsImage, final String price, final String storePhoneNumber) {
        activity.runOnUiThread(GoodsResultTask.create(this, type, goodsIds, storeId, storeTitle, goodsTitle,
                goodsImage, price, storePhoneNumber));
    }

    /**
     * Shows the chat button through the UI thread and passes the store user name to the presenter
     * as its user key.
     */
    @JavascriptInterface
    public void setStoreUserName(String store_user_name) {
        activity.runOnUiThread(FunButtonShowTask.create(this));
        activity.presenter.setUserKey(store_user_name);

    }

    /**
     * Lets the page report an error, which is shown as a toast on the UI thread.
     */
    @JavascriptInterface
    public void showGoodsError(final String message) {
        activity.runOnUiThread(ErrorToastTask.create(this, message));
    }
}

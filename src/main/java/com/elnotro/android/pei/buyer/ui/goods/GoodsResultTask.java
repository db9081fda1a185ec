/*
 * Holds one goods result sent by the page. It is created on the JavaScript bridge thread and run
 * on the UI thread, where it passes the eight strings to GoodsJsBridge.handleGoodsResult in the
 * order they arrived.
 */
package com.elnotro.android.pei.buyer.ui.goods;

final class GoodsResultTask implements Runnable {

    private final GoodsJsBridge bridge;
    /**
     * The fields keep the bridge's argument order but not its names: itemType is type, skuIds is
     * goodsIds, storeName is storeTitle, goodsName is goodsTitle, and description holds what the
     * bridge receives as storePhoneNumber.
     */
    private final String itemType;
    private final String skuIds;
    private final String storeId;
    private final String storeName;
    private final String goodsName;
    private final String goodsImage;
    private final String price;
    private final String description;

    private GoodsResultTask(final GoodsJsBridge bridge,
                            final String itemType,
                            final String skuIds,
                            final String storeId,
                            final String storeName,
                            final String goodsName,
                            final String goodsImage,
                            final String price,
                            final String description) {
        this.bridge = bridge;
        this.itemType = itemType;
        this.skuIds = skuIds;
        this.storeId = storeId;
        this.storeName = storeName;
        this.goodsName = goodsName;
        this.goodsImage = goodsImage;
        this.price = price;
        this.description = description;
    }

    /**
     * Returns a Runnable for runOnUiThread. The strings are kept unparsed, so all number parsing
     * happens later, on the UI thread, in handleGoodsResult.
     */
    public static Runnable create(final GoodsJsBridge bridge,
                           final String itemType,
                           final String skuIds,
                           final String storeId,
                           final String storeName,
                           final String goodsName,
                           final String goodsImage,
                           final String price,
                           final String description) {
        return new GoodsResultTask(bridge, itemType, skuIds, storeId, storeName, goodsName, goodsImage, price, description);

    }

    /**
     * The fields are passed by position, so reordering either parameter list must be matched in
     * the other.
     */
    @Override
    public void run() {
        bridge.handleGoodsResult(itemType, skuIds, storeId, storeName, goodsName, goodsImage, price, description);
    }
}

/*
 * Runnable that the JavaScript bridge posts to the UI thread so that the goods screen's function
 * button is made visible from that thread.
 */
package com.elnotro.android.pei.buyer.ui.goods;

final class FunButtonShowTask implements Runnable {

    private final GoodsJsBridge bridge;

    private FunButtonShowTask(final GoodsJsBridge bridge) {
        this.bridge = bridge;
    }

    public static Runnable create(final GoodsJsBridge bridge) {
        return new FunButtonShowTask(bridge);

    }

    @Override
    public void run() {
        bridge.showFunButton();
    }
}

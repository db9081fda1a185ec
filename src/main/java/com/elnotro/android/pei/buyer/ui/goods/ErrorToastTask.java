/*
 * Runnable that carries one message from a JavaScript bridge call, which arrives off the UI
 * thread, over to the UI thread through runOnUiThread. When run, it asks the bridge to show the
 * message as an error toast.
 */
package com.elnotro.android.pei.buyer.ui.goods;

final class ErrorToastTask implements Runnable {

    private final GoodsJsBridge bridge;

    private final String message;

    private ErrorToastTask(final GoodsJsBridge bridge,
                          final String message) {
        this.bridge = bridge;
        this.message = message;
    }

    public static Runnable create(final GoodsJsBridge bridge,
                                  final String message) {
        return new ErrorToastTask(bridge, message);

    }

    @Override
    public void run() {
        bridge.showToastMessage(message);
    }
}

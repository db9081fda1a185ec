package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Screen of one string loaded from the server (the QR code image URL), with a retry on failure.
 */
public interface DataLoadView extends IBaseView {
    void showQrcode(String url);

    void showRetry();
}

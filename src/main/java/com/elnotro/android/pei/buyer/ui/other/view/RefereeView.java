/*
 * RefereePresenter calls showRefereeName with a name, openScanner when the server has no referee,
 * and showError when loading fails.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * The user's referee: its name, a failed load, or the scanner to read a referee's recommend code.
 */
public interface RefereeView extends IBaseView {
    void showRefereeName(String name);

    void showError();

    void openScanner();
}

/*
 * View contract for a home screen with loading, empty and hidden states, or a HomeModel to render.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.HomeModel;

public interface HomeView extends IBaseView {
    void showEmpty();

    void hideHome();

    void showLoading();

    void showHome(HomeModel home);
}

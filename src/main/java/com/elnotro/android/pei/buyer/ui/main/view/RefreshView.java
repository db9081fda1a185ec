/*
 * View contract whose only callback asks the screen to refresh.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

public interface RefreshView extends IBaseView {
    void onRefresh();
}

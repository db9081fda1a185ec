/*
 * Lists what a store screen must offer the code that drives it: show one store or a list, switch
 * the refresh, progress, empty and error states, clear the list, and supply the search keyword.
 */
package com.elnotro.android.pei.buyer.ui.store.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;

public interface StoreView extends IBaseView {

    void showStore(SimpleStore store);

    void showStores(List<SimpleStore> stores);

    void setRefreshing(boolean loading);

    void setEmptyVisible(boolean visible);

    void showProgress();

    void hideProgress();

    String getKeyword();

    void showErrorView();

    void showEmptyView();

    void clearList();
}

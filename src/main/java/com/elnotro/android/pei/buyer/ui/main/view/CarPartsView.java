/*
 * Contract the car-parts tab fulfils for its presenter, on top of the store finder: brand lists
 * indexed by letter, a paged store list with a load-more footer, the favourite stores and the
 * result of toggling one. The current page number is kept by the view and read back through
 * setPage and getPage.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.buyer.ui.store.view.StoreFinderView;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;

/**
 * The car-parts tab: brands by letter, a store list and the user's favourite stores.
 */
public interface CarPartsView extends StoreFinderView {

    void showFavoriteStores();

    void finishRefresh(boolean scroll);

    void refreshBrands();

    void showLoadMore();

    void hideLoadMore();

    void showLoadMoreFinished();

    void onStoreClick(SimpleStore simpleStore);

    void buildLetterIndex();

    void indexBrands(List<BrandInfo> brandInfos);

    void setPage(int page);

    int getPage();

    /**
     * 1 = the store stopped being a favourite, anything else = it became one.
     */
    void showFavResult(int addOrDel);
}

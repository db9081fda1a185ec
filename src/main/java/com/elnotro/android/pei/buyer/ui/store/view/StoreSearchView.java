/*
 * Adds the search screen's own state to the finder view. This covers the show type (0, 1 or 2),
 * which the presenter checks before re-sorting, the alphabet index over the brands, and the
 * refresh and load-more states of the store list.
 */
package com.elnotro.android.pei.buyer.ui.store.view;

import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;

/**
 * The store search: keyword (mode 0), brand browsing (1) and a store list reached from them (2),
 * sortable by evaluation or sales.
 */
public interface StoreSearchView extends StoreFinderView {

    void showMode(int showType);

    void onRefreshComplete(boolean scroll);

    void notifyBrandChanged();

    void loadMoreComplete();

    void loadMoreError();

    void showEmptyView();

    void resetRefresh();

    void rebuildLetterIndex();

    void computeLetterPositions(List<BrandInfo> brands);

    void setShowType(int type);

    /**
     * sortStores reloads the list only when this returns 2.
     */
    int getShowType();

    /**
     * 1 = the store stopped being a favourite, anything else = it became one.
     */
    void showFavToast(int type);

    void onStoreFavChanged(SimpleStore store);

    void hideLetterIndex();

    void showLetterIndex();

    void setLetters(String[] letters);
}

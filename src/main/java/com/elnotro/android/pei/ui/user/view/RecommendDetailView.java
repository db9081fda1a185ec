/*
 * Screen listing recommendation items, with refresh, load-more and loading indicators that the
 * presenter switches on and off.
 */
package com.elnotro.android.pei.ui.user.view;

import com.elnotro.android.pei.model.RecommendItem;

import java.util.List;

public interface RecommendDetailView {

    void showItems(List<RecommendItem> items);

    void startRefresh();

    void stopRefresh();

    void stopLoadMore();

    void showLoading();

    void hideLoading();
}

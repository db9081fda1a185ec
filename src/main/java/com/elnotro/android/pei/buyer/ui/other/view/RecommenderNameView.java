/*
 * RecommenderNamePresenter reads the name through getRecommenderName and calls returnResult only
 * after the server accepts it.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * Entry of the recommender's name, handed back to the caller once the server took it.
 */
public interface RecommenderNameView extends IBaseView {
    String getRecommenderName();

    void returnResult();
}

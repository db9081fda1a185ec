/*
 * DefaultLogisticsPresenter calls showLoading, then hideLoading, setCompanies and refreshList in
 * that order on data, or showError on failure.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.Company;

import java.util.List;

/**
 * The list of logistics companies with its loading, error and empty states.
 */
public interface DefaultLogisticsView extends IBaseView {
    void setCompanies(List<Company> companies);

    void refreshList();

    void showLoading();

    void hideLoading();

    void showError();
}

/*
 * UseHelpPresenter calls showLoading, then hideLoading, setHelpPages and refreshList in that order
 * once the pages arrive, or showError on failure.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.HelpPage;

import java.util.List;

/**
 * The list of help pages with its loading, error and empty states.
 */
public interface UseHelpView extends IBaseView {
    void setHelpPages(List<HelpPage> helpPages);

    void refreshList();

    void showLoading();

    void hideLoading();

    void showError();
}

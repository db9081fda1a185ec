/*
 * What RecommendSummaryPresenter drives: the summary or an error, plus opening the scanner.
 */
package com.elnotro.android.pei.ui.user.view;

import com.elnotro.android.pei.model.RecommendSummary;

public interface RecommendSummaryView {

    void showSummary(RecommendSummary summary);

    void showError();

    void openScanner();
}

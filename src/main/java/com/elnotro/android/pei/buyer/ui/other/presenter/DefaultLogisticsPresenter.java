/*
 * attachView both binds the view and starts the only load. It shows loading and runs
 * LogisticsCase; when the companies arrive it hides loading, hands them over and refreshes the
 * list. destroy unsubscribes the case.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.ui.other.view.DefaultLogisticsView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.LogisticsCase;
import com.elnotro.android.pei.model.Company;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the logistics companies for the list to pick from.
 */
@PerActivity
public class DefaultLogisticsPresenter implements Presenter {

    private final LogisticsCase logisticsCase;
    private DefaultLogisticsView view;

    @Inject
    public DefaultLogisticsPresenter(LogisticsCase logisticsCase) {
        this.logisticsCase = logisticsCase;
    }

    /**
     * Each call starts a new load, so it should run once per view.
     */
    public void attachView(DefaultLogisticsView view) {
        this.view = view;
        view.showLoading();
        logisticsCase.execute(new DefaultSubscriber<List<Company>>() {
            @Override
            public void onNext(List<Company> companies) {
                // hideLoading comes before the data is handed over, and refreshList comes after
                // it, so the list redraws with the companies already set.
                view.hideLoading();
                view.setCompanies(companies);
                view.refreshList();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError();
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        logisticsCase.unsubscribe();
    }
}

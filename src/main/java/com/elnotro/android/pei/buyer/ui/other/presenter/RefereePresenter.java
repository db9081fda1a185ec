/*
 * attachView shows a name passed in by the caller without a request. Otherwise loadReferee queries
 * GetRecommenderCase and either shows the server's referee or opens the scanner when there is
 * none. loadReferee is public, so the view can run it again, for example after showError.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.ui.other.view.RefereeView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.GetRecommenderCase;
import com.elnotro.android.pei.model.IntroducePerson;

import javax.inject.Inject;

/**
 * Shows the referee named by the caller, else the one the server has; with none it opens the
 * scanner for the referee's recommend code.
 */
@PerActivity
public class RefereePresenter implements Presenter {

    private final GetRecommenderCase recommenderCase;
    private RefereeView view;

    @Inject
    public RefereePresenter(GetRecommenderCase recommenderCase) {
        this.recommenderCase = recommenderCase;
    }

    public void attachView(RefereeView view, String name) {
        this.view = view;
        // Only null starts the request; an empty string is shown as the name.
        if (name != null) {
            view.showRefereeName(name);
        } else {
            loadReferee();
        }
    }

    public void loadReferee() {
        recommenderCase.execute(new DefaultSubscriber<IntroducePerson>() {
            @Override
            public void onNext(IntroducePerson person) {
                // A null introducer id means no referee is set, so the scanner opens instead of a
                // name.
                if (person.getIntroducerId() == null) {
                    view.openScanner();
                } else {
                    // The shown name is the introducer's true name, not the id.
                    view.showRefereeName(person.getIntroducerTrueName());
                }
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
        recommenderCase.unsubscribe();
    }
}

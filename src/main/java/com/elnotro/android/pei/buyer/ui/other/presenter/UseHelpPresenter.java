/*
 * attachView loads the help pages into the view once. While the screen is resumed, the presenter
 * listens on the EventBus for OpenHelpPageEvent and starts WebCommonActivity, passing the event's
 * URL and title as extras. pause unregisters that stream and destroy unsubscribes the loading
 * case. resume and pause must alternate, because openEvents holds only the stream from the latest
 * resume.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.event.OpenHelpPageEvent;
import com.elnotro.android.pei.buyer.interactor.HelpPageCase;
import com.elnotro.android.pei.buyer.ui.other.view.UseHelpView;
import com.elnotro.android.pei.buyer.ui.web.WebCommonActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.HelpPage;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the help pages; a tapped page (OpenHelpPageEvent) opens in the web page screen.
 */
@PerActivity
public class UseHelpPresenter implements Presenter {

    private final Activity activity;
    private final HelpPageCase helpPageCase;
    private UseHelpView view;
    /**
     * Set by resume and handed back to unregister by pause.
     */
    private Observable<OpenHelpPageEvent> openEvents;

    @Inject
    public UseHelpPresenter(Activity activity, HelpPageCase helpPageCase) {
        this.activity = activity;
        this.helpPageCase = helpPageCase;
    }

    public void attachView(UseHelpView view) {
        this.view = view;
        view.showLoading();
        helpPageCase.execute(new DefaultSubscriber<List<HelpPage>>() {
            @Override
            public void onNext(List<HelpPage> pages) {
                view.hideLoading();
                view.setHelpPages(pages);
                view.refreshList();
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError();
            }
        });
    }

    private void openPage(OpenHelpPageEvent event) {
        // The URL goes under extra_help_url and the title under extra_help_title, the extras
        // WebCommonActivity is opened with here.
        activity.startActivity(new Intent(activity, WebCommonActivity.class)
                .putExtra("extra_help_url", event.getUrl()).putExtra("extra_help_title", event.getTitle()));
    }

    @Override
    public void resume() {
        // A fresh stream on each resume, together with the unregister in pause, limits opening
        // pages to while this screen is in front.
        openEvents = EventBus.getInstance().observe(OpenHelpPageEvent.class);
        openEvents.subscribe(this::openPage);
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(OpenHelpPageEvent.class, openEvents);
    }

    @Override
    public void destroy() {
        helpPageCase.unsubscribe();
    }
}

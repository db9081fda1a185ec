/*
 * Drives the home screen. setView stores the view and fetches the home model through GetHomeModel,
 * then reports loading, content, empty or error states to the view. The presenter also listens on
 * the app-wide EventBus. HomeModuleHolder events are subscribed from construction until destroy
 * and open a goods detail or web page for a tapped module. IntHolder events are subscribed between
 * resume and pause and trigger a reload. setView must come before any load, because every fetch
 * callback writes to view.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.GetHomeModel;
import com.elnotro.android.pei.buyer.model.HomeModel;
import com.elnotro.android.pei.buyer.model.HomeModule;
import com.elnotro.android.pei.buyer.ui.goods.GoodsDetailActivity;
import com.elnotro.android.pei.buyer.ui.main.view.HomeView;
import com.elnotro.android.pei.buyer.ui.web.ShowEnoughReduceActivity;
import com.elnotro.android.pei.buyer.wrapper.HomeModuleHolder;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.value.IntHolder;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class HomePresenter implements Presenter {

    HomeView view;

    Context context;

    private Observable<HomeModuleHolder> moduleObservable;

    private Observable<IntHolder> eventObservable;

    private GetHomeModel service;

    @Inject
    public HomePresenter(Context context, GetHomeModel service) {

        this.context = context;

        // Subscribed in the constructor, so module taps are handled from creation on (openModule
        // never touches view), until destroy unregisters this same instance.
        moduleObservable = EventBus.getInstance().observe(HomeModuleHolder.class);

        moduleObservable.subscribe((item) -> openModule(item));

        this.service = service;

    }

    @SuppressWarnings("unchecked")
    private void loadHome() {
        view.showLoading();
        // The subscriber is untyped: onNext casts each emission to HomeModel and hands it to
        // onSuccess, where a null model shows the empty state instead of content.
        service.fetchHomeModel(new DefaultSubscriber() {
            public void onSuccess(HomeModel data) {

                if (data != null) {
                    view.showHome(data);
                } else {
                    view.showEmpty();
                }
            }

            // Server errors show the message the server sent; any other failure shows the generic
            // network_error string. Both paths hide the home content.
            @Override
            public void onServerError(ServerException e) {

                view.showErrorToast(e.getMessage());

                view.hideHome();
            }

            @Override
            public void onFailure(Throwable e) {

                view.showErrorToast(context.getString(R.string.network_error));

                view.hideHome();
            }

            @Override
            public void onNext(Object o) {
                onSuccess((HomeModel) o);
            }
        });
    }

    private void onRefreshEvent(IntHolder item) {
        loadHome();
    }

    private void openModule(HomeModuleHolder holder) {

        HomeModule module = holder.getHomeModule();

        // Target type 1 opens goods detail, 4 opens a web page, and any other type is ignored. For
        // example, type 1 with targetInfo "123" starts GoodsDetailActivity with id 123L.
        switch (module.getTargetType()) {
            case 1:

                Intent intent = new Intent(context, GoodsDetailActivity.class);

                // Long.valueOf throws NumberFormatException when targetInfo is not a decimal
                // number, and the extra is stored as a Long.
                intent.putExtra("extra_goods_id", Long.valueOf(module.getTargetInfo()));

                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
                break;
            case 4:

                String targetInfo = module.getTargetInfo();
                // An empty or null URL opens nothing.
                if (!TextUtils.isEmpty(targetInfo)) {

                    Intent webPageIntent = new Intent(context, ShowEnoughReduceActivity.class);

                    webPageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    webPageIntent.putExtra("extra_url", targetInfo);

                    webPageIntent.putExtra("extra_title", module.getModuleName());

                    context.startActivity(webPageIntent);
                }

                break;
            default:
                break;
        }
    }

    public void setView(HomeView view) {
        this.view = view;
        loadHome();
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, eventObservable);
    }

    @Override
    public void resume() {
        // A fresh observable is made on each resume and this exact instance is kept so that pause
        // can unregister it.
        eventObservable = EventBus.getInstance().observe(IntHolder.class);
        eventObservable.subscribe(item -> onRefreshEvent(item));
    }

    @Override
    public void destroy() {
        EventBus.getInstance().unregister(HomeModuleHolder.class, moduleObservable);
        // Cancels any in-flight home fetch so its callbacks stop reaching the view.
        service.unsubscribe();
    }
}

/*
 * Submits a recommendation. attachView pulls the code out of the scanned text, and submit sends
 * the trimmed name and mobile with that code. A server answer of either kind goes to the view's
 * success or failure display, while a network failure shows a toast instead.
 */
package com.elnotro.android.pei.ui.user.presenter;

import android.content.Context;
import android.net.Uri;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.RecommendCase;
import com.elnotro.android.pei.ui.user.view.RecommendAddView;

import javax.inject.Inject;

/**
 * Sends a recommendation with the code of the scanned recommend link; the server's answer, good or
 * bad, goes to the result screen.
 */
@PerActivity
public class RecommendAddPresenter implements Presenter {

    private final Context context;
    private final RecommendCase recommendCase;
    private RecommendAddView view;
    private String qcode;

    @Inject
    public RecommendAddPresenter(Context context, RecommendCase recommendCase) {
        this.context = context;
        this.recommendCase = recommendCase;
    }

    /**
     * The link carries the code as its "qcode" parameter; a bare code is taken as it is.
     */
    public void attachView(RecommendAddView view, String link) {
        this.view = view;
        // A link whose query has qcode=abc yields abc; text with no such parameter yields null and
        // is then used whole.
        String code = Uri.parse(link).getQueryParameter("qcode");
        qcode = code != null ? code : link;
    }

    public void submit() {
        view.showLoadingToast(context.getString(R.string.loading_message), false);
        // Trimmed so stray spaces from the form don't reach the server.
        recommendCase.add(view.getName().trim(), view.getMobile().trim(), qcode, new DefaultSubscriber<String>() {
            @Override
            public void onSuccess(String desc) {
                view.hideLoadingToast();
                view.showSuccess(desc);
            }

            @Override
            public void onServerError(ServerException e) {
                view.hideLoadingToast();
                // The server's own message is shown as the failed result.
                view.showFailure(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideLoadingToast();
                view.showErrorToast(context.getString(R.string.network_error));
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
        recommendCase.unsubscribe();
    }
}

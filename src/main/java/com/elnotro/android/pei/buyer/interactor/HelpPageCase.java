/*
 * Fetches the help page list straight from AppCommonApi, with no repository or cache in between,
 * and runs it through the inherited execute.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.HelpPage;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the list of help pages (title and page URL).
 */
public class HelpPageCase extends BaseOrderTask {

    private final AppCommonApi api;

    @Inject
    public HelpPageCase(AppCommonApi api, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
    }

    /**
     * Overloads the inherited execute by parameter type; the inner call resolves to the
     * two-argument base version, not back to this method.
     */
    public void execute(Subscriber<List<HelpPage>> subscriber) {
        execute(api.getHelpPages(), subscriber);
    }
}

/*
 * Use case for recommendations: each call reads the token through token() and goes to the
 * recommend API, delivering the summary, one kind's list, or the result text on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.RecommendItem;
import com.elnotro.android.pei.model.RecommendSummary;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The user's recommendations: counts by kind, the list of one kind, and a new recommendation.
 */
public class RecommendCase extends BaseOrderTask {

    private final RecommendApi api;
    private final UserRepository userRepository;

    @Inject
    public RecommendCase(RecommendApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    /**
     * Read at each call on the caller's thread, so a token changed by a password change is picked
     * up; a user must be stored.
     */
    private String token() {
        return userRepository.getUser().getToken();
    }

    public void getSummary(Subscriber<RecommendSummary> subscriber) {
        execute(api.getRecommendSummary2(token()), subscriber);
    }

    public void getDetail(int type, Subscriber<List<RecommendItem>> subscriber) {
        // type selects which kind's list the server returns.
        execute(api.getRecommendDetail2(token(), type), subscriber);
    }

    /**
     * Emits the server's description of the result.
     */
    public void add(String name, String mobile, String qcode, Subscriber<String> subscriber) {
        // name, mobile and qcode are sent as given.
        execute(api.addRecommend2(token(), name, mobile, qcode), subscriber);
    }
}

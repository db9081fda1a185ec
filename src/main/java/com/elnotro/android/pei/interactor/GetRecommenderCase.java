/*
 * Use case for the user's introducer: both calls read the stored user's token and go to the
 * recommend API, delivering the IntroducePerson on the main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.IntroducePerson;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The user's referee (the introducer): loads it, or sets it by the recommender's name.
 */
public class GetRecommenderCase extends BaseOrderTask {

    private final RecommendApi api;
    private final UserRepository userRepository;

    @Inject
    public GetRecommenderCase(RecommendApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    public void execute(Subscriber<IntroducePerson> subscriber) {
        // The token is read on the caller's thread when the method is called, so a user must be
        // stored.
        execute(api.getIntroducer(userRepository.getUser().getToken()), subscriber);
    }

    public void update(String recommenderName, Subscriber<IntroducePerson> subscriber) {
        // Emits the IntroducePerson that the API returns after setting the introducer from
        // recommenderName.
        execute(api.updateIntroducer(userRepository.getUser().getToken(), recommenderName), subscriber);
    }
}

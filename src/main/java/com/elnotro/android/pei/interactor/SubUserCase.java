/*
 * Every operation takes the same path: read the session token from the stored user, pass it with
 * the arguments to the matching SubUserCommonApi call, and run that request through the inherited
 * execute. The two injected collaborators are the only state, so the calls are independent and may
 * be made in any order once a user is stored.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.SubUserCommonApi;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * The user's sub accounts: list, add, edit, enable or disable, reset, delete, and whether they
 * receive the account's messages.
 */
public class SubUserCase extends BaseOrderTask {

    private final SubUserCommonApi api;
    private final UserRepository userRepository;

    @Inject
    public SubUserCase(SubUserCommonApi api, UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.api = api;
        this.userRepository = userRepository;
    }

    /**
     * Read again on each request and not kept in this class, so each call uses whatever user the
     * repository holds at that moment.
     */
    private String token() {
        return userRepository.getUser().getToken();
    }

    public void getSubUsers(Subscriber<SubUserInfo> subscriber) {
        execute(api.getSubUsers2(token()), subscriber);
    }

    /**
     * Applies to the whole account and not to one sub user, since no userId is sent.
     */
    public void setReceiveEnabled(boolean enabled, Subscriber<Void> subscriber) {
        execute(api.enableSubNotification2(token(), enabled), subscriber);
    }

    public void add(String mobile, String nickName, String fullName, String avatar, Subscriber<SubUser> subscriber) {
        execute(api.addSubUser2(token(), mobile, nickName, fullName, avatar), subscriber);
    }

    /**
     * userId is a boxed Long and reaches the api exactly as given.
     */
    public void update(Long userId, String nickName, String fullName, String avatar, Subscriber<Void> subscriber) {
        execute(api.updateSubUser2(token(), userId, nickName, fullName, avatar), subscriber);
    }

    public void setEnabled(Long userId, boolean enabled, Subscriber<Void> subscriber) {
        execute(api.manageSubUser2(token(), userId, enabled), subscriber);
    }

    public void reset(Long userId, Subscriber<Void> subscriber) {
        execute(api.resetSubUser2(token(), userId), subscriber);
    }

    public void delete(Long userId, Subscriber<Void> subscriber) {
        execute(api.delSubUser2(token(), userId), subscriber);
    }
}

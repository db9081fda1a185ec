package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Stores: the store search and the chat staff of a store.
 */
@Singleton
public class StoreRepository {

    private final UserSession session;
    private final StoreCommonApi api;

    @Inject
    public StoreRepository(UserSession session, StoreCommonApi api) {
        this.session = session;
        this.api = api;
    }

    public Observable<Page<SimpleStore>> searchStores(String keyword, int page) {
        return api.getSimpleStore(keyword, page);
    }

    /**
     * The chat accounts of the store whose user name is given; needs a logged-in user.
     */
    public Observable<List<NetChatUser>> getChatUsers(String storeUserName) {
        return api.getChatUsers(session.getUser().getToken(), storeUserName);
    }
}

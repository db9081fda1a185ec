/*
 * Favorite operations against FavoriteApi using the session token. addFavorite and removeFavorites
 * read session.getUser() without a login check.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.data.net.FavoriteApi;
import com.elnotro.android.pei.data.local.UserSession;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FavoriteRepository {
    private UserSession session;
    private FavoriteApi api;
    @Inject
    public FavoriteRepository(
            FavoriteApi api, UserSession session) {
        this.session = session;
        this.api = api;
    }

    public Observable<Long> addFavorite(long goodsId) {
        return api.addFavoriteGoods(session.getUser().getToken(), goodsId);
    }

    public Observable<Void> removeFavorites(List<Long> goodsIds) {
        return api.deleteFavorites(session.getUser().getToken(), goodsIds);
    }

    /**
     * Guests get Observable.empty(), which completes without emitting and makes no request.
     * Logged-in users get the api's check result.
     */
    public Observable<Long> toggleFavorite(long goodsId) {
        return session.isLoggedIn() ? api.checkGoodsFavorite(session.getUser().getToken(), goodsId) : Observable.empty();
    }
}

/*
 * Store searches, brands, car types, chat staff and favourite lists go straight to StoreCommonApi.
 * Areas come from AppCommonApi and are mapped, and adding or removing favourites uses FavoriteApi.
 * Calls that need a user read the token from the session when the method is called, not when the
 * Observable is subscribed.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.data.net.FavoriteApi;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.model.Area;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.ArrayList;
import java.util.Collections;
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
    private final AppCommonApi appApi;
    private final FavoriteApi favoriteApi;

    @Inject
    public StoreRepository(UserSession session, StoreCommonApi api, AppCommonApi appApi, FavoriteApi favoriteApi) {
        this.session = session;
        this.api = api;
        this.appApi = appApi;
        this.favoriteApi = favoriteApi;
    }

    public Observable<Page<SimpleStore>> searchStores(String keyword, int page) {
        return api.getSimpleStore(keyword, page);
    }

    /**
     * The chat accounts of the store whose user name is given; needs a logged-in user.
     */
    public Observable<List<NetChatUser>> getChatUsers(String storeUserName) {
        // Because the token is read here, a user must be stored before calling; with none, the
        // call itself throws instead of returning an Observable.
        return api.getChatUsers(session.getUser().getToken(), storeUserName);
    }

    public Observable<Page<SimpleStore>> findStores(String keyword, int page, String brandId, String carTypeId,
                                                    String areaId, String orderBy, String orderType) {
        return api.findStores(keyword, page, brandId, carTypeId, areaId, orderBy, orderType);
    }

    public Observable<List<BrandInfo>> getBrands(String carTypeId, String areaId) {
        return api.getBrands(carTypeId, areaId);
    }

    public Observable<List<CarType>> getCarTypes() {
        return api.getCarTypes();
    }

    /**
     * The top level of the area tree (load_area.htm without a parent), as the store finder's areas.
     */
    public Observable<List<AreaType>> getAreaTypes() {
        // Each Area becomes an AreaType with the same id and name, keeping the server's order, so
        // an empty area list gives an empty result.
        return appApi.getAreas(null).map(areas -> {
            List<AreaType> types = new ArrayList<>();
            for (Area area : areas) {
                AreaType type = new AreaType();
                // The cast keeps only the low 32 bits of the long area id, so ids beyond the int
                // range do not survive.
                type.setId((int) area.getAreaId());
                type.setName(area.getAreaName());
                types.add(type);
            }
            return types;
        });
    }

    /**
     * The user's favourite stores; a guest has none.
     */
    public Observable<List<SimpleStore>> getFavoriteStores() {
        // A guest gets an empty list at once with no request, so getUser is never read when no
        // user is stored.
        if (!session.isLoggedIn()) {
            return Observable.just(Collections.<SimpleStore>emptyList());
        }
        return api.getFavoriteStores(session.getUser().getToken());
    }

    public Observable<Long> addFavorite(long storeId) {
        return favoriteApi.addStoreFavorite(session.getUser().getToken(), storeId);
    }

    /**
     * Looks up the store's favourite id, then deletes that favourite.
     */
    public Observable<Void> removeFavorite(long storeId) {
        // The token is read once and used for both requests, so the check and the delete go out
        // under the same user.
        String token = session.getUser().getToken();
        return favoriteApi.checkStoreFavorite2(token, storeId)
                .flatMap(favoriteId -> favoriteApi.deleteFavorites(token, Collections.singletonList(favoriteId)));
    }
}

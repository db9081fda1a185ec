/*
 * Fills in the store-finder hooks of StoreFinderPresenter for the car-parts tab. The
 * showingFavorites flag records which list is on screen. searchStores clears it and requests a
 * page of stores, loadFavoriteStores sets it and loads the whole favourite list, and reload uses
 * the flag to repeat the right one. The shown and failed hooks handle page 1, which ends a
 * pull-to-refresh, apart from later pages, which end the load-more footer.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.buyer.interactor.FavoriteStoreCase;
import com.elnotro.android.pei.buyer.interactor.GetAreaTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetBrandCase;
import com.elnotro.android.pei.buyer.interactor.GetCarTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetSimpleStoresCase;
import com.elnotro.android.pei.buyer.ui.main.view.CarPartsView;
import com.elnotro.android.pei.buyer.ui.store.presenter.StoreFinderPresenter;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.List;

import javax.inject.Inject;

/**
 * The car-parts tab: brands for a car type and area, a brand's or a keyword's stores page by page,
 * and the user's favourite stores.
 */
@PerActivity
public class CarPartsPresenter extends StoreFinderPresenter<CarPartsView> {

    /**
     * False at start, so a reload before any call requests stores, not favourites.
     */
    private boolean showingFavorites;

    @Inject
    public CarPartsPresenter(Activity activity, GetSimpleStoresCase storesCase, GetBrandCase brandCase,
                             GetCarTypeCase carTypeCase, GetAreaTypeCase areaTypeCase, FavoriteStoreCase favoriteCase,
                             ChatUserPopup chatUserPopup, UserRepository userRepository) {
        super(activity, storesCase, brandCase, carTypeCase, areaTypeCase, favoriteCase, chatUserPopup, userRepository);
    }

    /**
     * The third argument is "1" at every caller and is not sent.
     */
    public void searchStores(int page, String brandId, String type) {
        showingFavorites = false;
        requestStores(page, brandId, null, null);
    }

    public void loadFavoriteStores() {
        showingFavorites = true;
        view.showLoading();
        storesCase.loadFavorites(new FailureToast<List<SimpleStore>>() {
            @Override
            public void onSuccess(List<SimpleStore> favorites) {
                // Favourites replace the list rather than add to it. Load-more is switched off
                // because the favourites come in a single call with no page.
                stores.clear();
                stores.addAll(favorites);
                view.showStores(stores);
                view.setLoadMoreEnabled(false);
                view.finishRefresh(false);
                view.hideLoading();
            }
        });
    }

    @Override
    protected void reload() {
        if (showingFavorites) {
            loadFavoriteStores();
        } else {
            // Reload always restarts at page 1 and uses the inherited brandId field, not any
            // argument.
            requestStores(1, brandId, null, null);
        }
    }

    @Override
    protected void loadNextPage() {
        view.showLoadMore();
        // The next page is one past what the view shows: with page 2 on screen, page 3 is
        // requested. onStoresShown then stores that page back in the view.
        requestStores(view.getPage() + 1, brandId, null, null);
    }

    @Override
    protected void onBrandsShown(List<BrandInfo> brands) {
        view.refreshBrands();
        view.indexBrands(brands);
    }

    @Override
    protected void onStoresShown(int page) {
        view.setPage(page);
        if (page == 1) {
            view.finishRefresh(true);
        } else {
            view.hideLoadMore();
            view.showLoadMoreFinished();
        }
    }

    @Override
    protected void onStoresFailed(int page) {
        if (page == 1) {
            view.finishRefresh(false);
        } else {
            view.hideLoadMore();
        }
    }

    @Override
    protected void onFavoriteChanged(SimpleStore store, boolean removed) {
        // A removal maps to 1 and an added favourite maps to 0.
        view.showFavResult(removed ? 1 : 0);
    }
}

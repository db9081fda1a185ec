/*
 * Adapts the finder to the store search screen. It keeps the chosen sort field and order and sends
 * them with every page request, whether a reload or a next page. After each brand load it builds
 * the alphabet index from the brands' letter titles. It turns store results and failures into the
 * list's refresh or load-more state, depending on whether the page was the first.
 */
package com.elnotro.android.pei.buyer.ui.store.presenter;

import android.app.Activity;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.buyer.interactor.FavoriteStoreCase;
import com.elnotro.android.pei.buyer.interactor.GetAreaTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetBrandCase;
import com.elnotro.android.pei.buyer.interactor.GetCarTypeCase;
import com.elnotro.android.pei.buyer.interactor.GetSimpleStoresCase;
import com.elnotro.android.pei.buyer.ui.store.view.StoreSearchView;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The store search: the car-parts finder's lists, sorted by evaluation or sales (store_evaluate,
 * good_sell_count; asc or desc) or, with "" for both, by the server's default.
 */
@PerActivity
public class StoreSearchPresenter extends StoreFinderPresenter<StoreSearchView> {

    /**
     * Empty strings for both mean no sort has been chosen; the getters let the view show the
     * current choice.
     */
    private String sortField = "";
    private String sortOrder = "";

    @Inject
    public StoreSearchPresenter(Activity activity, GetSimpleStoresCase storesCase, GetBrandCase brandCase,
                                GetCarTypeCase carTypeCase, GetAreaTypeCase areaTypeCase, FavoriteStoreCase favoriteCase,
                                ChatUserPopup chatUserPopup, UserRepository userRepository) {
        super(activity, storesCase, brandCase, carTypeCase, areaTypeCase, favoriteCase, chatUserPopup, userRepository);
    }

    public void filterBrands(String carTypeId, String areaId) {
        loadBrands(carTypeId, areaId);
    }

    /**
     * The third argument is "1" at every caller and is not sent.
     */
    public void loadStores(int page, String brandId, String type) {
        requestStores(page, brandId, sortField, sortOrder);
    }

    public String getSortField() {
        return sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Keeps the sort; the list is reloaded from its first page only while it is shown (mode 2).
     */
    public void sortStores(String field, String order) {
        sortField = field;
        sortOrder = order;
        // In the other modes the sort is only stored, and the next loadStores uses it.
        if (view.getShowType() == 2) {
            requestStores(1, brandId, field, order);
        }
    }

    /**
     * The user leaves the list: a page still on its way is dropped.
     */
    public void onBackClicked() {
        storesCase.unsubscribe();
    }

    @Override
    protected void reload() {
        requestStores(1, brandId, sortField, sortOrder);
    }

    @Override
    protected void loadNextPage() {
        // Counts on from the last successful page; with currentPage 2 it asks for page 3.
        requestStores(currentPage + 1, brandId, sortField, sortOrder);
    }

    @Override
    protected void onBrandsShown(List<BrandInfo> brands) {
        // LinkedHashSet drops repeats and keeps first-seen order: titles A, A, B, C, C give [A, B,
        // C].
        Set<String> letters = new LinkedHashSet<>();
        for (BrandInfo brand : brands) {
            letters.add(brand.getLetterTitle());
        }
        view.setLetters(letters.toArray(new String[letters.size()]));
        view.notifyBrandChanged();
        view.computeLetterPositions(brands);
        // An empty brand list hides the letter index.
        if (brands.isEmpty()) {
            view.hideLetterIndex();
        } else {
            view.showLetterIndex();
        }
    }

    @Override
    protected void onStoresShown(int page) {
        // Page 1 ends the pull-to-refresh and shows the empty view when no store was found; later
        // pages end the load-more footer.
        if (page == 1) {
            view.onRefreshComplete(true);
            if (stores.isEmpty()) {
                view.showEmptyView();
            }
        } else {
            view.loadMoreComplete();
        }
    }

    @Override
    protected void onStoresFailed(int page) {
        // Failure is handled the same way as success: page 1 resets the refresh, and later pages
        // mark the footer as failed.
        if (page == 1) {
            view.resetRefresh();
        } else {
            view.loadMoreError();
        }
    }

    @Override
    protected void onFavoriteChanged(SimpleStore store, boolean removed) {
        // 1 when the store stopped being a favourite and 0 when it became one, following
        // showFavToast's rule.
        view.showFavToast(removed ? 1 : 0);
        view.onStoreFavChanged(store);
    }
}

/*
 * Callbacks the finder presenter drives. It reads the keyword for searches without a brand and
 * pushes the picker lists, the store list, the loading state and whether more pages may be loaded.
 */
package com.elnotro.android.pei.buyer.ui.store.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.List;

/**
 * What the car-parts tab and the store search share: the car type, area and brand pickers and a
 * store list searched by keyword or brand.
 */
public interface StoreFinderView extends IBaseView {

    String getKeyword();

    /**
     * Always receives the whole list loaded so far, not only the newest page.
     */
    void showStores(List<SimpleStore> stores);

    void showBrands(List<BrandInfo> brands);

    void showCarTypes(List<CarType> carTypes);

    void showAreas(List<AreaType> areas);

    void showLoading();

    void hideLoading();

    /**
     * True while fewer stores are shown than the server's total.
     */
    void setLoadMoreEnabled(boolean enabled);

    void filterStores(String keyword);
}

/*
 * Loads one page of store search results. loadStorePage sends the keyword and page number to the
 * StoreRepository's searchStores. The resulting Page of SimpleStore goes to the inherited execute
 * with the caller's observer.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.model.SimpleStore;

import javax.inject.Inject;

import rx.Observer;

public class StorePage extends BaseOrderTask {
  private StoreRepository repository;

  @Inject public StorePage(OrderApi2 config, ErrorHandler schedulerProvider,
      StoreRepository repository) {
    super(config, schedulerProvider);
    this.repository = repository;
  }

  /**
   * The keyword is forwarded as given. Only a page of 0 is remapped to 1; any other value,
   * including a negative one, is passed through as is.
   */
  public void loadStorePage(int page, String keyword, Observer<Page<SimpleStore>> pageObserver) {
    // Page 0 is requested as the first page
    execute(repository.searchStores(keyword, page == 0 ? 1 : page), pageObserver);
  }
}

/*
 * Fetches search suggestions. loadSuggestions forwards the keyword and size to the AppRepository's
 * searchItems. It hands the resulting list-of-strings stream to the inherited execute with the
 * subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class SearchSuggestions extends BaseOrderTask {
  AppRepository repository;

  @Inject public SearchSuggestions(AppRepository repository, OrderApi2 config,
      ErrorHandler schedulerProvider) {
    super(config, schedulerProvider);
    this.repository = repository;
  }

  /**
   * keyword and size are passed through unchecked, so any range or empty-string handling is up to
   * searchItems.
   */
  public void loadSuggestions(final String keyword, int size, Subscriber<List<String>> subscriber) {
    execute(repository.searchItems(keyword, size), subscriber);
  }
}

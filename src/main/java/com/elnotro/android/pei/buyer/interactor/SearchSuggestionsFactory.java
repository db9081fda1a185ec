/*
 * Dagger factory for SearchSuggestions. Each get call asks its repository, config and error
 * handler providers for a value and constructs a new SearchSuggestions from them. It applies the
 * members injector and returns the instance. Because nothing is stored, separate calls give
 * separate objects.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionsFactory implements Factory<SearchSuggestions> {
  private final MembersInjector<SearchSuggestions> membersInjector;
  private final Provider<AppRepository> repositoryProvider;
  private final Provider<OrderApi2> configProvider;
  private final Provider<ErrorHandler> schedulerProvider;

  public SearchSuggestionsFactory(MembersInjector<SearchSuggestions> membersInjector,
      Provider<AppRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    // Asserts are skipped unless the JVM runs with assertions enabled. A null provider then passes
    // this constructor and throws only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public SearchSuggestions get() {
    SearchSuggestions instance =
        new SearchSuggestions(repositoryProvider.get(), configProvider.get(),
            schedulerProvider.get()
        );
    // Member injection follows construction, so it can rely on the repository field already being
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that creates a factory from the same four arguments.
   */
  public static Factory<SearchSuggestions> create(MembersInjector<SearchSuggestions> membersInjector,
      Provider<AppRepository> repositoryProvider, Provider<OrderApi2> configProvider,
      Provider<ErrorHandler> schedulerProvider) {
    return new SearchSuggestionsFactory(membersInjector, repositoryProvider, configProvider,
        schedulerProvider);
  }
}

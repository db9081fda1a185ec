/*
 * Creates a fresh ItemListPresenter on each get(), pulling the AppRepository, GetKeywordList and
 * SearchSuggestions from their providers at that moment. Each presenter therefore gets whatever
 * instances the bindings hand out then. The providers themselves are stored rather than their
 * values, so building the dependencies is deferred until a presenter is actually requested.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.buyer.interactor.GetKeywordList;
import com.elnotro.android.pei.buyer.interactor.SearchSuggestions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListPresenterFactory implements Factory<ItemListPresenter> {

    private final Provider<AppRepository> repositoryProvider;

    private final Provider<GetKeywordList> trackerProvider;

    private final Provider<SearchSuggestions> serviceProvider;

    public ItemListPresenterFactory(
            Provider<AppRepository> repositoryProvider,
            Provider<GetKeywordList> trackerProvider,
            Provider<SearchSuggestions> serviceProvider) {
        // These asserts check only when the JVM has assertions enabled; otherwise a null provider
        // is stored and fails on the first get().
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ItemListPresenter get() {
        return new ItemListPresenter(repositoryProvider.get(), trackerProvider.get(), serviceProvider.get());
    }

    public static Factory<ItemListPresenter> create(
            Provider<AppRepository> repositoryProvider,
            Provider<GetKeywordList> trackerProvider,
            Provider<SearchSuggestions> serviceProvider) {
        return new ItemListPresenterFactory(repositoryProvider, trackerProvider, serviceProvider);
    }
}

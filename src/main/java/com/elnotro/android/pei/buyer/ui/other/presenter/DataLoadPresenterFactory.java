/*
 * Dagger factory for DataLoadPresenter. create stores the Context and DataRepository providers,
 * and each get call resolves both and constructs a new presenter.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLoadPresenterFactory implements Factory<DataLoadPresenter> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  public DataLoadPresenterFactory(Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, when get calls it.
    assert context != null;
    this.context = context;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
  }

  @Override
  public DataLoadPresenter get() {
    return new DataLoadPresenter(context.get(), dataRepository.get());
  }

  public static Factory<DataLoadPresenter> create(Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    return new DataLoadPresenterFactory(context, dataRepository);
  }
}

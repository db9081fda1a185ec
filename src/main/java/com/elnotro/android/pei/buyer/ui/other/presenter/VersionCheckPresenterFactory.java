/*
 * Dagger factory for VersionCheckPresenter. create stores its four providers, for Context,
 * VersionRepository, DownloadRepository and InstallRepository, and every get call resolves them
 * again and constructs a new presenter.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import com.elnotro.android.pei.interactor.DownloadRepository;
import com.elnotro.android.pei.interactor.InstallRepository;
import com.elnotro.android.pei.interactor.VersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckPresenterFactory implements Factory<VersionCheckPresenter> {
  private final Provider<Context> context;

  private final Provider<VersionRepository> versionRepository;

  private final Provider<DownloadRepository> downloadRepository;

  private final Provider<InstallRepository> installRepository;

  public VersionCheckPresenterFactory(Provider<Context> context,
      Provider<VersionRepository> versionRepository,
      Provider<DownloadRepository> downloadRepository,
      Provider<InstallRepository> installRepository) {
    // Java assert statements run only when assertions are enabled, so in a normal run a null
    // provider shows up only when get calls it.
    assert context != null;
    this.context = context;
    assert versionRepository != null;
    this.versionRepository = versionRepository;
    assert downloadRepository != null;
    this.downloadRepository = downloadRepository;
    assert installRepository != null;
    this.installRepository = installRepository;
  }

  @Override
  public VersionCheckPresenter get() {
    // Providers are resolved left to right in the presenter constructor's order: context,
    // versionRepository, downloadRepository, installRepository.
    return new VersionCheckPresenter(context.get(), versionRepository.get(), downloadRepository.get(), installRepository.get());
  }

  public static Factory<VersionCheckPresenter> create(Provider<Context> context,
      Provider<VersionRepository> versionRepository,
      Provider<DownloadRepository> downloadRepository,
      Provider<InstallRepository> installRepository) {
    return new VersionCheckPresenterFactory(context, versionRepository, downloadRepository, installRepository);
  }
}

/*
 * Supplies GoodsDetailPresenter instances to the Dagger graph. It keeps one Provider for each of
 * the presenter's eight constructor arguments, and get() pulls a value from each and passes them
 * in constructor order. create is a static route to the constructor with the same arguments.
 */
package com.elnotro.android.pei.buyer.ui.goods.presenter;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.CountByKey;
import com.elnotro.android.pei.buyer.interactor.DeleteOrdersTask;
import com.elnotro.android.pei.buyer.interactor.GetBalance;
import com.elnotro.android.pei.buyer.interactor.QueryOrderCountTask;
import com.elnotro.android.pei.buyer.interactor.TotalCount;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailPresenterFactory implements Factory<GoodsDetailPresenter> {
  /**
   * Each provider is asked for a value on every get() call, not once at construction.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountByKey> countByKeyProvider;

  private final Provider<QueryOrderCountTask> queryOrderCountTaskProvider;

  private final Provider<GetBalance> getBalanceProvider;

  private final Provider<DeleteOrdersTask> deleteOrdersTaskProvider;

  private final Provider<TotalCount> totalCountProvider;

  private final Provider<ChatUserPopup> chatUserPopupProvider;

  public GoodsDetailPresenterFactory(Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CountByKey> countByKeyProvider,
      Provider<QueryOrderCountTask> queryOrderCountTaskProvider,
      Provider<GetBalance> getBalanceProvider,
      Provider<DeleteOrdersTask> deleteOrdersTaskProvider, Provider<TotalCount> totalCountProvider,
      Provider<ChatUserPopup> chatUserPopupProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later inside get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert countByKeyProvider != null;
    this.countByKeyProvider = countByKeyProvider;
    assert queryOrderCountTaskProvider != null;
    this.queryOrderCountTaskProvider = queryOrderCountTaskProvider;
    assert getBalanceProvider != null;
    this.getBalanceProvider = getBalanceProvider;
    assert deleteOrdersTaskProvider != null;
    this.deleteOrdersTaskProvider = deleteOrdersTaskProvider;
    assert totalCountProvider != null;
    this.totalCountProvider = totalCountProvider;
    assert chatUserPopupProvider != null;
    this.chatUserPopupProvider = chatUserPopupProvider;
  }

  public static Factory<GoodsDetailPresenter> create(Provider<Activity> activityProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CountByKey> countByKeyProvider,
      Provider<QueryOrderCountTask> queryOrderCountTaskProvider,
      Provider<GetBalance> getBalanceProvider,
      Provider<DeleteOrdersTask> deleteOrdersTaskProvider, Provider<TotalCount> totalCountProvider,
      Provider<ChatUserPopup> chatUserPopupProvider) {
    // The arguments pass straight through in the same order as the constructor.
    return new GoodsDetailPresenterFactory(activityProvider, userRepositoryProvider,
        countByKeyProvider, queryOrderCountTaskProvider, getBalanceProvider, deleteOrdersTaskProvider, totalCountProvider,
        chatUserPopupProvider);
  }

  @Override public GoodsDetailPresenter get() {
    // Builds a new presenter on each call, and the factory itself caches nothing. The values
    // follow the constructor order: activity, user repository, the five interactors, then the chat
    // popup.
    return new GoodsDetailPresenter(activityProvider.get(), userRepositoryProvider.get(), countByKeyProvider.get(), queryOrderCountTaskProvider.get(), getBalanceProvider.get(), deleteOrdersTaskProvider.get(), totalCountProvider.get(), chatUserPopupProvider.get());
  }
}

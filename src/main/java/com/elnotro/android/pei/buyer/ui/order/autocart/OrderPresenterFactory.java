/*
 * Dagger factory that builds a CartOrderPresenter from ten providers. The constructor stores the
 * providers, and create wraps them in a typed Factory. get and createPresenter pull one value from
 * each provider and pass them on by position. No presenter is built until get or createPresenter
 * is called, and each call builds a new one.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;

import com.elnotro.android.pei.buyer.interactor.AutoCartSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.AutoCartStoreSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.GetAutoCartStoreList;
import com.elnotro.android.pei.buyer.interactor.GetCartStoreList;
import com.elnotro.android.pei.buyer.interactor.ListQueryUseCase;
import com.elnotro.android.pei.buyer.interactor.ListRemoveUseCase;
import com.elnotro.android.pei.buyer.interactor.OrderLogisticsUseCase;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.views.ChatUserPopup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory {
  /**
   * Each field feeds one CartOrderPresenter constructor argument, matched by its position in
   * createPresenter.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GetCartStoreList> orderApiProvider;

  private final Provider<ListQueryUseCase> orderDetailUseCaseProvider;

  private final Provider<OrderLogisticsUseCase> refundDetailUseCaseProvider;

  private final Provider<GetAutoCartStoreList> orderListUseCaseProvider;

  private final Provider<ListRemoveUseCase> orderDataUseCaseProvider;

  private final Provider<AutoCartSaveUseCase> statusUseCaseProvider;

  private final Provider<AutoCartStoreSaveUseCase> chatUseCaseProvider;

  private final Provider<UserRepository> orderRepositoryProvider;

  private final Provider<ChatUserPopup> chatNavigatorProvider;

  public OrderPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<GetCartStoreList> orderApiProvider,
      Provider<ListQueryUseCase> orderDetailUseCaseProvider,
      Provider<OrderLogisticsUseCase> refundDetailUseCaseProvider,
      Provider<GetAutoCartStoreList> orderListUseCaseProvider,
      Provider<ListRemoveUseCase> orderDataUseCaseProvider,
      Provider<AutoCartSaveUseCase> statusUseCaseProvider,
      Provider<AutoCartStoreSaveUseCase> chatUseCaseProvider,
      Provider<UserRepository> orderRepositoryProvider,
      Provider<ChatUserPopup> chatNavigatorProvider) {
    // assert runs only when assertions are enabled. With them off, a null provider is stored and
    // fails only when createPresenter calls get on it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert orderDetailUseCaseProvider != null;
    this.orderDetailUseCaseProvider = orderDetailUseCaseProvider;
    assert refundDetailUseCaseProvider != null;
    this.refundDetailUseCaseProvider = refundDetailUseCaseProvider;
    assert orderListUseCaseProvider != null;
    this.orderListUseCaseProvider = orderListUseCaseProvider;
    assert orderDataUseCaseProvider != null;
    this.orderDataUseCaseProvider = orderDataUseCaseProvider;
    assert statusUseCaseProvider != null;
    this.statusUseCaseProvider = statusUseCaseProvider;
    assert chatUseCaseProvider != null;
    this.chatUseCaseProvider = chatUseCaseProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert chatNavigatorProvider != null;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  public static Factory<CartOrderPresenter> create(
      Provider<Activity> activityProvider,
      Provider<GetCartStoreList> orderApiProvider,
      Provider<ListQueryUseCase> orderDetailUseCaseProvider,
      Provider<OrderLogisticsUseCase> refundDetailUseCaseProvider,
      Provider<GetAutoCartStoreList> orderListUseCaseProvider,
      Provider<ListRemoveUseCase> orderDataUseCaseProvider,
      Provider<AutoCartSaveUseCase> statusUseCaseProvider,
      Provider<AutoCartStoreSaveUseCase> chatUseCaseProvider,
      Provider<UserRepository> orderRepositoryProvider,
      Provider<ChatUserPopup> chatNavigatorProvider) {
    // Arguments pass through in parameter order. The result is typed Factory<CartOrderPresenter>
    // for callers, although the class itself implements the raw Factory.
    return new OrderPresenterFactory(activityProvider, orderApiProvider, orderDetailUseCaseProvider, refundDetailUseCaseProvider, orderListUseCaseProvider, orderDataUseCaseProvider, statusUseCaseProvider, chatUseCaseProvider, orderRepositoryProvider, chatNavigatorProvider);
  }

  /**
   * Creates a new {@link CartOrderPresenter} from the current provider values.
   */
  public CartOrderPresenter createPresenter() {
    // Each call asks every provider again, so whether collaborators are shared between presenters
    // depends on how each provider is scoped.
    return new CartOrderPresenter(activityProvider.get(), orderApiProvider.get(), orderDetailUseCaseProvider.get(), refundDetailUseCaseProvider.get(), orderListUseCaseProvider.get(), orderDataUseCaseProvider.get(), statusUseCaseProvider.get(), chatUseCaseProvider.get(), orderRepositoryProvider.get(), chatNavigatorProvider.get());
  }

  @Override
  public Object get() {
    // The raw Factory interface makes get return Object; callers of create see CartOrderPresenter
    // through its generic type.
    return createPresenter();
  }
}

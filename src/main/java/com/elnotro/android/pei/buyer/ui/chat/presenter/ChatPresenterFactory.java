/*
 * Builds ChatPresenter instances for Dagger from one Provider per constructor argument. create and
 * the constructor only store the providers. Each get call pulls a fresh value from every provider
 * and constructs a new ChatPresenter, and that constructor registers the presenter with
 * EMChatManager.
 */
package com.elnotro.android.pei.buyer.ui.chat.presenter;

import android.content.Context;

import com.elnotro.android.pei.buyer.interactor.OrderShareUseCase;
import com.elnotro.android.pei.interactor.MessageSender;
import com.elnotro.android.pei.interactor.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<MessageSender> messageSenderProvider;
  private final Provider<OrderShareUseCase> orderSenderProvider;
  private final Provider<UserInfoRepository> userLoaderProvider;

  public ChatPresenterFactory(
      Provider<Context> contextProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<OrderShareUseCase> orderSenderProvider,
      Provider<UserInfoRepository> userLoaderProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
    assert orderSenderProvider != null;
    this.orderSenderProvider = orderSenderProvider;
    assert userLoaderProvider != null;
    this.userLoaderProvider = userLoaderProvider;
  }

  @Override
  public ChatPresenter get() {
    return new ChatPresenter(
        contextProvider.get(),
        messageSenderProvider.get(),
        orderSenderProvider.get(),
        userLoaderProvider.get());
  }

  public static Factory<ChatPresenter> create(
      Provider<Context> contextProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<OrderShareUseCase> orderSenderProvider,
      Provider<UserInfoRepository> userLoaderProvider) {
    return new ChatPresenterFactory(
        contextProvider, messageSenderProvider, orderSenderProvider, userLoaderProvider);
  }
}

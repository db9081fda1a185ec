/*
 * Builds a ChatUserPresenter from five providers: Activity, UserManager, FileUploader, ProfileApi
 * and LoadingDialog. Each get call draws one value from every provider and constructs a new
 * presenter. create is a static shortcut that wraps the same providers. The provider order in the
 * constructor and in create matches the ChatUserPresenter constructor.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;

import com.elnotro.android.pei.interactor.FileUploader;
import com.elnotro.android.pei.interactor.ProfileApi;
import com.elnotro.android.pei.interactor.UserManager;
import com.elnotro.android.pei.views.LoadingDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUserPresenterFactory implements Factory<ChatUserPresenter> {
  private final Provider<Activity> activityProvider;
 
  private final Provider<UserManager> userManagerProvider;
 
  private final Provider<FileUploader> fileUploaderProvider;
 
  private final Provider<ProfileApi> profileApiProvider;
 
  /**
   * Supplies the dialog that the presenter shows when chat is not logged in.
   */
  private final Provider<LoadingDialog> chatPromptProvider;

  public ChatUserPresenterFactory(
      Provider<Activity> activityProvider, 
      Provider<UserManager> userManagerProvider, 
      Provider<FileUploader> fileUploaderProvider, 
      Provider<ProfileApi> profileApiProvider, 
      Provider<LoadingDialog> chatPromptProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get dereferences it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert fileUploaderProvider != null;
    this.fileUploaderProvider = fileUploaderProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
    assert chatPromptProvider != null;
    this.chatPromptProvider = chatPromptProvider;
  }

  @Override
  public ChatUserPresenter get() {  
    // The argument order must track the ChatUserPresenter constructor; the chat prompt dialog
    // comes last, after FileUploader and ProfileApi.
    return new ChatUserPresenter(
        activityProvider.get(), userManagerProvider.get(), fileUploaderProvider.get(), profileApiProvider.get(), chatPromptProvider.get());
  }

  public static Factory<ChatUserPresenter> create(
      Provider<Activity> activityProvider, 
      Provider<UserManager> userManagerProvider, 
      Provider<FileUploader> fileUploaderProvider, 
      Provider<ProfileApi> profileApiProvider, 
      Provider<LoadingDialog> chatPromptProvider) {  
    return new ChatUserPresenterFactory(
        activityProvider, userManagerProvider, fileUploaderProvider, profileApiProvider, chatPromptProvider);
  }
}

/*
 * Keeps the signed-in user's account in step across the remote API (commonApi), the local session
 * store (localStore) and the chat SDK. Public methods return RxJava Observables. Profile edits
 * call the server first and, through doOnNext, copy the accepted values into the stored User or
 * NetChatUser only after the server emits. Login and registration make a synchronous API call
 * inside Observable.create, store the returned user, start a push-info bind, then log into the
 * chat SDK before emitting. Most methods read the token from localStore.currentUser(), so a stored
 * user must exist before they are called.
 */
package com.elnotro.android.pei.data;

import android.content.Context;
import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.interactor.BaseAction;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.LogoutCompletedAction;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.Encryptor;
import com.elnotro.android.pei.util.ErrorMessages;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One shared instance per injector, so every caller sees the same localStore and the same
 * completion actions.
 */
@Singleton
public class UserRepository {

    UserSession localStore;
    private UserCommonApi commonApi;
    protected Context context;
    /**
     * Run through doOnCompleted by login2 and register, so it fires only after the user has been
     * emitted and the stream has completed.
     */
    private BaseAction loginCompletedAction;
    /**
     * Run by logout only when both the local clear and the server unbind complete without error.
     */
    private LogoutCompletedAction logoutCompletedAction;

    @Inject
    public UserRepository(
            Context context,
            UserSession localStore,
            UserCommonApi commonApi,
            BaseAction loginCompletedAction,
            LogoutCompletedAction logoutCompletedAction) {
        this.localStore = localStore;
        this.commonApi = commonApi;
        this.context = context;
        this.loginCompletedAction = loginCompletedAction;
        this.logoutCompletedAction = logoutCompletedAction;
    }

    /**
     * Copies only the nickname, avatar and mobile from the server copy onto the stored chat user,
     * keeping the stored chat user name. It expects a stored chat user; loadChatState calls it
     * only while the chat SDK reports a login.
     */
    private void updateChatUser(NetChatUser netChatUser) {
        NetChatUser chatUser = localStore.getChatUser();
        chatUser.setChatNickName(netChatUser.getChatNickName());
        chatUser.setChatAvatar(netChatUser.getChatAvatar());
        chatUser.setChatMobile(netChatUser.getChatMobile());
        localStore.setChatUser(chatUser);
        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
    }

    /**
     * The fetched User replaces the stored one, but the token held locally is copied onto it
     * first, so later calls keep using that token.
     */
    private void saveUser(User user) {
        user.setToken(localStore.currentUser().getToken());
        localStore.setCurrentUser(user);
    }

    private void updateToken(String token) {
        User user = localStore.currentUser();
        user.setToken(token);
        localStore.setCurrentUser(user);
    }

    /**
     * A null argument means "leave unchanged", which matches the partial update sent to the
     * server. The Void parameter exists only so the method fits the doOnNext lambda.
     */
    private void applyProfile(String nickName, String fullName, String avatar, Integer gender, Void v) {
        User user = localStore.currentUser();
        if (nickName != null) {
            user.setNickName(nickName);
        }
        if (fullName != null) {
            user.setFullName(fullName);
        }
        if (avatar != null) {
            user.setAvatar(avatar);
        }

        if (gender != null) {
            user.setGender(gender);
        }
        localStore.setCurrentUser(user);
    }


    /**
     * Runs synchronously on the subscribing thread. On server success the stream ends in onNext
     * plus onCompleted, either from the chat callback or at once when there is no chat account. On
     * failure it ends in onError with a ServerException or ChatException.
     */
    private void registerUser(String userId, String nickName, String avatar, String mobile, String password,
            Subscriber<? super User> subscriber) {
        final ServerResult<User> user = commonApi.register(userId, nickName, avatar, mobile, password);

        if (!user.isSuccess()) {
            // The server result code is turned into a user-facing message through ErrorMessages.
            subscriber.onError(new ServerException(user.getCode(), ErrorMessages.getMsgErrorMessage(context, user
                    .getCode())));
        } else {
            // The user must be stored before syncChatUser, because syncChatUser checks isLoggedIn
            // and reads the token from the store.
            localStore.setCurrentUser(user.getResult());
            // The push bind is fire-and-forget on the io scheduler. Its outcome does not affect
            // this registration.
            syncChatUser().subscribeOn(Schedulers.io()).subscribe(new DefaultSubscriber<Void>());
            // The chat account is read back from the store, not from the server result, so it is
            // whatever the store holds after setCurrentUser.
            final NetChatUser chatUser = localStore.getChatUser();

            if(chatUser != null) {
                ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
                // The chat password is not supplied by the caller. It is derived from the chat
                // user name through Encryptor.encrypt.
                EMChatManager.getInstance().login(chatUser.getChatUserName(), Encryptor.encrypt(chatUser
                        .getChatUserName()), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // Emission happens on the chat SDK's callback thread, not on the thread
                        // that subscribed.
                        subscriber.onNext(user.getResult());
                        subscriber.onCompleted();
                    }
                    @Override
                    public void onError(int code, String message) {
                        // If the chat login fails, the stored user is cleared, so the app is not
                        // left with a shop login that has no chat session.
                        localStore.clearUser();
                        subscriber.onError(new ChatException(code, ErrorMessages.getChatErrorMessage(context, code)));
                    }
                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            } else {
                // With no chat account stored, registration completes without contacting the chat
                // SDK.
                subscriber.onNext(user.getResult());
                subscriber.onCompleted();
            }
        }
    }

    /**
     * Null arguments leave the field unchanged. The edited chat user goes to ChatHelper first and
     * then to the store.
     */
    private void applyChatProfile(String nickName, String avatar, Void v) {
        NetChatUser chatUser = localStore.getChatUser();
        if (nickName != null) {
            chatUser.setChatNickName(nickName);
        }
        if (avatar != null) {
            chatUser.setChatAvatar(avatar);
        }
        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
        localStore.setChatUser(chatUser);
    }

    private void applyEmail(String email, Void v) {
        User user = localStore.currentUser();
        user.setEmail(email);
        localStore.setCurrentUser(user);
    }

    /**
     * Creates a chat account for the current token's user, stores it with the given mobile
     * attached, then logs into the chat SDK. The result is emitted only after that chat login
     * succeeds.
     */
    private void bindMobileRequest(final String mobile, final String password, final Subscriber<? super NetChatUser> subscriber) {
        final ServerResult<NetChatUser> result = commonApi.registerChatUser(this.localStore.currentUser().getToken(), mobile, password);
        if(!result.isSuccess()) {
            subscriber.onError(new ServerException(result.getCode(), ErrorMessages.getMsgErrorMessage(context, result.getCode())));
        } else {
            NetChatUser chatUser = result.getResult();
            chatUser.setChatMobile(mobile);
            localStore.setChatUser(chatUser);
            ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
            EMChatManager.getInstance().login(result.getResult().getChatUserName(), Encryptor.encrypt(result.getResult
                    ().getChatUserName()), new EMCallBack() {
                @Override
                public void onSuccess() {
                    subscriber.onNext(result.getResult());
                    subscriber.onCompleted();
                }
                @Override
                public void onError(int code, String message) {
                    // Unlike the login and registration paths, a chat login failure here keeps the
                    // chat user that was just stored.
                    subscriber.onError(new ChatException(code, ErrorMessages.getChatErrorMessage(context, code)));
                }
                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }


    private void applyMobile(String mobile, Void empty) {
        User user = localStore.currentUser();
        user.setMobile(mobile);
        localStore.setCurrentUser(user);
    }

    /**
     * Same flow as registerUser but uses commonApi.login. It stores the user, binds push info,
     * logs into chat if a chat account is stored, and clears the user if that chat login fails.
     */
    private void loginWithMobile(final String mobile, final String password, final Subscriber<? super User>
            subscriber) {
        final ServerResult<User> user = commonApi.login(mobile, password);

        if (!user.isSuccess()) {
            subscriber.onError(new ServerException(user.getCode(), ErrorMessages.getMsgErrorMessage(context, user
                    .getCode())));
        } else {
            localStore.setCurrentUser(user.getResult());
            syncChatUser().subscribeOn(Schedulers.io()).subscribe(new DefaultSubscriber<Void>());
            final NetChatUser chatUser = localStore.getChatUser();
            if(chatUser != null) {
                ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
                EMChatManager.getInstance().login(chatUser.getChatUserName(), Encryptor.encrypt(chatUser
                        .getChatUserName()), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(user.getResult());
                        subscriber.onCompleted();
                    }
                    @Override
                    public void onError(int code, String message) {
                        localStore.clearUser();
                        subscriber.onError(new ChatException(code, ErrorMessages.getChatErrorMessage(context, code)));
                    }
                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            } else {
                subscriber.onNext(user.getResult());
                subscriber.onCompleted();
            }
        }
    }

    /**
     * mergeDelayError lets both the local clear and the server unbind finish, then reports any
     * error at the end. logoutCompletedAction therefore runs only when both succeed.
     */
    public Observable<Void> logout() {
        return Observable.mergeDelayError(Observable.create(new Observable.OnSubscribe<Void>() {

            @Override
            public void call(Subscriber<? super Void> sub) {
                runLogout(sub);
            }

            private void runLogout(Subscriber<? super Void> sub) {
                try {
                    localStore.clearAll();
                    ChatHelper.getInstance().logout();
                    // Emits a single null as the Void value before completing.
                    sub.onNext(null);
                    sub.onCompleted();
                } catch (Exception e) {
                    sub.onError(e);
                }
            }
        }), localStore.isLoggedIn() ? commonApi.unbind(localStore.currentUser().getToken()) : Observable.<Void>empty())
                .doOnCompleted(logoutCompletedAction);
    }

    /**
     * No scheduler is applied here, so the synchronous API call runs on whatever thread
     * subscribes.
     */
    public Observable<User> login2(final String mobile, final String password) {
        return Observable.<User>create(subscriber -> loginWithMobile(mobile, password, subscriber)).doOnCompleted(loginCompletedAction);
    }


    /**
     * The stored mobile changes only if the server emits a value for the bind request.
     */
    public Observable<Void> updateMobile(String mobile, String loginPwd, String verifyCode) {
        return commonApi.bindMobile(localStore.currentUser().getToken(), mobile, loginPwd, verifyCode).doOnNext(empty ->
                applyMobile(mobile, empty));
    }

    public Observable<Void> updateProfile(String nickName, String fullName, String avatar, Integer gender) {
        return commonApi.updateUser(localStore.currentUser().getToken(), nickName, fullName, avatar, gender).doOnNext
                (empty -> applyProfile(nickName, fullName, avatar, gender, empty));
    }

    /**
     * Same completion contract as login2: loginCompletedAction runs after the new user has been
     * emitted.
     */
    public Observable<User> register(final String userId, final String nickName, final String avatar, final String
            mobile, final String password) {
        return Observable.<User>create(subscriber -> registerUser(userId, nickName, avatar, mobile, password, subscriber))
                .doOnCompleted(loginCompletedAction);
    }

    /**
     * This and the two methods below send assignment details with the current token and change
     * nothing locally.
     */
    public Observable<Void> updateAssignStore(String storeName, String ownerName, String idNo, String ownerPhone,
                                              long storeTypeId, long scopeId) {
        return commonApi.updateAssignStore(localStore.currentUser().getToken(), storeName, ownerName, idNo, ownerPhone,
                storeTypeId, scopeId);
    }

    public Observable<Void> updateAssignContact(String contactName, String contactPhone, String contactEmail, int assignType) {
        return commonApi.updateAssignContact(localStore.currentUser().getToken(), contactName, contactPhone, contactEmail,
                assignType);
    }

    public Observable<Void> updateAssignCompany(String companyName, String licenseNo, String companyPhone, long areaId,
                                                String idPic, String licensePic, String codePic) {
        return commonApi.updateAssignCompany(localStore.currentUser().getToken(), companyName, licenseNo, companyPhone,
                areaId, idPic, licensePic, codePic);
    }

    /**
     * Binds the stored push client id to the account, but only when a user is logged in and the id
     * is non-empty. Otherwise it returns an Observable that completes without emitting.
     */
    public Observable<Void> syncChatUser() {
        String clientId = localStore.getClientId();
        if(localStore.isLoggedIn() && !TextUtils.isEmpty(clientId)){
            return commonApi.bindPushInfo(localStore.currentUser().getToken(), clientId);
        } else {
            return Observable.empty();
        }
    }

    /**
     * modifyPwd emits a new token, which replaces the stored token so later calls authenticate
     * with it.
     */
    public Observable<String> refreshToken(String oldPwd, String newPwd) {
        return commonApi.modifyPwd(this.localStore.currentUser().getToken(), oldPwd, newPwd).doOnNext(token ->
                updateToken(token));
    }

    public Observable<Void> updateEmail(String email, String pwd, String code) {
        return commonApi.bindEmail(this.localStore.currentUser().getToken(), email, pwd, code).doOnNext(empty ->
                applyEmail(email, empty));
    }

    /**
     * The work runs at subscription, on the subscribing thread.
     */
    public Observable<NetChatUser> bindMobile(final String mobile, final String password) {
        return Observable.create(subscriber -> bindMobileRequest(mobile, password, subscriber));
    }

    /**
     * Index 0 fetches the user from the server and saves it, keeping the local token. Index 1
     * emits the cached user, captured when this method is called. When logged out, both are empty.
     */
    public Observable[] loadUserState() {
        if(localStore.isLoggedIn()) {
            return new Observable[]{commonApi.getUser(localStore.currentUser().getToken()).doOnNext(user -> saveUser
                    (user)), Observable.just(localStore.currentUser())};
        } else {
            return new Observable[]{Observable.empty(), Observable.empty()};
        }
    }

    /**
     * The chat user name comes from the stored chat user, so a chat account must already be
     * stored.
     */
    public Observable<Void> updateChatProfile(String nickName, String avatar) {
        return commonApi.updateChatUser(localStore.currentUser().getToken(), localStore.getChatUser().getChatUserName(),
                nickName, avatar).doOnNext(empty -> applyChatProfile(nickName, avatar, empty));
    }

    /**
     * Gated on the chat SDK's login state, not on localStore. Index 0 refreshes the chat profile
     * from the server and index 1 emits the cached chat user.
     */
    public Observable[] loadChatState() {
        if(ChatHelper.getInstance().isLoggedIn()) {
            return new Observable[]{commonApi.getChatUser(localStore.currentUser().getToken(),
                    localStore.getChatUser().getChatUserName()).doOnNext
                    (chatUser -> updateChatUser(chatUser)), Observable.just(localStore.getChatUser())};
        } else {
            return new Observable[]{Observable.empty(), Observable.empty()};
        }
    }

    /**
     * Index 0 fetches assignment info and stores it. Index 1 emits the stored copy as it was when
     * this method was called.
     */
    public Observable[] loadAssignInfo() {
        if(this.localStore.isLoggedIn()) {
            return new Observable[] {
                    this.commonApi.getAssignInfo(this.localStore.currentUser().getToken()).doOnNext(assignInfo -> localStore.setAssignInfo(assignInfo)),
                    Observable.just(this.localStore.getAssignInfo())};
        } else {
            return new Observable[] {Observable.empty(), Observable.empty()};
        }
    }

    public AssignInfo getAssignInfo() {
        return localStore.getAssignInfo();
    }

    /**
     * Clears through UserSession.clearUser, the same call used when a chat login fails after
     * sign-in.
     */
    public void clearUser() {
        localStore.clearUser();
    }

    /**
     * Forgets the chat account only (chat logout); the shop login stays.
     */
    public void clearChatUser() {
        localStore.setChatUser(null);
    }

    /**
     * Passes through the Observable from commonApi.getQCode for the current token and stores
     * nothing.
     */
    public Observable<String> fetchToken() {
        return commonApi.getQCode(localStore.currentUser().getToken());
    }

    public User getUser() {
        return localStore.currentUser();
    }

    public void saveLocalPhone(String phone) {
        localStore.setLocalPhone(phone);
    }

    public boolean isLoggedIn() {
        return localStore.isLoggedIn();
    }
}

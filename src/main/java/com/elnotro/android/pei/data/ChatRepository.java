/*
 * Sends chat messages through the chat service's singleton, then logs them on the shop server with
 * the session token. Contact profiles are fetched from the shop server and cached in ChatHelper as
 * they pass. Both methods read session.getUser(), so a user must be stored.
 */
package com.elnotro.android.pei.data;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.data.net.ChatCommonApi;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.util.ErrorMessages;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Chat messages and chat contacts: a message goes to the chat service and then into the shop
 * server's message log; contact profiles come from the shop server and are kept by ChatHelper.
 */
@Singleton
public class ChatRepository {

    private final UserSession session;
    private final ChatCommonApi api;

    @Inject
    public ChatRepository(UserSession session, ChatCommonApi api) {
        this.session = session;
        this.api = api;
    }

    /**
     * Sends the message, then logs it (msgType 1 text, 2 image, 3 voice). Blocking work, so it
     * runs on the subscribing thread.
     */
    public Observable<Void> sendMessage(EMMessage message) {
        return Observable.create(subscriber -> {
            try {
                // If the chat send fails, the stream ends with the EaseMobException and no log
                // request is made.
                EMChatManager.getInstance().sendMessage(message);
            } catch (EaseMobException e) {
                subscriber.onError(e);
                return;
            }
            String text = null;
            String url = null;
            String secret = null;
            // A text body supplies the log text, and a file body supplies the remote url and
            // secret; any other body leaves all three null.
            if (message.getBody() instanceof TextMessageBody) {
                text = ((TextMessageBody) message.getBody()).getMessage();
            } else if (message.getBody() instanceof FileMessageBody) {
                url = ((FileMessageBody) message.getBody()).getRemoteUrl();
                secret = ((FileMessageBody) message.getBody()).getSecret();
            }
            boolean voice = message.getType() == EMMessage.Type.VOICE;
            // For example, an IMAGE message gives 2 and a VOICE message gives 3; every other type
            // counts as 1, even one with a file body.
            int msgType = voice ? 3 : message.getType() == EMMessage.Type.IMAGE ? 2 : 1;
            // The url goes in the image slot for non-voice messages and in the voice slot for
            // voice messages; the slot after the text is always null.
            ServerResult<Void> result = api.sendMsg(session.getUser().getToken(), message.getMsgId(), msgType,
                    message.getTo(), message.getFrom(), text, null, voice ? null : url, voice ? url : null, secret);
            // The chat message has already gone out when this check runs, so subscribing again
            // after this error sends it a second time.
            if (!result.isSuccess()) {
                subscriber.onError(new ServerException(result.getCode(),
                        ErrorMessages.getMsgErrorMessage(BaseApplication.getInstance(), result.getCode())));
            } else {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Fetches the profiles of the named chat users and keeps them in ChatHelper; an empty name
     * list emits null without a request.
     */
    public Observable<List<EaseUser>> getUsers(List<String> chatUserNames) {
        // The token is read when this method is called. Each returned profile is stored in
        // ChatHelper before subscribers see the list, and a null list passes through with nothing
        // saved.
        return api.getUserInfo(session.getUser().getToken(), chatUserNames).doOnNext(users -> {
            if (users != null) {
                for (EaseUser user : users) {
                    ChatHelper.getInstance().saveChatUser(user);
                }
            }
        });
    }
}

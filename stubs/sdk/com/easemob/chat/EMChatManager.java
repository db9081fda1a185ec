// Stand-in for the Easemob chat SDK 2.x: the chat service, kept in this process's memory.
// Accounts: the app never creates chat accounts itself (its server does, at chat_register), so the
// server stand-in or a test calls createAccount(user, pwd); login succeeds only with that pair and
// otherwise reports error -1005. Each account keeps its own conversations across logout/login.
// sendMessage stores the message in the conversation with its receiver, copies an image/voice file
// to java.io.tmpdir/easemob/server (remote URL = that file, secret = a random id), marks it
// SUCCESS and acknowledges it (EventDeliveryAck). No peer exists here: deliverIncoming(message) is
// the one entry point through which a test (or the app's simulated service) pushes a message as
// the service would. Callbacks and events run on the calling thread. reset() is a test entry point.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EMChatManager {
    private static final int ERROR_BAD_LOGIN = -1005;
    private static final EMChatManager INSTANCE = new EMChatManager();

    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final Map<EMEventListener, List<EMNotifierEvent.Event>> eventListeners = new LinkedHashMap<>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private String currentUser;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    /** Registers a chat account, as the app's server does; calling it again sets a new password. */
    public synchronized void createAccount(String user, String password) {
        // The Easemob SDK's createAccountOnServer is a blocking network call that throws
        // EaseMobException for a name already taken; this one just overwrites that account's
        // password.
        accounts.put(user, password);
    }

    /** Test entry point: a fresh service, with no accounts, conversations, listeners or login. */
    public synchronized void reset() {
        accounts.clear();
        stores.clear();
        eventListeners.clear();
        connectionListeners.clear();
        currentUser = null;
    }

    public void login(String user, String password, EMCallBack callback) {
        List<EMConnectionListener> listeners;
        synchronized (this) {
            if (password == null || !password.equals(accounts.get(user))) {
                listeners = null;
            } else {
                currentUser = user;
                for (EMConversation conversation : store(user).values()) {
                    conversation.keepLastLoaded();
                }
                listeners = new ArrayList<>(connectionListeners);
            }
        }
        // These callbacks run before login returns, whereas the Easemob SDK logs in on its own
        // thread and calls back from there.
        if (listeners == null) {
            callback.onError(ERROR_BAD_LOGIN, "wrong user name or password");
            return;
        }
        for (EMConnectionListener listener : listeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized EMConversation getConversation(String username) {
        return conversation(currentUser, username);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(store(currentUser));
    }

    public synchronized boolean deleteConversation(String username) {
        return store(currentUser).remove(username) != null;
    }

    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        eventListeners.put(listener, Arrays.asList(events));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        eventListeners.remove(listener);
    }

    public synchronized void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public synchronized void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Sends the message as the service would and then acknowledges its delivery (EventDeliveryAck). */
    public void sendMessage(EMMessage message) throws EaseMobException {
        store(message);
        // Here the ack fires as soon as the message is stored. In the Easemob SDK,
        // EventDeliveryAck comes only when the receiver's device confirms the message.
        EMNotifierEvent ack = new EMNotifierEvent(EMNotifierEvent.Event.EventDeliveryAck, message);
        for (EMEventListener listener : listenersFor(EMNotifierEvent.Event.EventDeliveryAck)) {
            listener.onEvent(ack);
        }
    }

    private synchronized void store(EMMessage message) throws EaseMobException {
        if (currentUser == null) {
            message.status = EMMessage.Status.FAIL;
            throw new EaseMobException("not logged in");
        }
        message.setFrom(currentUser);
        getConversation(message.getTo()).addMessage(message);
        if (message.getBody() instanceof FileMessageBody) {
            FileMessageBody body = (FileMessageBody) message.getBody();
            File dir = new File(new File(System.getProperty("java.io.tmpdir"), "easemob"), "server");
            dir.mkdirs();
            String secret = UUID.randomUUID().toString();
            File copy = new File(dir, secret + "-" + new File(body.localUrl).getName());
            try {
                Files.copy(new File(body.localUrl).toPath(), copy.toPath());
            } catch (IOException e) {
                message.status = EMMessage.Status.FAIL;
                throw new EaseMobException("upload failed: " + e);
            }
            body.remoteUrl = "file://" + copy.getAbsolutePath();
            body.secret = secret;
        }
        message.status = EMMessage.Status.SUCCESS;
    }

    /**
     * Test/simulation entry point: the service pushes message (its sender set with setFrom) to its
     * receiver. It is stored unread in the receiver's conversation with the sender; if the receiver
     * is logged in, EventNewMessage then goes to the listeners registered for it.
     */
    public void deliverIncoming(EMMessage message) {
        List<EMEventListener> targets;
        synchronized (this) {
            message.direct = EMMessage.Direct.RECEIVE;
            message.status = EMMessage.Status.SUCCESS;
            message.unread = true;
            conversation(message.getTo(), message.getFrom()).addMessage(message);
            targets = message.getTo().equals(currentUser)
                    ? listenersFor(EMNotifierEvent.Event.EventNewMessage) : new ArrayList<>();
        }
        EMNotifierEvent event = new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message);
        for (EMEventListener listener : targets) {
            listener.onEvent(event);
        }
    }

    private synchronized List<EMEventListener> listenersFor(EMNotifierEvent.Event event) {
        List<EMEventListener> targets = new ArrayList<>();
        for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
            if (entry.getValue().contains(event)) {
                targets.add(entry.getKey());
            }
        }
        return targets;
    }

    private EMConversation conversation(String owner, String peer) {
        Map<String, EMConversation> store = store(owner);
        EMConversation conversation = store.get(peer);
        if (conversation == null) {
            conversation = new EMConversation(peer);
            store.put(peer, conversation);
        }
        return conversation;
    }

    private Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new HashMap<>();
            stores.put(user, store);
        }
        return store;
    }
}

// Stand-in for the app's shop backend: chat accounts (the app's own records of them; the chat
// service itself is another stand-in), store chat staff and the message log.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ShopServer.*;

class ChatApi {
    private final ShopServer srv;
    private final State s;

    ChatApi(ShopServer srv) {
        this.srv = srv;
        s = srv.state;
        srv.route("POST", "/app/user/chat_register.htm", this::register);
        srv.route("GET", "/app/user/chat_user.htm", r -> chatUser(r.need("chatUserName")));
        srv.route("POST", "/app/user/chat_user_update.htm", r -> {
            State.ChatUser c = chatUser(r.need("chatUserName"));
            if (c.userId == null || c.userId != r.me().userId) throw new ApiError(E_STATE, "not your chat account");
            if (r.str("chatNickName") != null) c.chatNickName = r.str("chatNickName");
            if (r.str("chatAvatar") != null) c.chatAvatar = r.str("chatAvatar");
            return null;
        });
        srv.route("GET", "/app/user/user_info.htm", r -> {
            Map<String, State.ChatUser> out = new LinkedHashMap<>();
            for (String name : r.need("chatUserNames").split(",")) {
                if (s.chatUsers.containsKey(name.trim())) out.put(name.trim(), s.chatUsers.get(name.trim()));
            }
            return out;
        });
        srv.route("POST", "/app/user/send_messages.htm", this::sendMessage);
        srv.route("GET", "/app/store/get_store_chat.htm", r -> {
            JsonObject st = s.storeByUserName(r.need("userName"));
            if (st == null) throw new ApiError(E_NOT_FOUND, "no such store");
            List<State.ChatUser> out = new ArrayList<>();
            for (State.ChatUser c : s.chatUsers.values()) {
                if (c.storeId != null && c.storeId == st.get("storeId").getAsLong()) out.add(c);
            }
            return out;
        });
    }

    private State.ChatUser chatUser(String name) {
        State.ChatUser c = s.chatUsers.get(name);
        if (c == null) throw new ApiError(E_NOT_FOUND, "no such chat user");
        return c;
    }

    /** Activates chat for the caller with a verified mobile (code type 3); an active account is answered as it is. */
    private Object register(Req r) {
        State.User u = r.me();
        if (u.chatUser != null) return u.chatUser;
        String mobile = r.need("mobile");
        s.checkCode(mobile, 3, r.need("verifyCode"));
        State.ChatUser c = new State.ChatUser();
        c.chatUserName = (r.integer("identity", 1) == 2 ? "s" : "b") + u.userId;
        c.chatNickName = u.nickName != null ? u.nickName : u.userName;
        c.chatAvatar = u.avatar;
        c.chatMobile = mobile;
        c.storeId = u.storeId;
        c.userId = u.userId;
        s.chatUsers.put(c.chatUserName, c);
        u.chatUser = c;
        registerWithChatService(srv, c);
        return c;
    }

    /** The app logs in to chat with the md5 of its chat user name as the password. */
    static void registerWithChatService(ShopServer srv, State.ChatUser c) {
        srv.chatService.accept(c.chatUserName, State.md5(c.chatUserName));
    }

    private Object sendMessage(Req r) {
        State.User u = r.me();
        String from = r.need("fromUser");
        if (u.chatUser == null || !u.chatUser.chatUserName.equals(from)) throw new ApiError(E_STATE, "not your chat account");
        chatUser(r.need("toUser"));
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : new String[]{"msgId", "msgType", "toUser", "fromUser", "textMsg", "thumbnailUrl", "imageUrl", "audioUrl", "secret"}) {
            m.put(k, r.str(k));
        }
        m.put("time", State.now());
        s.messages.add(m);
        return null;
    }
}

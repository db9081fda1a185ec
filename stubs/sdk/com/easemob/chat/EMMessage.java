// Stand-in for the Easemob chat SDK 2.x: a chat message (text, image or voice) with its id, time,
// sender, receiver, direction, status, read flag and extra attributes. Messages are made with the
// create*SendMessage methods; the sender is filled in by EMChatManager.sendMessage. A test that
// plays the peer sets the sender with setFrom and hands the message to EMChatManager.deliverIncoming.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type {
        /**
         * Only three kinds exist here; the Easemob SDK's Type also has VIDEO, LOCATION, FILE and
         * CMD.
         */
        TXT, IMAGE, VOICE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        /**
         * The Easemob SDK's Status also has INPROGRESS while a send is under way; here a message
         * goes straight from CREATE to SUCCESS or FAIL.
         */
        CREATE, SUCCESS, FAIL
    }

    private final Type type;
    private final MessageBody body;
    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    private String from;
    private final String to;
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    boolean unread;

    private EMMessage(Type type, MessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, new TextMessageBody(content), to);
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        // sendOriginalImage is ignored, so the file always goes as it is; the Easemob SDK
        // compresses the image unless it is true.
        return new EMMessage(Type.IMAGE, new ImageMessageBody(new File(filePath)), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return new EMMessage(Type.VOICE, new VoiceMessageBody(new File(filePath), timeLength), to);
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public MessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public Direct getDirect() {
        return direct;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public JSONObject getJSONObjectAttribute(String key) throws EaseMobException {
        Object value = attributes.get(key);
        if (!(value instanceof JSONObject)) {
            throw new EaseMobException("no JSON attribute " + key);
        }
        return (JSONObject) value;
    }
}

// Stand-in for the Easemob chat SDK 2.x: body carrying a file. The remote URL and the secret are
// set when EMChatManager.sendMessage uploads the file to the stand-in service's folder.
package com.easemob.chat;

public abstract class FileMessageBody extends MessageBody {
    String localUrl;
    String remoteUrl;
    String secret;

    FileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }
}

// Stand-in for the Easemob chat SDK 2.x: connection state listener (see com.easemob.chat.EMChatManager).
package com.easemob;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}

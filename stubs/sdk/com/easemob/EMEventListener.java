// Stand-in for the Easemob chat SDK 2.x: listener for chat events (see com.easemob.chat.EMChatManager).
package com.easemob;

public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}

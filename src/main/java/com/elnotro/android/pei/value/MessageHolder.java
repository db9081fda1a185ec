/*
 * Wraps one EMMessage from the constructor; getMessage returns that same reference, and there is
 * no setter.
 */
package com.elnotro.android.pei.value;

import com.easemob.chat.EMMessage;

public class MessageHolder {
    private EMMessage message;
    public MessageHolder(EMMessage message) {
        this.message = message;
    }

    public EMMessage getMessage() {
        return message;
    }
}

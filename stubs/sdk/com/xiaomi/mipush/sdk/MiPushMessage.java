// Stand-in for the Xiaomi MiPush SDK: a pushed message (content and notification description).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    /**
     * Only content and description are kept. The real message also carries a message id, a title
     * and an extra map.
     */
    private final String content;
    private final String description;

    public MiPushMessage(String content, String description) {
        this.content = content;
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }
}

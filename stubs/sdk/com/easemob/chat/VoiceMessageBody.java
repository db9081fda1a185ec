// Stand-in for the Easemob chat SDK 2.x: body of a voice message; length in seconds.
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
    private final int length;

    /**
     * Package-private here, while the real SDK 2.x constructor is public.
     */
    VoiceMessageBody(File file, int length) {
        super(file.getAbsolutePath());
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}

// Stand-in for the Easemob chat SDK 2.x: body of an image message.
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
    /**
     * Package-private here, while the real SDK 2.x constructor is public.
     */
    ImageMessageBody(File file) {
        super(file.getAbsolutePath());
    }
}

// Stand-in for the Easemob chat SDK 2.x: folders for chat files, made under java.io.tmpdir/easemob.
package com.easemob.util;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    private static File dir(String name) {
        File dir = new File(new File(System.getProperty("java.io.tmpdir"), "easemob"), name);
        dir.mkdirs();
        return dir;
    }
}

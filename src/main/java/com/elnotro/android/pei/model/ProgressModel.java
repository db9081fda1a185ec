/*
 * Immutable snapshot: all fields are final and set once, so every progress step is a new object.
 */
package com.elnotro.android.pei.model;

/**
 * Progress of one file upload: the file, the percentage sent, and once it is stored, the name the
 * server gave it (null until then).
 */
public class ProgressModel {

    private final String fileName;
    private final int progress;
    private final String resultFileName;

    public ProgressModel(String fileName, int progress, String resultFileName) {
        this.fileName = fileName;
        // Kept as given; the class does not clamp it to the range 0 to 100.
        this.progress = progress;
        this.resultFileName = resultFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getProgress() {
        return progress;
    }

    public String getResultFileName() {
        return resultFileName;
    }
}

/*
 * Mutable holder for three string settings, a bucket name, an image web server and an OSS
 * endpoint; nothing checks or defaults them, so each getter returns null until its setter has run.
 */
package com.elnotro.android.pei.model;

public class Config {
    private String bucketName;
    private String imageWebServer;
    private String ossEndPoint;

    public String getBucketName() {
        return bucketName;
    }

    public String getImageWebServer() {
        return imageWebServer;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setImageWebServer(String imageWebServer) {
        this.imageWebServer = imageWebServer;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

}

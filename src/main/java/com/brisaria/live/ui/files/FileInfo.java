package com.brisaria.live.ui.files;

import java.io.Serializable;

/**
 * Upload settings from /api/v1/file/info. storageType "obs" means files go straight to Huawei
 * OBS with these keys; the stored URL is urlPrefix + object name.
 */
public class FileInfo implements Serializable {

    private String storageType;
    private String accessKey;
    private String secretKey;
    private String endpoint;
    private String bucketName;
    private String urlPrefix;

    public String getStorageType() {
        return storageType;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    /**
     * Logged by the uploaders, so the keys are left out.
     */
    @Override
    public String toString() {
        return "FileInfo{" +
                "storageType='" + storageType + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", urlPrefix='" + urlPrefix + '\'' +
                '}';
    }
}

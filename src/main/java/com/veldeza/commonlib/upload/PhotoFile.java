package com.veldeza.commonlib.upload;

import java.io.File;

/**
 * One photo handled by PhotoManager: its source path, the compressed file, the web url after
 * upload and the upload status (2 uploading, 3 uploaded, 4 failed).
 */
public class PhotoFile {
    private String srcFilePath;
    private File photoeFile;
    private String webUrl;
    private int uploadStatus;

    public PhotoFile() {
    }

    /**
     * A photo already on the server counts as uploaded.
     */
    public PhotoFile(String webUrl) {
        this.webUrl = webUrl;
        this.uploadStatus = 3;
    }

    public String getSrcFilePath() {
        return srcFilePath;
    }

    public void setSrcFilePath(String srcFilePath) {
        this.srcFilePath = srcFilePath;
    }

    public File getPhotoeFile() {
        return photoeFile;
    }

    public void setPhotoeFile(File photoeFile) {
        this.photoeFile = photoeFile;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}

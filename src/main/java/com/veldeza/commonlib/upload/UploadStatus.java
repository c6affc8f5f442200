package com.veldeza.commonlib.upload;

/**
 * Progress event: currentLength bytes of fileName were just written to the request.
 */
public class UploadStatus {
    public String fileName;
    public long currentLength;

    public UploadStatus(String fileName, long currentLength) {
        this.fileName = fileName;
        this.currentLength = currentLength;
    }
}

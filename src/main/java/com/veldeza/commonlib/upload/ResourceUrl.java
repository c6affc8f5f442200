package com.veldeza.commonlib.upload;

/**
 * The server's answer to an upload: where the stored file can be reached.
 */
public class ResourceUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.veldeza.commonlib.upload;

/**
 * 类目：上传图片、视频或音频等文件
 */

public interface UploadListener {
    /**
     * 开始上传
     */
    void onStartUpload();


    /**
     * 上传成功
     */
    void onUploadComplete();

    /**
     * 上传失败
     */
    void onUploadError(Throwable throwable);


}

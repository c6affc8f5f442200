/*
 * Declares the photo upload steps: adding one or several files, compressing them, uploading them,
 * and releasing resources on destroy.
 */
package com.veldeza.commonlib.upload;

import java.io.File;
import java.util.List;

/**
 * 类描述：上传接口
 */
public interface IUploadManager {
    void addPhoto(File img);

    void addPhotoList(List<File> photoes);

    void compressPhoto(PhotoFile photoFile);

    void compressPhotoList();

    void uploadPhoto();

    void onDestroy();
}

/*
 * Declares uploads of an image, a video or an audio file, each returning an Observable of the
 * resulting ResourceUrl.
 */
package com.veldeza.commonlib.upload;

import io.reactivex.Observable;

import java.io.File;

/**
 * 类描述：上传model接口
 */

public interface IUploadModel {


    public Observable<ResourceUrl> uploadImage(File file, int isCompress, int isCutImage);

    public Observable<ResourceUrl> uploadVideo(File video);

    public Observable<ResourceUrl> uploadAudio(File audio);


}

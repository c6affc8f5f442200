/*
 * Sends image, video and audio files to the repository's upload service as multipart bodies. Each
 * upload method builds a body and calls the matching service endpoint. It then applies the
 * RxSchedulers.io_main and RxHelper.handleResult transformers to produce a ResourceUrl stream.
 */
package com.veldeza.commonlib.upload;

import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类描述：上传model
 */
public class UploadModel extends BaseModel implements IUploadModel {
    public UploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResourceUrl> uploadImage(File file, int isCompress, int isCutImage) {
        // The two int flags are not interpreted here; they travel only as the isCompress and
        // isCutImage form fields.
        return mRepositoryManager.getUploadService()
                .uploadImages(buildImageBody(file, isCompress, isCutImage))
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResourceUrl> uploadVideo(File file) {
        // Video and audio both use buildMediaBody and differ only in the endpoint and the media
        // type string.
        return mRepositoryManager.getUploadService()
                .uploadVideo(buildMediaBody(file, "video/mp4"))
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResourceUrl> uploadAudio(File file) {
        return mRepositoryManager.getUploadService()
                .uploadSound(buildMediaBody(file, "audio/mp3"))
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * 构建图片
     */
    private MultipartBody buildImageBody(File file, int isCompress, int isCutImage) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file part is declared image/jpeg for every file, whatever its real format, and is
        // wrapped in UploadRequestBody together with the file name.
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("isCompress", "" + isCompress)
                .addFormDataPart("isCutImage", "" + isCutImage)
                .addFormDataPart("fileName", file.getName())
                .addFormDataPart("fileContentType", "image/jpeg")
                .addFormDataPart("file", file.getName(), new UploadRequestBody(RequestBody.create(MediaType.parse("image/jpeg"), file), file.getName()));
        return builder.build();
    }

    /**
     * 构建音视频
     */
    private MultipartBody buildMediaBody(File file, String mediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // No setType call is made, so OkHttp's builder keeps its default multipart/mixed type,
        // unlike the form-data image body.
        builder.addFormDataPart("fileContentType", mediaType)
                .addFormDataPart("fileName", file.getName())
                .addFormDataPart("file", file.getName(), new UploadRequestBody(RequestBody.create(MediaType.parse(mediaType), file), file.getName()));
        return builder.build();
    }
}

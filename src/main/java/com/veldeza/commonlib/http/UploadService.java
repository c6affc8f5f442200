/*
 * Retrofit interface with three POST endpoints, resolved against the host's base URL. Each sends a
 * multipart body and emits the wrapped ResourceUrl response, and callers build the MultipartBody
 * parts themselves.
 */
package com.veldeza.commonlib.http;

import com.veldeza.commonlib.http.entity.BaseResponse;
import com.veldeza.commonlib.upload.ResourceUrl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上传图片、视频、音频, 返回文件的访问地址
 */
public interface UploadService {

    @POST("api/Upload_uploadImage")
    Observable<BaseResponse<ResourceUrl>> uploadImages(@Body MultipartBody body);

    @POST("api/Upload_uploadVideo")
    Observable<BaseResponse<ResourceUrl>> uploadVideo(@Body MultipartBody body);

    @POST("api/Upload_uploadSound")
    Observable<BaseResponse<ResourceUrl>> uploadSound(@Body MultipartBody body);
}

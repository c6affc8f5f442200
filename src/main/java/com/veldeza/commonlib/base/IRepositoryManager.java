package com.veldeza.commonlib.base;

import com.veldeza.commonlib.http.UploadService;

/**
 * 管理网络请求层
 */
public interface IRepositoryManager {

    /**
     * 按服务器地址和接口类取得 Retrofit 服务, 同一地址同一接口只创建一次
     */
    <T> T getRetrofitService(String hostUrl, Class<T> service);

    /**
     * 上传文件的服务, 使用默认服务器地址
     */
    UploadService getUploadService();
}

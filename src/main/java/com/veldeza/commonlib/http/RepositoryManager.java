/*
 * getRetrofitService looks up a service by host and interface name. For a host it has not seen, it
 * builds the Retrofit from the shared builder and client, and it stores both objects so later
 * calls return the same ones. getUploadService applies this to the configured host. The method is
 * synchronized because both maps are plain HashMaps and the shared builder is changed on every
 * build.
 */
package com.veldeza.commonlib.http;

import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.config.HostUrlConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 网络请求层: 每个服务器地址一个 Retrofit, 每个地址下每个接口一个服务实例, 创建后缓存
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final HostUrlConfiguration mHostUrlConfiguration;
    private final OkHttpClient mOkHttpClient;
    private final Retrofit.Builder mRetrofitBuilder;
    private final Map<String, Retrofit> mRetrofitMap = new HashMap<>();
    private final Map<String, Object> mServiceMap = new HashMap<>();

    @Inject
    public RepositoryManager(HostUrlConfiguration hostUrlConfiguration, OkHttpClient okHttpClient,
                             Retrofit.Builder retrofitBuilder) {
        this.mHostUrlConfiguration = hostUrlConfiguration;
        this.mOkHttpClient = okHttpClient;
        this.mRetrofitBuilder = retrofitBuilder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T getRetrofitService(String hostUrl, Class<T> service) {
        // Example: host H and UploadService give the key
        // "H#com.veldeza.commonlib.http.UploadService"; the same interface on another host gets
        // its own key and instance.
        String key = hostUrl + "#" + service.getName();
        T retrofitService = (T) mServiceMap.get(key);
        if (retrofitService == null) {
            Retrofit retrofit = mRetrofitMap.get(hostUrl);
            if (retrofit == null) {
                // baseUrl and client are set again on the shared builder before each build, so
                // each Retrofit gets the host it was requested for. Retrofit rejects a malformed
                // host or one whose path does not end in a slash.
                retrofit = mRetrofitBuilder.baseUrl(hostUrl).client(mOkHttpClient).build();
                mRetrofitMap.put(hostUrl, retrofit);
            }
            retrofitService = retrofit.create(service);
            mServiceMap.put(key, retrofitService);
        }
        return retrofitService;
    }

    @Override
    public UploadService getUploadService() {
        // Reads the host from the configuration on every call, so the cache key follows whatever
        // getHostUrl returns at that moment.
        return getRetrofitService(mHostUrlConfiguration.getHostUrl(), UploadService.class);
    }
}

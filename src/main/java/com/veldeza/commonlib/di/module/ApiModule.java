/*
 * Provides the HTTP stack: a Retrofit builder wired for RxJava2 call adapters and Gson conversion,
 * one shared OkHttp builder, and the client built from it with fixed timeouts and an ordered
 * interceptor chain, plus a logging interceptor. The client builder and the Retrofit builder are
 * each one instance per component. provideOkHttpClient changes the client builder in place, and
 * RepositoryManager later sets the base URL and client on the Retrofit builder before each build.
 */
package com.veldeza.commonlib.di.module;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.http.GlobalHttpHandler;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    private static final String TAG = "ApiModule";
    /**
     * Value in seconds, used alike for the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * 依次加入: 全局请求处理, 应用的统一拦截, 其它拦截器, 最后是请求日志
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, @Nullable OkhttpConfiguration configuration,
                                     Interceptor interceptor, @Nullable Interceptor comminterceptor,
                                     List<Interceptor> interceptors, @Nullable GlobalHttpHandler handler) {
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (handler != null) {
            // Wraps the handler in an interceptor that is added first, so it is outermost: the
            // request it returns is the one that every later interceptor and the network see.
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        if (comminterceptor != null) {
            builder.addInterceptor(comminterceptor);
        }
        for (Interceptor item : interceptors) {
            builder.addInterceptor(item);
        }
        // Added after the list, so it is the innermost of these interceptors: it sees the request
        // after all earlier rewrites and gets the response before any of them.
        builder.addInterceptor(interceptor);
        if (configuration != null) {
            // Runs last, after the timeouts and interceptors are set, so anything it changes on
            // the builder, such as a timeout, replaces the defaults above.
            configuration.configOkhttp(builder);
        }
        return builder.build();
    }

    /**
     * 记录每个请求的地址、响应码和耗时
     */
    @Singleton
    @Provides
    Interceptor provideInterceptor() {
        return chain -> {
            Request request = chain.request();
            // Example: a GET answered with 200 after 35 ms logs "GET <url> -> 200 (35ms)". If
            // proceed throws, nothing is logged and the exception passes up the chain.
            long start = System.nanoTime();
            Response response = chain.proceed(request);
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " ("
                    + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
            return response;
        };
    }
}

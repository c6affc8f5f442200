/*
 * Carries the options an app sets on its Builder into the Dagger graph. build copies the four
 * builder fields into the module, and each provide method returns one of them or a fixed default.
 * The host URL and login configurations are not @Nullable, so leaving them unset makes Dagger's
 * null check fail when they are requested. The interceptor may be null, the interceptor list
 * starts empty, and image options fall back to a plain RequestOptions.
 */
package com.veldeza.commonlib.di.module;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.veldeza.commonlib.config.GsonConfiguration;
import com.veldeza.commonlib.config.HostUrlConfiguration;
import com.veldeza.commonlib.config.ImageLoadOptionConfiguration;
import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.http.GlobalHttpHandler;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.Interceptor;

/**
 * 应用通过 {@link com.veldeza.commonlib.manager.ConfigModule#applyOptions} 给框架的配置
 */
@Module
public class GlobalConfigModule {
    private HostUrlConfiguration mHostUrlConfiguration;
    private NeedLoginConfiguration mNeedLoginConfiguration;
    private Interceptor mInterceptor;
    private ImageLoadOptionConfiguration mImageLoadOptionConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mHostUrlConfiguration = builder.hostUrlConfiguration;
        this.mNeedLoginConfiguration = builder.needLoginConfiguration;
        this.mInterceptor = builder.interceptor;
        this.mImageLoadOptionConfiguration = builder.imageLoadOptionConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HostUrlConfiguration provideHostConfiguration() {
        return mHostUrlConfiguration;
    }

    @Singleton
    @Provides
    NeedLoginConfiguration provideNeedConfiguration() {
        return mNeedLoginConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    Interceptor provideInterceptor() {
        // Null when setInterceptor was never called; the @Nullable binding lets Dagger pass that
        // through.
        return mInterceptor;
    }

    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        // Starts empty, and no method of this module adds to it.
        return new ArrayList<>();
    }

    @Singleton
    @Provides
    @Nullable
    GlobalHttpHandler provideGlobalHttpHandler() {
        // Always null, so ApiModule adds no request-rewriting interceptor.
        return null;
    }

    @Singleton
    @Provides
    @Nullable
    OkhttpConfiguration provideOkhttpConfiguration() {
        // Always null, so ApiModule applies no extra OkHttp configuration.
        return null;
    }

    @Singleton
    @Provides
    @Nullable
    GsonConfiguration provideGsonConfiguration() {
        // Always null, so AppModule builds Gson with GsonBuilder defaults.
        return null;
    }

    @Singleton
    @Provides
    RequestOptions provideImageLoadOption() {
        // Example: with no image option configuration set, every image load gets a default
        // RequestOptions.
        return mImageLoadOptionConfiguration != null ? mImageLoadOptionConfiguration.options() : new RequestOptions();
    }

    /**
     * Reachable only through GlobalConfigModule.builder(). Each setter returns the builder for
     * chaining, and the last call for a field wins.
     */
    public static final class Builder {
        private HostUrlConfiguration hostUrlConfiguration;
        private NeedLoginConfiguration needLoginConfiguration;
        private Interceptor interceptor;
        private ImageLoadOptionConfiguration imageLoadOptionConfiguration;

        private Builder() {
        }

        public Builder setHostUrlConfiguration(HostUrlConfiguration hostUrlConfiguration) {
            this.hostUrlConfiguration = hostUrlConfiguration;
            return this;
        }

        public Builder setNeedLoginConfiguration(NeedLoginConfiguration needLoginConfiguration) {
            this.needLoginConfiguration = needLoginConfiguration;
            return this;
        }

        /**
         * 统一拦截, 例如给每个请求加上会话参数
         */
        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setImageLoadOptionConfig(ImageLoadOptionConfiguration imageLoadOptionConfiguration) {
            this.imageLoadOptionConfiguration = imageLoadOptionConfiguration;
            return this;
        }

        /**
         * Copies the current fields, so setter calls made afterwards do not reach a module that is
         * already built.
         */
        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}

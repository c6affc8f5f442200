/*
 * Binds the app-wide objects that do not come from app configuration. It keeps the Application
 * given at construction and exposes RepositoryManager through its interface, so UploadModel and
 * other users depend only on IRepositoryManager. It also builds Gson and the shared cache.
 */
package com.veldeza.commonlib.di.module;

import android.app.Application;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.config.GsonConfiguration;
import com.veldeza.commonlib.http.RepositoryManager;
import com.veldeza.commonlib.upload.UploadModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * With LruCache's default sizeOf each entry counts as 1, so once 150 entries are stored,
     * adding one more evicts the least recently used.
     */
    private static final int CACHE_SIZE = 150;

    private Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    Gson provideGson(@Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // With no configuration, Gson keeps GsonBuilder defaults; otherwise the configuration may
        // adjust the builder before create.
        if (configuration != null) {
            configuration.configGson(builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        return repositoryManager;
    }

    @Singleton
    @Provides
    UploadModel provideUploadModel(IRepositoryManager repositoryManager) {
        return new UploadModel(repositoryManager);
    }

    /**
     * 框架内共用的缓存, 例如 AppDelegate 把 ConfigModule 交给 ActivityLifecycle
     */
    @Singleton
    @Provides
    LruCache<String, Object> provideCache() {
        return new LruCache<>(CACHE_SIZE);
    }
}

/*
 * Declares the app-wide Dagger graph assembled from the app, API and global-config modules. Every
 * accessor returns the single instance this component keeps for that type, such as the shared
 * OkHttpClient, Gson, image options and cache. inject fills an AppDelegate's injectable fields
 * from the same graph.
 */
package com.veldeza.commonlib.di.component;

import android.app.Application;
import android.util.LruCache;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.base.delegate.AppDelegate;
import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.di.module.ApiModule;
import com.veldeza.commonlib.di.module.AppModule;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.manager.AppManager;
import com.veldeza.commonlib.upload.UploadModel;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * 整个应用共用的对象
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule.class, GlobalConfigModule.class})
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    NeedLoginConfiguration needLoginConfig();

    UploadModel uploadModel();

    OkHttpClient okHttpClient();

    // String-keyed cache that modules use to pass objects to each other; it holds at most 150
    // entries.
    LruCache<String, Object> cache();

    RequestOptions imageLoadOption();

    Gson gson();

    void inject(AppDelegate appDelegate);
}

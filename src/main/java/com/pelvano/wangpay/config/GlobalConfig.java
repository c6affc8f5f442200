/*
 * Supplies the app's settings to the common library through its ConfigModule hooks. applyOptions
 * sets the host URL source, the login screen to open when login is needed, a shared request
 * interceptor and the default Glide options for image loading. Separate hooks register one
 * activity lifecycle callback and one fragment lifecycle callback. No app lifecycle hook is added.
 */
package com.pelvano.wangpay.config;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.veldeza.commonlib.base.delegate.AppLifecycles;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.manager.ConfigModule;

import java.util.List;

public class GlobalConfig implements ConfigModule {

    /**
     * Each diskCacheStrategy call overwrites the one before it on RequestOptions, so only the last
     * call, RESOURCE, takes effect. The skipMemoryCache setting still holds on its own.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //设置 HostUrl
        builder.setHostUrlConfiguration(new HostType())
                //登录页面
                .setNeedLoginConfiguration(LoginActivity::startAction)
                //设置统一拦截
                .setInterceptor(new WangPayInterceptor())
                //设置统一加载图片样式
                .setImageLoadOptionConfig(() -> new RequestOptions()
                        .placeholder(R.drawable.ic_image_loading)
                        .error(R.drawable.ic_image_loading)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存图片到磁盘
                        .diskCacheStrategy(DiskCacheStrategy.DATA) //缓存原始数据
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)); //缓存解码后的资源

    }

    /**
     * The list is left untouched, so no app lifecycle callbacks are added.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // The callback applies to every fragment reported as created to the managers it is
        // registered on, not only to particular screens.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // 配置变更时保留 Fragment 实例
                f.setRetainInstance(true);
            }

            // No work is done when a fragment is destroyed.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            }

        });
    }
}

/*
 * Builds the AppletAdapter binding from three providers (a Context, the applet list and a layout
 * helper) plus the module, which supplies the click listener. get() resolves all three providers
 * on every call, passes them to MainIndexModule.provideAppletAdapter, then rejects a null adapter.
 * create() and proxyProvideAppletAdapter are static shortcuts; the proxy takes resolved values and
 * skips the null check.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainIndexModule_ProvideAppletAdapterFactory implements Factory<AppletAdapter> {
  private final MainIndexModule module;

  private final Provider<Context> contextProvider;

  private final Provider<List<AppletBean>> appletBeanListProvider;

  private final Provider<LayoutHelper> layoutHelperProvider;

  public MainIndexModule_ProvideAppletAdapterFactory(MainIndexModule module,
                                                     Provider<Context> contextProvider,
                                                     Provider<List<AppletBean>> appletBeanListProvider,
                                                     Provider<LayoutHelper> layoutHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appletBeanListProvider = appletBeanListProvider;
    this.layoutHelperProvider = layoutHelperProvider;
  }

  @Override
  public AppletAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAppletAdapter(contextProvider.get(), appletBeanListProvider.get(), layoutHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppletAdapter> create(MainIndexModule module,
                                              Provider<Context> contextProvider,
                                              Provider<List<AppletBean>> appletBeanListProvider,
                                              Provider<LayoutHelper> layoutHelperProvider) {
    return new MainIndexModule_ProvideAppletAdapterFactory(module, contextProvider, appletBeanListProvider, layoutHelperProvider);
  }

  public static AppletAdapter proxyProvideAppletAdapter(MainIndexModule instance, Context context,
                                                        List<AppletBean> list, LayoutHelper linearHelper) {
    return instance.provideAppletAdapter(context, list, linearHelper);
  }
}

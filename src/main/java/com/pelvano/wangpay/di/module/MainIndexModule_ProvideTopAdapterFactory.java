/*
 * Builds a MainIndexTopAdapter through MainIndexModule.provideTopAdapter. get() pulls a Context
 * and the title list from their providers, passes them to the module in that order and rejects a
 * null result.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainIndexModule_ProvideTopAdapterFactory
    implements Factory<MainIndexTopAdapter> {
  private final MainIndexModule module;

  /**
   * Resolved at each get() rather than held, so the factory never keeps a Context of its own.
   */
  private final Provider<Context> contextProvider;

  /**
   * Any binding of List<String> satisfies this type. Which list arrives depends on how the graph
   * binds it.
   */
  private final Provider<List<String>> titleListProvider;

  public MainIndexModule_ProvideTopAdapterFactory(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<List<String>> titleListProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.titleListProvider = titleListProvider;
  }

  @Override
  public MainIndexTopAdapter get() {
    // The context is fetched before the titles, following Java's left-to-right argument
    // evaluation. A null adapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTopAdapter(contextProvider.get(), titleListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainIndexTopAdapter> create(
      MainIndexModule module,
      Provider<Context> contextProvider,
      Provider<List<String>> titleListProvider) {
    // Forwards its arguments unchanged to the constructor.
    return new MainIndexModule_ProvideTopAdapterFactory(
        module, contextProvider, titleListProvider);
  }

  /**
   * Proxies {@link MainIndexModule#provideTopAdapter(Context, List)}.
   */
  public static MainIndexTopAdapter proxyProvideTopAdapter(
      MainIndexModule instance, Context context, List<String> titles) {
    // The caller passes the context and titles itself, and no null check is made.
    return instance.provideTopAdapter(context, titles);
  }
}

/*
 * Assembles a SimpleFragmentAdapter through MainModule.provideFragmentAdapter. get() collects a
 * FragmentManager, the fragment list and the title list from three providers and passes them to
 * the module in that order. A null adapter is rejected. The static proxy performs the same call
 * with caller-supplied values and no check.
 */
package com.pelvano.wangpay.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veldeza.commonlib.base.SimpleFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideFragmentAdapterFactory
    implements Factory<SimpleFragmentAdapter> {
  private final MainModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Paired in the module with the title provider below. Both must yield lists whose positions
   * correspond for the adapter to match fragments with titles.
   */
  private final Provider<List<Fragment>> fragmentListProvider;

  /**
   * Typed only as List<String>, so which title list is injected depends on the graph's bindings
   * rather than on this class.
   */
  private final Provider<List<String>> titleListProvider;

  public MainModule_ProvideFragmentAdapterFactory(
      MainModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleListProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentListProvider = fragmentListProvider;
    this.titleListProvider = titleListProvider;
  }

  @Override
  public SimpleFragmentAdapter get() {
    // Providers are queried left to right (manager, fragments, titles) on every call, and nothing
    // is cached here. A null adapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentAdapter(
            fragmentManagerProvider.get(), fragmentListProvider.get(), titleListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleFragmentAdapter> create(
      MainModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleListProvider) {
    // Forwards all four arguments unchanged to the constructor.
    return new MainModule_ProvideFragmentAdapterFactory(
        module, fragmentManagerProvider, fragmentListProvider, titleListProvider);
  }

  /**
   * Proxies {@link MainModule#provideFragmentAdapter(FragmentManager, List, List)}.
   */
  public static SimpleFragmentAdapter proxyProvideFragmentAdapter(
      MainModule instance,
      FragmentManager fragmentManager,
      List<Fragment> fragments,
      List<String> titles) {
    // The caller supplies the manager and both lists, and no null check is made.
    return instance.provideFragmentAdapter(fragmentManager, fragments, titles);
  }
}

/*
 * Performs Dagger field injection for ChartFragment: it keeps one Provider per injected member
 * and, in injectMembers, takes a value from each and writes it into the fragment. The presenter
 * goes through the base fragment's injector and the six ChartFragment fields go through the static
 * inject methods here, which set the fields directly; this is why those fields cannot be private.
 * create is the factory used to build this injector.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
    /**
     * Each provider is called once per injectMembers call, and the value it returns is stored in
     * the field of the same name.
     */
    private final Provider<ChartPresenter> mPresenterProvider;
    private final Provider<DelegateAdapter> delegateAdapterProvider;
    private final Provider<SelectStoreAdapter> mSelectWorkTypeAdapterProvider;
    private final Provider<List<ShopStore>> mArrayListProvider;
    private final Provider<List<DelegateAdapter.Adapter>> adaptersProvider;
    private final Provider<VirtualLayoutManager> managerProvider;
    private final Provider<UserInfo> mUserInfoProvider;

    public ChartFragment_MembersInjector(
            Provider<ChartPresenter> mPresenterProvider,
            Provider<DelegateAdapter> delegateAdapterProvider,
            Provider<SelectStoreAdapter> mSelectWorkTypeAdapterProvider,
            Provider<List<ShopStore>> mArrayListProvider,
            Provider<List<DelegateAdapter.Adapter>> adaptersProvider,
            Provider<VirtualLayoutManager> managerProvider,
            Provider<UserInfo> mUserInfoProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.delegateAdapterProvider = delegateAdapterProvider;
        this.mSelectWorkTypeAdapterProvider = mSelectWorkTypeAdapterProvider;
        this.mArrayListProvider = mArrayListProvider;
        this.adaptersProvider = adaptersProvider;
        this.managerProvider = managerProvider;
        this.mUserInfoProvider = mUserInfoProvider;
    }

    public static MembersInjector<ChartFragment> create(
            Provider<ChartPresenter> mPresenterProvider,
            Provider<DelegateAdapter> delegateAdapterProvider,
            Provider<SelectStoreAdapter> mSelectWorkTypeAdapterProvider,
            Provider<List<ShopStore>> mArrayListProvider,
            Provider<List<DelegateAdapter.Adapter>> adaptersProvider,
            Provider<VirtualLayoutManager> managerProvider,
            Provider<UserInfo> mUserInfoProvider) {
        return new ChartFragment_MembersInjector(
                mPresenterProvider,
                delegateAdapterProvider,
                mSelectWorkTypeAdapterProvider,
                mArrayListProvider,
                adaptersProvider,
                managerProvider,
                mUserInfoProvider);
    }

    /**
     * Assigns the presenter first and then the fields in a fixed order. Later,
     * ChartFragment.initView replaces mSelectWorkTypeAdapter and initData replaces mUserInfo, so
     * the injected values of those two fields are overwritten at runtime.
     */
    @Override
    public void injectMembers(ChartFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectDelegateAdapter(instance, delegateAdapterProvider.get());
        injectMSelectWorkTypeAdapter(instance, mSelectWorkTypeAdapterProvider.get());
        injectMArrayList(instance, mArrayListProvider.get());
        injectAdapters(instance, adaptersProvider.get());
        injectManager(instance, managerProvider.get());
        injectMUserInfo(instance, mUserInfoProvider.get());
    }

    /**
     * Static so that the component or other injectors can set one field alone; it writes the
     * package-private field without any null check.
     */
    public static void injectDelegateAdapter(ChartFragment instance, DelegateAdapter delegateAdapter) {
        instance.delegateAdapter = delegateAdapter;
    }

    public static void injectMSelectWorkTypeAdapter(ChartFragment instance,
            SelectStoreAdapter mSelectWorkTypeAdapter) {
        instance.mSelectWorkTypeAdapter = mSelectWorkTypeAdapter;
    }

    public static void injectMArrayList(ChartFragment instance, List<ShopStore> mArrayList) {
        instance.mArrayList = mArrayList;
    }

    public static void injectAdapters(ChartFragment instance,
            List<DelegateAdapter.Adapter> adapters) {
        instance.adapters = adapters;
    }

    public static void injectManager(ChartFragment instance, VirtualLayoutManager manager) {
        instance.manager = manager;
    }

    /**
     * The value set here only lasts until ChartFragment.initData reloads the user from device
     * storage.
     */
    public static void injectMUserInfo(ChartFragment instance, UserInfo mUserInfo) {
        instance.mUserInfo = mUserInfo;
    }
}

/*
 * Assigns every @Inject dependency of MainIndexFragment from Dagger providers. The component
 * passes one Provider per field to the constructor or create. injectMembers then calls get() on
 * each provider and stores the result, starting with the presenter, which goes through
 * BaseFragment_MembersInjector because that field comes from the base class. The static inject
 * methods write the fragment's package-private fields directly, which is why this class shares its
 * package; making those fields private or moving either class would stop these assignments
 * compiling.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the component can fill an existing fragment instance
 * that it did not construct.
 */
public final class MainIndexFragment_MembersInjector implements MembersInjector<MainIndexFragment> {
    /**
     * Each provider matches one injected member; whether get() returns a shared or a new object is
     * decided by the provider's binding, not here.
     */
    private final Provider<MainIndexPresenter> mPresenterProvider;

    private final Provider<DelegateAdapter> mDelegateAdapterProvider;

    private final Provider<List<DelegateAdapter.Adapter>> mAdapterListProvider;

    private final Provider<VirtualLayoutManager> mVirtualLayoutManagerProvider;

    private final Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider;

    private final Provider<FunctionAdapter> mFunctionAdapterProvider;

    private final Provider<AppletAdapter> mAppletAdapterProvider;

    private final Provider<BannerAdapter> mBannerAdapterProvider;

    private final Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider;

    private final Provider<List<String>> mStringListProvider;

    /**
     * The user delivered here is replaced in the fragment's onResume by the copy stored on the
     * device.
     */
    private final Provider<UserInfo> mUserInfoProvider;

    /**
     * Stores the eleven providers in the order the component passes them; this parameter order
     * must match create and the component's call.
     */
    public MainIndexFragment_MembersInjector(Provider<MainIndexPresenter> mPresenterProvider, 
                                             Provider<DelegateAdapter> mDelegateAdapterProvider, 
                                             Provider<List<DelegateAdapter.Adapter>> mAdapterListProvider, 
                                             Provider<VirtualLayoutManager> mVirtualLayoutManagerProvider, 
                                             Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider, 
                                             Provider<FunctionAdapter> mFunctionAdapterProvider, 
                                             Provider<AppletAdapter> mAppletAdapterProvider, 
                                             Provider<BannerAdapter> mBannerAdapterProvider, 
                                             Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider, 
                                             Provider<List<String>> mStringListProvider, 
                                             Provider<UserInfo> mUserInfoProvider) {
        
        this.mPresenterProvider = mPresenterProvider;
        
        this.mDelegateAdapterProvider = mDelegateAdapterProvider;
        
        this.mAdapterListProvider = mAdapterListProvider;
        
        this.mVirtualLayoutManagerProvider = mVirtualLayoutManagerProvider;
        
        this.mMainIndexTopAdapterProvider = mMainIndexTopAdapterProvider;
        
        this.mFunctionAdapterProvider = mFunctionAdapterProvider;
        
        this.mAppletAdapterProvider = mAppletAdapterProvider;
        
        this.mBannerAdapterProvider = mBannerAdapterProvider;
        
        this.mYiMarketItemListProvider = mYiMarketItemListProvider;
        
        this.mStringListProvider = mStringListProvider;
        
        this.mUserInfoProvider = mUserInfoProvider;
    }

    /**
     * Static factory for the component; it only forwards to the constructor.
     */
    public static MembersInjector<MainIndexFragment> create(Provider<MainIndexPresenter> mPresenterProvider, 
                                                            Provider<DelegateAdapter> mDelegateAdapterProvider, 
                                                            Provider<List<DelegateAdapter.Adapter>> mAdapterListProvider, 
                                                            Provider<VirtualLayoutManager> mVirtualLayoutManagerProvider, 
                                                            Provider<MainIndexTopAdapter> mMainIndexTopAdapterProvider, 
                                                            Provider<FunctionAdapter> mFunctionAdapterProvider, 
                                                            Provider<AppletAdapter> mAppletAdapterProvider, 
                                                            Provider<BannerAdapter> mBannerAdapterProvider, 
                                                            Provider<List<MarketManagerAdapter.MarketItem>> mYiMarketItemListProvider, 
                                                            Provider<List<String>> mStringListProvider, 
                                                            Provider<UserInfo> mUserInfoProvider) {
        return new MainIndexFragment_MembersInjector(mPresenterProvider, mDelegateAdapterProvider, mAdapterListProvider, mVirtualLayoutManagerProvider, mMainIndexTopAdapterProvider, mFunctionAdapterProvider, mAppletAdapterProvider, mBannerAdapterProvider, mYiMarketItemListProvider, mStringListProvider, mUserInfoProvider);
    }

    /**
     * Pulls one value from each provider per call, so injecting twice fetches fresh values
     * wherever a binding is unscoped.
     */
    @Override
    public void injectMembers(MainIndexFragment instance) {
        // The presenter goes first, through the base class injector that owns that field.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // The remaining fields follow the constructor's order; each assignment is independent, so
        // their order does not change the result.
        injectMDelegateAdapter(instance, mDelegateAdapterProvider.get());
        injectMAdapterList(instance, mAdapterListProvider.get());
        injectMVirtualLayoutManager(instance, mVirtualLayoutManagerProvider.get());
        injectMMainIndexTopAdapter(instance, mMainIndexTopAdapterProvider.get());
        injectMFunctionAdapter(instance, mFunctionAdapterProvider.get());
        injectMAppletAdapter(instance, mAppletAdapterProvider.get());
        injectMBannerAdapter(instance, mBannerAdapterProvider.get());
        injectMYiMarketItemList(instance, mYiMarketItemListProvider.get());
        injectMStringList(instance, mStringListProvider.get());
        injectMUserInfo(instance, mUserInfoProvider.get());
    }

    /**
     * Each static method writes one field directly, which needs the field to be non-private and in
     * this package.
     */
    public static void injectMDelegateAdapter(MainIndexFragment instance, DelegateAdapter mDelegateAdapter) {
        instance.mDelegateAdapter = mDelegateAdapter;
    }

    /**
     * The list set here is the one initView appends the four section adapters to.
     */
    public static void injectMAdapterList(MainIndexFragment instance, List<DelegateAdapter.Adapter> mAdapterList) {
        instance.mAdapterList = mAdapterList;
    }

    public static void injectMVirtualLayoutManager(MainIndexFragment instance, VirtualLayoutManager mVirtualLayoutManager) {
        instance.mVirtualLayoutManager = mVirtualLayoutManager;
    }

    /**
     * This same adapter later receives the store label list from onResume and onSelectedPosition.
     */
    public static void injectMMainIndexTopAdapter(MainIndexFragment instance, MainIndexTopAdapter mMainIndexTopAdapter) {
        instance.mMainIndexTopAdapter = mMainIndexTopAdapter;
    }

    public static void injectMFunctionAdapter(MainIndexFragment instance, FunctionAdapter mFunctionAdapter) {
        instance.mFunctionAdapter = mFunctionAdapter;
    }

    public static void injectMAppletAdapter(MainIndexFragment instance, AppletAdapter mAppletAdapter) {
        instance.mAppletAdapter = mAppletAdapter;
    }

    public static void injectMBannerAdapter(MainIndexFragment instance, BannerAdapter mBannerAdapter) {
        instance.mBannerAdapter = mBannerAdapter;
    }

    public static void injectMYiMarketItemList(MainIndexFragment instance, List<MarketManagerAdapter.MarketItem> mYiMarketItemList) {
        instance.mYiMarketItemList = mYiMarketItemList;
    }

    public static void injectMStringList(MainIndexFragment instance, List<String> mStringList) {
        instance.mStringList = mStringList;
    }

    /**
     * Fills mUserInfo until onResume replaces it with the device-stored copy, so any permission
     * check before the first resume sees this injected value.
     */
    public static void injectMUserInfo(MainIndexFragment instance, UserInfo mUserInfo) {
        instance.mUserInfo = mUserInfo;
    }
}

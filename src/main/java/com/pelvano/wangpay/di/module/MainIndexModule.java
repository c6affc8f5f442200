/*
 * Assembles the main index fragment from vlayout pieces. A VirtualLayoutManager feeds a
 * DelegateAdapter, and separate providers build the function, top, banner and applet sub-adapters,
 * each wired to a click listener fetched from the view. The Context, the layout manager and the
 * grid helper all read mView.getCurrentContext(), so the view must return a usable context
 * whenever these are requested.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.model.MainIndexModel;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MainIndexModule {
  MainIndexContract.View mView;

  public MainIndexModule(MainIndexContract.View view) {
    this.mView = view;
  }

  @FragmentScope
  @Provides
  MainIndexContract.View provideView() {
    return mView;
  }

  @FragmentScope
  @Provides
  Context provideContext() {
    return mView.getCurrentContext();
  }

  @FragmentScope
  @Provides
  VirtualLayoutManager provideManager() {
    return new VirtualLayoutManager(mView.getCurrentContext());
  }

  @FragmentScope
  @Provides
  DelegateAdapter provideDelegateAdapter(VirtualLayoutManager manager) {
    // Binds the delegate adapter to the injected manager and passes false for vlayout's
    // hasConsistItemType flag.
    return new DelegateAdapter(manager, false);
  }

  @FragmentScope
  @Provides
  List<DelegateAdapter.Adapter> provideAdapters() {
    return new LinkedList<>();
  }

  @FragmentScope
  @Provides
  FunctionAdapter provideFunctionAdapter(Context context, LayoutHelper helper, List<MarketManagerAdapter.MarketItem> list) {
    // helper is the unqualified LayoutHelper, which is the four-column grid from
    // provideGridHelper, not the @Named("linear") one.
    return new FunctionAdapter(helper, list, context, mView.getFunctionListener());
  }

  @FragmentScope
  @Provides
  MainIndexTopAdapter provideTopAdapter(Context context, List<String> list) {
    return new MainIndexTopAdapter(context, list, mView.getTopMenuClickListener());
  }

  @FragmentScope
  @Provides
  BannerAdapter provideBannerAdapter(Context context) {
    List<String> list = new ArrayList<>();
    // The banner list starts with this single fixed entry, so the banner adapter is created with
    // exactly one item.
    list.add("轮播图");
    return new BannerAdapter(list, context, mView.getBannerClickListener());
  }

  @FragmentScope
  @Provides
  AppletAdapter provideAppletAdapter(Context context, List<AppletBean> list, @Named("linear") LayoutHelper linearHelper) {
    // Uses the @Named("linear") helper, so applets are laid out one per row, unlike the
    // four-column function grid.
    return new AppletAdapter(linearHelper, list, context, mView.getAppletClickLinstener());
  }

  @FragmentScope
  @Provides
  List<MarketManagerAdapter.MarketItem> provideMarketItemList() {
    return new ArrayList<>();
  }

  @FragmentScope
  @Provides
  List<AppletBean> provideAppletBeanList() {
    return new ArrayList<>();
  }

  @FragmentScope
  @Provides
  List<DynamicFunction> provideFunctionList() {
    return new ArrayList<>();
  }

  @FragmentScope
  @Provides
  List<String> provideTitleList() {
    List<String> list = new ArrayList<>();
    // Seeds the title list with one fixed entry; the top adapter receives this list, so it starts
    // with one title.
    list.add("全部门店");
    return list;
  }

  @FragmentScope
  @Provides
  LayoutHelper provideGridHelper() {
    // Four items per row; with autoExpand off, a short last row does not stretch its items across
    // the full width.
    GridLayoutHelper helper = new GridLayoutHelper(4);
    helper.setBgColor(mView.getCurrentContext().getResources().getColor(R.color.white));
    helper.setAutoExpand(false);
    return helper;
  }

  @FragmentScope
  @Provides
  @Named("linear")
  LayoutHelper provideLinearHelper() {
    return new LinearLayoutHelper();
  }

  @FragmentScope
  @Provides
  UserInfo provideUserInfo() {
    // Reads the value stored on the device under "userInfo" and casts it; a stored object of
    // another type would throw ClassCastException here.
    return (UserInfo) DataHelper.getDeviceData(mView.getCurrentContext(), "userInfo");
  }

  @FragmentScope
  @Provides
  MainIndexContract.Model provideModel(MainIndexModel model) {
    return model;
  }
}

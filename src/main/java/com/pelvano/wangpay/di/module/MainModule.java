/*
 * Dagger module for the main screen that holds the MainContract.View passed to its constructor and
 * derives the FragmentManager and Context from it. It builds a fragment list and a title list,
 * which provideFragmentAdapter combines with the manager into a SimpleFragmentAdapter. Every
 * binding here is annotated @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment;
import com.pelvano.wangpay.ui.main.model.MainModel;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MainModule {
    /**
     * Set once in the constructor and read by provideView, provideManager and provideContext. The
     * last two dereference it, so it must be non-null before either runs.
     */
    MainContract.View mView;

    public MainModule(MainContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MainContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SimpleFragmentAdapter provideFragmentAdapter(FragmentManager manager, List<Fragment> list, List<String> titles) {
        return new SimpleFragmentAdapter(manager, list, titles);
    }

    /**
     * 提供fragmentList
     */
    @ActivityScope
    @Provides
    List<Fragment> provideFragmentList() {
        // Fragments are added in a fixed order: index, search, mine. provideTitles adds its three
        // titles in the same positions, so reordering one list without the other mismatches them.
        List<Fragment> list = new ArrayList<>();
        list.add(MainIndexFragment.newInstance());
        list.add(SearchFragment.newInstance());
        list.add(MineFragment.newInstance());
        return list;
    }

    @ActivityScope
    @Provides
    List<String> provideTitles() {
        List<String> list = new ArrayList<>();
        list.add("收款");
        list.add("查询");
        list.add("我");
        return list;
    }

    @ActivityScope
    @Provides
    FragmentManager provideManager (){
        // Delegates to the view at the time the binding is first needed, so the view must already
        // be able to return a FragmentManager then.
        return mView.provideFragmentManager();
    }

    @ActivityScope
    @Provides
    Context provideContext(){
        // Also comes from the view, so it is available only while the view can supply its current
        // context.
        return mView.getCurrentContext();
    }

    @ActivityScope
    @Provides
    MainContract.Model provideModel(MainModel model) {
        // Returns the injected MainModel unchanged, binding the MainContract.Model interface to
        // that concrete class.
        return model;
    }
}

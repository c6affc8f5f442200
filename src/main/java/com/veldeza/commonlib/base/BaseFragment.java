/*
 * Base for MVP pages. onAttach records the host activity, and onCreate injects the presenter
 * through the subclass's setupFragmentComponent and registers on the default EventBus.
 * onCreateView inflates getLayoutId into mRootView and binds ButterKnife, then onViewCreated runs
 * initData and then initView. onActivityResult feeds a lazily built TakePhoto, which reports back
 * through the empty take* callbacks that subclasses override. onDestroy undoes the EventBus
 * registration, the presenter and the view binding.
 */
package com.veldeza.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldeza.commonlib.di.component.AppComponent;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

/**
 * Fragment 基类. onCreate 中 setupFragmentComponent 注入并注册 EventBus (useEventBus 为 true 时);
 * onCreateView 设置布局并绑定 ButterKnife; onViewCreated 中依次 initData, initView
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements TakePhoto.TakeResultListener {
    /**
     * Set when the subclass's component injects this fragment during onCreate; it is null before
     * that and after onDestroy.
     */
    @Inject
    protected P mPresenter;
    protected Activity mContext;
    protected View mRootView;
    private Unbinder mUnbinder;
    private TakePhoto mTakePhoto;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Holds the activity the fragment is attached to, for subclasses that need an Activity
        // rather than a plain Context.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(BaseApplication.getApp().getAppComponent());
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calling getTakePhoto here builds the TakePhoto if needed, so every activity result
        // reaches it before the default handling.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter is destroyed before the views are unbound, and the field is cleared so the
        // fragment no longer holds it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    /**
     * 拍照或选图, 结果回到 takeSuccess / takeFail / takeCancel
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            // The fragment is both the host that starts the pick and the listener that receives
            // the result.
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * 是否接收 EventBus 事件
     */
    public boolean useEventBus() {
        // Checked in both onCreate and onDestroy, so an override must return a constant.
        return true;
    }

    public abstract int getLayoutId();

    /**
     * 用 AppComponent 创建本页面的 Component 并注入
     */
    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void initView();

    /**
     * 外部向 Fragment 传递数据
     */
    public abstract void setData(@Nullable Object data);
}

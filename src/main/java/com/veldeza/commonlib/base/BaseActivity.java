/*
 * Gives every screen a fixed startup and teardown around its layout. onDestroy reverses the
 * onCreate steps: it unregisters from the event bus, destroys and drops the presenter, and unbinds
 * the views. The class also hands out a lifecycle subject for Rx lifecycle binding. It creates the
 * photo helper lazily, and that helper's results arrive through the take callbacks, which do
 * nothing unless a subclass overrides them. Fragment switching and keyboard helpers are shared
 * here so subclasses do not repeat them.
 */
package com.veldeza.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

/**
 * Activity 基类. onCreate 中依次: 设置布局并绑定 ButterKnife, setupActivityComponent 注入, 注册 EventBus
 * (useEventBus 为 true 时), initData, initView
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements ActivityLifecycleable, TakePhoto.TakeResultListener {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Returned by provideLifecycleSubject. As a BehaviorSubject it replays the latest event to
     * each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Filled by the injection that setupActivityComponent performs. It is null before that and is
     * set back to null in onDestroy.
     */
    @Inject
    protected P mPresenter;
    protected Activity mContext;
    private Unbinder mUnbinder;
    private TakePhoto mTakePhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView so the annotated views already exist.
        mUnbinder = ButterKnife.bind(this);
        // Injection runs before initData and initView, so mPresenter is set by the time they run.
        // It relies on BaseApplication.onCreate having already set the app instance.
        setupActivityComponent(BaseApplication.getApp().getAppComponent());
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is offered to the photo helper, which is created here if it does not exist
        // yet, before the normal dispatch in super.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // useEventBus must return the same value here as in onCreate, so that unregister always
        // matches an earlier register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        // ButterKnife returns Unbinder.EMPTY when there was nothing to bind, and that case is
        // skipped.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * 拍照或选图, 结果回到 takeSuccess / takeFail / takeCancel
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            // Created on first use, with this activity as both the host and the result listener.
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
     * 在 containerId 中显示 showFragment (未添加时添加), hideFragment 不为空时隐藏它
     */
    public void showFragmentBase(Fragment showFragment, @Nullable Fragment hideFragment,
                                 FragmentManager fragmentManager, int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        // A fragment that is already added is shown again rather than added to the container a
        // second time.
        if (showFragment.isAdded()) {
            transaction.show(showFragment);
        } else {
            transaction.add(containerId, showFragment);
        }
        // commit runs later, not immediately, and throws if called after the activity has saved
        // its state.
        transaction.commit();
    }

    /**
     * 显示或隐藏软键盘
     */
    public void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no view has focus, the decor view supplies the window token that hiding the
        // keyboard needs.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (isShow) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否接收 EventBus 事件
     */
    public boolean useEventBus() {
        // A subclass returns false to skip both the register and the unregister.
        return true;
    }

    public abstract int getLayoutId();

    /**
     * 用 AppComponent 创建本页面的 Component 并注入
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void initView();
}

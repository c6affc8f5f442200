/*
 * Base for dialog fragments that follow the page base class's lifecycle order but have no
 * presenter or photo picking. onCreate first lets the subclass inject from the app-wide
 * AppComponent, then registers on the default EventBus. onCreateView inflates getLayoutId and
 * binds ButterKnife views. onViewCreated calls initData before initView, so views are already
 * bound when both run, and onDestroy unregisters and unbinds.
 */
package com.veldeza.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldeza.commonlib.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * DialogFragment 基类, 生命周期与 {@link BaseFragment} 相同
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder mUnbinder;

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
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // useEventBus is read again here, so it must return the same value as in onCreate or the
        // unregister won't match the register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinder.EMPTY is skipped, and the field is cleared either way.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    public boolean useEventBus() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void initView();

    public abstract void setData(@Nullable Object data);
}

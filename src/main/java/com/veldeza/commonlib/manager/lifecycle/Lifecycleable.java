package com.veldeza.commonlib.manager.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * 基角色接口 Lifecycleable
 *
 * 给中间类(Activity/Fragment)添加用于管理生命周期的类(Subject)
 *
 */
public interface Lifecycleable<E> {

    /**
     * 提供Activity/Fragment的生命周期
     *
     * @return 生命周期的发射者
     */
    @NonNull
    Subject<E> provideLifecycleSubject();
}

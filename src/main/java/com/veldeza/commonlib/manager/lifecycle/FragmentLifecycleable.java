package com.veldeza.commonlib.manager.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 基角色接口 FragmentLifecycleable
 * <p>
 * 以 {@link FragmentEvent} 作为生命周期事件的 {@link Lifecycleable}
 *
 * @see Lifecycleable 管理生命周期
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}

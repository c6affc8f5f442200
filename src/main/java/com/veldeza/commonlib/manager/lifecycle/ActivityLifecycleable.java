package com.veldeza.commonlib.manager.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 基角色接口 ActivityLifecycleable
 * <p>
 * 以 {@link ActivityEvent} 作为生命周期事件的 {@link Lifecycleable}
 *
 * @see Lifecycleable 管理生命周期
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}

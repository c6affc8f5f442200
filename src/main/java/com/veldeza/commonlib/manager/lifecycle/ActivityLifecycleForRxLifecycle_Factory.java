/*
 * Dagger factory for the no-argument ActivityLifecycleForRxLifecycle. It holds no state, so one
 * shared factory instance is handed out, while get() builds a new object on each call.
 */
package com.veldeza.commonlib.manager.lifecycle;

import dagger.internal.Factory;

public final class ActivityLifecycleForRxLifecycle_Factory
    implements Factory<ActivityLifecycleForRxLifecycle> {
  private static final ActivityLifecycleForRxLifecycle_Factory INSTANCE =
      new ActivityLifecycleForRxLifecycle_Factory();

  @Override
  public ActivityLifecycleForRxLifecycle get() {
    return new ActivityLifecycleForRxLifecycle();
  }

  public static ActivityLifecycleForRxLifecycle_Factory create() {
    return INSTANCE;
  }
}

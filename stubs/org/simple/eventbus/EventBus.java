// Stand-in for AndroidEventBus's EventBus: delivers posted events to registered @Subscriber methods
// by tag and parameter type, on the thread each method's ThreadMode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsync = Executors.newCachedThreadPool();

    private static final class Subscription {
        /**
         * Holds a strong reference, so a subscriber stays reachable until unregistered, unlike
         * AndroidEventBus, which keeps subscribers through weak references.
         */
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Subscriber annotation) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = annotation.tag();
            this.mode = annotation.mode();
        }
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        unregister(subscriber);
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    found.add(new Subscription(subscriber, method, annotation));
                }
            }
        }
        mSubscriptions.addAll(found);
    }

    private static boolean isSystemClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    public void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                mSubscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(tag) && s.method.getParameterTypes()[0].isInstance(event)) {
                switch (s.mode) {
                    case POST:
                        invoke(s, event);
                        break;
                    case ASYNC:
                        mAsync.execute(() -> invoke(s, event));
                        break;
                    default:
                        mMainHandler.post(() -> invoke(s, event));
                        break;
                }
            }
        }
    }

    private void invoke(Subscription s, Object event) {
        if (!mSubscriptions.contains(s)) {
            return;
        }
        // A failing subscriber method's exception is rethrown here to the thread that runs the
        // call, unlike AndroidEventBus, which catches the exception and prints its stack trace.
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

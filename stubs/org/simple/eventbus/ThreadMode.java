// Stand-in for AndroidEventBus's ThreadMode: the thread a subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Main thread, through a Handler on the main Looper. */
    MAIN,
    /** The posting thread. */
    POST,
    /** A background thread. */
    ASYNC
}

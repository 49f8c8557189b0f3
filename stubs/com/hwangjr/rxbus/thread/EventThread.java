// Stand-in for com.hwangjr.rxbus.thread.EventThread (RxBus, not served here).
// The thread a @Subscribe method is called on, as an RxJava scheduler.
package com.hwangjr.rxbus.thread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum EventThread {
    /** The Android main thread (the default). */
    MAIN_THREAD,
    /** A new thread for each event. */
    NEW_THREAD,
    /** The RxJava io pool. */
    IO,
    /** The RxJava computation pool. */
    COMPUTATION,
    /** The posting thread, after the current work item. */
    TRAMPOLINE,
    /** The posting thread, at once. */
    IMMEDIATE;

    public static Scheduler getScheduler(EventThread thread) {
        switch (thread) {
            case NEW_THREAD:
                return Schedulers.newThread();
            case IO:
                return Schedulers.io();
            case COMPUTATION:
                return Schedulers.computation();
            case TRAMPOLINE:
                return Schedulers.trampoline();
            case IMMEDIATE:
                return Schedulers.immediate();
            case MAIN_THREAD:
            default:
                return AndroidSchedulers.mainThread();
        }
    }
}

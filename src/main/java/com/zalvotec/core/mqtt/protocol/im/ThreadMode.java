/*
 * Three callback delivery choices: main handler, the handler's thread, or asynchronous background
 * execution.
 */
package com.zalvotec.core.mqtt.protocol.im;

public enum ThreadMode {
    /**
     * 在主线程mHandler回调
     */
    MAIN_ORDERED,

    /**
     * 使用mHandler线程回调，根据发布线程选择使用mHandler线程，不能进行耗时操作
     */
    BACKGROUND,
    /**
     * 异步，在背景线程中
     */
    ASYNC,
}

/*
 * Two thread choices: the main thread or a newly created one.
 */
package com.zalvotec.annotation;

public enum BridgeThread {
    THREAD_MAIN, THREAD_NEW
}

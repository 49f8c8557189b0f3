/*
 * Runs tasks on one shared cached thread pool, which reuses idle threads and creates new ones as
 * needed. Tasks never queue waiting for a free thread.
 */
package com.michael.corelib.coreutils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池：asyncWork 把任务放到后台线程执行
 */
public class CustomThreadPool {

    /**
     * Threads left idle for 60 seconds end, so an idle pool holds no threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void asyncWork(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}

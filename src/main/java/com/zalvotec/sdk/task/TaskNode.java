/*
 * Base for one task in the startup graph: subclasses put their work in execute, and nextList holds
 * the tasks that wait for it. TasksManager.runNode calls execute directly, so the wrapping in run
 * only applies when the node is used as a plain Runnable.
 */
package com.zalvotec.sdk.task;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动任务图中的一个任务：execute 做初始化工作，nextList 是依赖它、在它之后执行的任务。
 * 作为 Runnable 交给线程池时 run 即执行 execute。
 */
public abstract class TaskNode implements Runnable {

    /**
     * 执行任务用的Context，由任务管理在执行前设置
     */
    public Context context;

    /**
     * 在本任务完成后才能执行的任务
     */
    public final List<TaskNode> nextList = new ArrayList<>();

    public abstract void execute() throws Exception;

    /**
     * 是否必须在主线程执行，默认在线程池中执行
     */
    public boolean isMainThread() {
        return false;
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, because Runnable.run cannot declare them.
            throw new RuntimeException(e);
        }
    }

    public List<TaskNode> getNextList() {
        return nextList;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

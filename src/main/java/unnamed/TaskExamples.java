/*
 * Shows four ways of submitting work through TaskExecutor: a listener task, a named task on the IO
 * pool, a delayed task and a prioritized task. Each one chains its options on TaskExecutor.get()
 * before calling execute, and each doInBackground either sleeps briefly or returns a fixed value.
 */
package unnamed;

import androidx.annotation.Nullable;

public class TaskExamples {

    public static void runSubscriberTask() {
        // 订阅者任务
        BackgroundTaskListener<String> listener = new BackgroundTaskListener<String>() {
            @Override
            public void onResult(String value) {
            }
        };
        // The listener is wrapped in a ListenerTask, and the wrapper is what gets executed;
        // onResult has an empty body here.
        ListenerTask<String> listenerTask = new ListenerTask<String>(listener);
        TaskExecutor.get().execute(listenerTask);
    }

    public static void runNamedTask() {
        // 执行带有任务名的任务
        BackgroundTask task = new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                // 子线程中执行
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

        };
        // Sets the task name and the IO pool from ThreadPools before execute.
        TaskExecutor.get().name("task name").executor(ThreadPools.getIoPool()).execute(task);

    }

    public static void runDelayedTask() {
        // 执行延迟的任务
        BackgroundTask task = new BackgroundTask<String>() {
            @Override
            public String doInBackground() {
                // 子线程中执行
                return "doTaskDelay";
            }

            @Override
            public void onSuccess(@Nullable String string) {
                super.onSuccess(string);
            }

        };
        // The delay is given as 10; its unit is set by TaskExecutor.
        TaskExecutor.get().delay(10).execute(task);
    }

    public static void runPrioritizedTask() {
        // 执行带有优先级的任务
        BackgroundTask task = new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                // 子线程中执行
                Thread thread = Thread.currentThread();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(@Nullable Void aVoid) {
                super.onSuccess(aVoid);
            }

        };
        // Names the task and sets its priority to 3 before execute.
        TaskExecutor.get()
                .name("执行带有优先级的任务")
                .priority(3).execute(task);

    }
}

/*
 * RxJava scheduler whose workers each run on a new thread made by the given ThreadFactory.
 */
package unnamed;

import rx.internal.schedulers.NewThreadWorker;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends rx.Scheduler {

    public final ThreadFactory threadFactory;

    public ThreadFactoryScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public rx.Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }

}

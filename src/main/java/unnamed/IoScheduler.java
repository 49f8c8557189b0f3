/*
 * Holds one lazily built, process-wide set of RxJava 1 schedulers for I/O, computation and
 * new-thread work. Each is taken from the installed RxJavaSchedulersHook when it supplies one, and
 * otherwise from RxJava's defaults. The static accessors fetch the shared instance and pass its
 * scheduler through the RxJavaHooks wrappers on each call. start and shutdown act on the
 * instance's lifecycle-aware schedulers and on the shared generic scheduled executor. reset drops
 * the instance, so the next access rebuilds it from the current hook.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.schedulers.ExecutorScheduler;
import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.TestScheduler;

public final class IoScheduler {

    /**
     * Null until first access and again after reset; only getInstance sets it and only reset
     * clears it.
     */
    public static final AtomicReference<IoScheduler> INSTANCE_REF =
        new AtomicReference<IoScheduler>();

    /**
     * The RxJavaHooks hook is applied on every call, so a hook installed later still takes effect.
     */
    public static Scheduler io() {
        return RxJavaHooks.onIOScheduler(getInstance().ioScheduler);
    }

    public final Scheduler ioScheduler;

    public IoScheduler() {
        // The plugin hook is read once per construction, so a hook installed after the instance
        // exists only takes effect after reset.
        RxJavaSchedulersHook config = RxJavaPlugins.getInstance().getSchedulersHook();

        Scheduler ioScheduler = config.getIOScheduler();
        if (ioScheduler != null) {
            this.ioScheduler = ioScheduler;
        } else {
            this.ioScheduler = RxJavaSchedulersHook.createIoScheduler();
        }

        Scheduler computationScheduler = config.getComputationScheduler();
        if (computationScheduler != null) {
            this.computationScheduler = computationScheduler;
        } else {
            this.computationScheduler = RxJavaSchedulersHook.createComputationScheduler();
        }

        // singleScheduler comes from the hook's new-thread slot and, when that is null, from a
        // default new-thread scheduler.
        Scheduler singleScheduler = config.getNewThreadScheduler();
        if (singleScheduler != null) {
            this.singleScheduler = singleScheduler;
        } else {
            this.singleScheduler = RxJavaSchedulersHook.createNewThreadScheduler();
        }
    }

    public static IoScheduler getInstance() {
        // Compare-and-set loop: when two threads race, both may build an instance, but only one is
        // stored.
        for (; ; ) {
            IoScheduler current = INSTANCE_REF.get();
            if (current != null) {
                return current;
            }

            IoScheduler update = new IoScheduler();
            if (INSTANCE_REF.compareAndSet(null, update)) {
                return update;
            } else {
                // The thread that loses the race shuts down the instance it built, then loops to
                // read the stored one.
                update.shutdownInstance();
            }
        }
    }

    public synchronized void shutdownInstance() {
        // Only SchedulerLifecycle instances have a lifecycle; other schedulers are left untouched.
        if (ioScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) ioScheduler).shutdown();
        }

        if (computationScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) computationScheduler).shutdown();
        }

        if (singleScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) singleScheduler).shutdown();
        }
    }

    public synchronized void startInstance() {
        if (ioScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) ioScheduler).start();
        }

        if (computationScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) computationScheduler).start();
        }

        if (singleScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) singleScheduler).start();
        }
    }

    public final Scheduler computationScheduler;

    public final Scheduler singleScheduler;

    public static Scheduler get() {
        return io();
    }

    public static Scheduler trampoline() {
        return rx.internal.schedulers.ImmediateScheduler.INSTANCE;
    }

    public static Scheduler newThread() {
        return rx.internal.schedulers.TrampolineScheduler.INSTANCE;
    }

    public static Scheduler computation() {
        return RxJavaHooks.onComputationScheduler(getInstance().computationScheduler);
    }

    public static Scheduler single() {
        return RxJavaHooks.onNewThreadScheduler(getInstance().singleScheduler);
    }

    public static Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    public static void shutdown() {
        // When no instance exists yet, this builds one only to shut it down; the executor shutdown
        // below runs under the same lock that shutdownInstance and startInstance hold.
        IoScheduler instance = getInstance();
        instance.shutdownInstance();

        synchronized (instance) {
            GenericScheduledExecutorService.INSTANCE.shutdown();
        }
    }

    public static void reset() {
        // getAndSet swaps in null atomically, so only one caller gets the old instance and shuts
        // it down.
        IoScheduler instance = INSTANCE_REF.getAndSet(null);
        if (instance != null) {
            instance.shutdownInstance();
        }
    }

    public static void start() {
        IoScheduler instance = getInstance();
        instance.startInstance();

        synchronized (instance) {
            GenericScheduledExecutorService.INSTANCE.start();
        }
    }

    /**
     * Returns a new TestScheduler on each call; it is not shared through the instance.
     */
    public static TestScheduler createTestScheduler() {
        return new TestScheduler();
    }

}

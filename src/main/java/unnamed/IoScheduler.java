package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.schedulers.TestScheduler;

public final class IoScheduler {

    /**
     * Holds the lazily created singleton; reset clears it.
     */
    public static final AtomicReference<IoScheduler> INSTANCE_REF =
        new AtomicReference<IoScheduler>();

    /**
     * The RxPlugins hook is applied on every call, so a hook installed later still takes effect.
     */
    public static Scheduler io() {
        return RxPlugins.hookIo(getInstance().ioScheduler);
    }

    public final Scheduler ioScheduler;

    /**
     * Each scheduler comes from the config when it is non-null; otherwise a default is created.
     */
    public IoScheduler() {
        RxSchedulerConfig config = Plugins.getInstance().getConfig();

        Scheduler ioScheduler = config.getIoScheduler();
        if (ioScheduler != null) {
            this.ioScheduler = ioScheduler;
        } else {
            this.ioScheduler = RxSchedulerConfig.createIoScheduler();
        }

        Scheduler computationScheduler = config.getComputationScheduler();
        if (computationScheduler != null) {
            this.computationScheduler = computationScheduler;
        } else {
            this.computationScheduler = RxSchedulerConfig.createComputationScheduler();
        }

        Scheduler singleScheduler = config.getSingleScheduler();
        if (singleScheduler != null) {
            this.singleScheduler = singleScheduler;
        } else {
            this.singleScheduler = RxSchedulerConfig.createSingleScheduler();
        }
    }

    /**
     * Lock-free lazy init: the thread that loses a race shuts down its own schedulers, then loops
     * round to return the winner's instance.
     */
    public static IoScheduler getInstance() {
        for (; ; ) {
            IoScheduler current = INSTANCE_REF.get();
            if (current != null) {
                return current;
            }

            IoScheduler update = new IoScheduler();
            if (INSTANCE_REF.compareAndSet(null, update)) {
                return update;
            } else {
                update.shutdownInstance();
            }
        }
    }

    public synchronized void shutdownInstance() {
        // Only ManagedScheduler instances have a lifecycle; other schedulers are left untouched.
        if (ioScheduler instanceof ManagedScheduler) {
            ((ManagedScheduler) ioScheduler).shutdown();
        }

        if (computationScheduler instanceof ManagedScheduler) {
            ((ManagedScheduler) computationScheduler).shutdown();
        }

        if (singleScheduler instanceof ManagedScheduler) {
            ((ManagedScheduler) singleScheduler).shutdown();
        }
    }

    public synchronized void startInstance() {
        if (ioScheduler instanceof ManagedScheduler) {
            ((ManagedScheduler) ioScheduler).start();
        }

        if (computationScheduler instanceof ManagedScheduler) {
            ((ManagedScheduler) computationScheduler).start();
        }

        if (singleScheduler instanceof ManagedScheduler) {
            ((ManagedScheduler) singleScheduler).start();
        }
    }

    public final Scheduler computationScheduler;

    public final Scheduler singleScheduler;

    public static Scheduler trampoline() {
        return ImmediateScheduler.INSTANCE;
    }

    public static Scheduler newThread() {
        return TrampolineScheduler.INSTANCE;
    }

    public static Scheduler computation() {
        return RxPlugins.hookComputation(getInstance().computationScheduler);
    }

    public static Scheduler single() {
        return RxPlugins.hookSingle(getInstance().singleScheduler);
    }

    /**
     * Each call wraps the executor in a new scheduler.
     */
    public static Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    /**
     * Creates the singleton first if none exists, then stops it and the shared executor.
     */
    public static void shutdown() {
        IoScheduler instance = getInstance();
        instance.shutdownInstance();

        // Locking the instance keeps the shared executor from changing state while startInstance
        // or shutdownInstance runs.
        synchronized (instance) {
            GenericScheduledExecutorService.INSTANCE.shutdown();
        }
    }

    /**
     * After this, the next getInstance call builds fresh schedulers from the config.
     */
    public static void reset() {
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
     * Each call returns a new scheduler that is not shared.
     */
    public static TestScheduler createTestScheduler() {
        return new TestScheduler();
    }

}

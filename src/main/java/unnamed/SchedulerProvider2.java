/*
 * Supplies RxJava schedulers and one shared io-to-main transformer. SchedulerTransformer wraps a
 * scheduler: createWorker and now go to the wrapped one, while call always applies IO_TO_MAIN. So
 * io() and mainThread() differ only when used as schedulers. Every transformer getter returns the
 * same IO_TO_MAIN instance, cast to the caller's element type.
 */
package unnamed;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava schedulers for the app's requests: work on the io pool, results on the main thread.
 * The scheduler getters return a {@link SchedulerTransformer}, which callers use either as the
 * scheduler itself (subscribeOn/observeOn) or composed into a request as io-to-main.
 */
public final class SchedulerProvider2 {

    /**
     * A raw, untyped transformer shared by all callers. It holds no state, so one instance can
     * serve every call. An argument that is not an Observable fails with a ClassCastException in
     * call.
     */
    private static final Observable.Transformer IO_TO_MAIN = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            // subscribeOn puts the upstream work on the io pool. observeOn then moves each
            // emission and the terminal event to the main looper, so subscribers can touch views.
            return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * A scheduler that, composed into an Observable, subscribes on io and observes on the main
     * thread.
     */
    public static final class SchedulerTransformer extends Scheduler implements Observable.Transformer {
        /**
         * Only createWorker and now read this. Composing the wrapper ignores it.
         */
        private final Scheduler scheduler;

        SchedulerTransformer(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            return scheduler.createWorker();
        }

        @Override
        public long now() {
            return scheduler.now();
        }

        @Override
        public Object call(Object observable) {
            // The wrapped scheduler plays no part here. For example, compose(mainThread()) still
            // subscribes on io and observes on main.
            return IO_TO_MAIN.call(observable);
        }
    }

    // ===================== schedulers =====================

    public static SchedulerTransformer io() {
        // Each call builds a new wrapper, but every wrapper sits over the same Schedulers.io()
        // pool.
        return new SchedulerTransformer(Schedulers.io());
    }

    public static SchedulerTransformer getIoScheduler() {
        return io();
    }

    /**
     * getMainScheduler, getScheduler, main and ui all resolve here. Each returns a fresh
     * main-thread wrapper.
     */
    public static SchedulerTransformer mainThread() {
        return new SchedulerTransformer(AndroidSchedulers.mainThread());
    }

    public static SchedulerTransformer getMainScheduler() {
        return mainThread();
    }

    public static SchedulerTransformer getScheduler() {
        return mainThread();
    }

    public static SchedulerTransformer main() {
        return mainThread();
    }

    public static SchedulerTransformer ui() {
        return mainThread();
    }

    // ===================== transformers: io -> main =====================

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // The unchecked cast holds because the transformer only changes threads and passes items
        // through unchanged, so the element type stays T.
        return (Observable.Transformer<T, T>) IO_TO_MAIN;
    }

    /**
     * This and every getter below return IO_TO_MAIN unchanged. None of them schedules differently.
     */
    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> get() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> f() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> scheduler() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> provide() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioScheduler() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> defaultScheduler() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> defaultTransformer() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> baseApiTransformer() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> configApiTransformer() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> reportApiTransformer() {
        return applySchedulers();
    }
}

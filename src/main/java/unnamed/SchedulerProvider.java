/*
 * Lazily builds one SchedulerProvider whose scheduler is the RxAndroidPlugins main-thread hook if
 * one is set, or else a scheduler on the main Looper. main, mainThread and getScheduler all return
 * that scheduler. io and applySchedulers hand off to IoScheduler and SchedulerProvider2. reset
 * empties the cache, so the next call builds a new provider and queries the hook again.
 */
package unnamed;

import rx.android.plugins.RxAndroidPlugins;
import androidx.annotation.VisibleForTesting;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Singleton access to a main thread scheduler instance.
 */
public final class SchedulerProvider {
  public final rx.Scheduler scheduler;

  public static final AtomicReference<SchedulerProvider> instance = new AtomicReference<>();

  public SchedulerProvider() {
    rx.Scheduler scheduler = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
    // A null from the hook means no override is installed, so the main Looper is used instead.
    if (scheduler != null) {
      this.scheduler = scheduler;
    } else {
      this.scheduler = rx.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper());
    }
  }

  public static rx.Scheduler createLooperScheduler(Looper looper) {
    // The null check gives an explicit message rather than leaving the failure to
    // AndroidSchedulers.
    if (looper == null) {
      throw new NullPointerException("looper == null");
    }

    return rx.android.schedulers.AndroidSchedulers.from(looper);
  }

  public static SchedulerProvider getInstance() {
    // Racing threads may each build a provider, but only the first compareAndSet stores one. A
    // losing thread loops, reads the stored provider and returns it, so all callers share one
    // instance.
    while (true) {
      SchedulerProvider provider = instance.get();
      if (provider != null) return provider;

      provider = new SchedulerProvider();
      if (instance.compareAndSet(null, provider)) return provider;
    }
  }

  public static rx.Scheduler getScheduler() {
    return getInstance().scheduler;
  }

  public static rx.Scheduler main() {
    return getScheduler();
  }

  public static rx.Scheduler io() {
    return IoScheduler.io();
  }

  public static rx.Scheduler mainThread() {
    return getScheduler();
  }

  /** io for the work, the main thread for the result. */
  public static <T> rx.Observable.Transformer<T, T> applySchedulers() {
    return SchedulerProvider2.applySchedulers();
  }

  /** Clears the cached {@link SchedulerProvider}. */
  @VisibleForTesting
  public static void reset() {
    // The next getInstance call builds a new provider and reads the hook again.
    instance.set(null);
  }
}

/*
 * Helpers that run a Kotlin function on a java.util.Timer by wrapping it in an ActionTimerTask.
 * The start variants build a timer through createTimer, schedule one task on it and return the
 * timer, so the caller can cancel it. The schedule variants add a task to an existing timer and
 * return that task instead. Methods calling schedule use a fixed delay between runs, while those
 * calling scheduleAtFixedRate keep to the first start time. The WithDefaults variants fill in
 * defaulted arguments from a bit mask before doing the same work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.internal.InlineOnly;

public final class TimerUtils {
    /**
     * Each run is planned period ms after the previous run actually began; Timer throws
     * IllegalArgumentException for a negative delay or a period that is not positive.
     */
    @InlineOnly
    public static final Timer startTimer(String name, boolean daemon, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(name, daemon);
        timer.schedule(new ActionTimerTask(action), delay, period);
        return timer;
    }

    /**
     * Same as startTimer, but the first run is at startAt, and it runs at once if that time has
     * passed.
     */
    @InlineOnly
    public static final Timer startTimerAt(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(startAt, "startAt");
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(name, daemon);
        timer.schedule(new ActionTimerTask(action), startAt, period);
        return timer;
    }

    // Bits of mask mark the arguments that take their defaults: 1 name, 2 daemon, 4 delay.
    public static Timer startTimerWithDefaults(String name, boolean daemon, long delay, long period, Function1 action, int mask, Object unused) {
        String resolvedName;
        boolean resolvedDaemon;
        long resolvedDelay;
        // Example: mask 5 sets bits 1 and 4, which gives a null name and a delay of 0, so
        // createTimer builds an unnamed timer; daemon keeps the passed value.
        if ((mask & 1) != 0) {
            resolvedName = null;
        } else {
            resolvedName = name;
        }
        if ((mask & 2) != 0) {
            resolvedDaemon = false;
        } else {
            resolvedDaemon = daemon;
        }
        if ((mask & 4) != 0) {
            resolvedDelay = 0L;
        } else {
            resolvedDelay = delay;
        }
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(resolvedName, resolvedDaemon);
        // Period has no default bit and is always used as passed.
        timer.schedule(new ActionTimerTask(action), resolvedDelay, period);
        return timer;
    }

    // Bits of mask mark the arguments that take their defaults: 1 name, 2 daemon.
    public static Timer startTimerAtWithDefaults(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object unused) {
        String resolvedName;
        boolean resolvedDaemon;
        // Example: mask 3 gives an unnamed, non-daemon timer whatever name and daemon were passed;
        // startAt and period are used as given.
        if ((mask & 1) != 0) {
            resolvedName = null;
        } else {
            resolvedName = name;
        }
        if ((mask & 2) != 0) {
            resolvedDaemon = false;
        } else {
            resolvedDaemon = daemon;
        }
        Intrinsics.checkNotNull(startAt, "startAt");
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(resolvedName, resolvedDaemon);
        timer.schedule(new ActionTimerTask(action), startAt, period);
        return timer;
    }

    /**
     * Returning the task lets the caller cancel this one task without stopping the timer; a timer
     * that was already cancelled makes Timer throw IllegalStateException.
     */
    @InlineOnly
    public static final TimerTask scheduleRepeating(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(timer, "<this>");
        Intrinsics.checkNotNull(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, delay, period);
        return task;
    }

    /**
     * A fresh ActionTimerTask is made for each call because a TimerTask can be scheduled only
     * once.
     */
    @InlineOnly
    public static final TimerTask scheduleOnce(Timer timer, long delay, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(timer, "<this>");
        Intrinsics.checkNotNull(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, delay);
        return task;
    }

    /**
     * Fixed-delay repeats whose first run is at time.
     */
    @InlineOnly
    public static final TimerTask scheduleRepeatingAt(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(timer, "<this>");
        Intrinsics.checkNotNull(time, "time");
        Intrinsics.checkNotNull(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, time, period);
        return task;
    }

    /**
     * A single run at time, or at once if that time has already passed.
     */
    @InlineOnly
    public static final TimerTask scheduleOnceAt(Timer timer, Date time, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(timer, "<this>");
        Intrinsics.checkNotNull(time, "time");
        Intrinsics.checkNotNull(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.schedule(task, time);
        return task;
    }

    /**
     * Runs are planned from the first start. Example: with delay 0, period 1000 and a first run
     * that takes 2500 ms, the overdue runs planned for 1000 and 2000 fire back to back.
     */
    @InlineOnly
    public static final TimerTask scheduleAtFixedRate(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(timer, "<this>");
        Intrinsics.checkNotNull(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, delay, period);
        return task;
    }

    /**
     * Same fixed-rate planning as scheduleAtFixedRate, timed from time.
     */
    @InlineOnly
    public static final TimerTask scheduleAtFixedRateAt(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(timer, "<this>");
        Intrinsics.checkNotNull(time, "time");
        Intrinsics.checkNotNull(action, "action");
        ActionTimerTask task = new ActionTimerTask(action);
        timer.scheduleAtFixedRate(task, time, period);
        return task;
    }

    /**
     * New timer with one fixed-rate task that first runs after delay ms.
     */
    @InlineOnly
    public static final Timer startFixedRateTimer(String name, boolean daemon, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(name, daemon);
        timer.scheduleAtFixedRate(new ActionTimerTask(action), delay, period);
        return timer;
    }

    /**
     * New timer with one fixed-rate task whose first run is at startAt.
     */
    @InlineOnly
    public static final Timer startFixedRateTimerAt(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(startAt, "startAt");
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(name, daemon);
        timer.scheduleAtFixedRate(new ActionTimerTask(action), startAt, period);
        return timer;
    }

    // Bits of mask mark the arguments that take their defaults: 1 name, 2 daemon, 4 delay.
    public static Timer startFixedRateTimerWithDefaults(String name, boolean daemon, long delay, long period, Function1 action, int mask, Object unused) {
        String resolvedName;
        boolean resolvedDaemon;
        long resolvedDelay;
        // Same mask handling as startTimerWithDefaults, but the task runs at a fixed rate.
        if ((mask & 1) != 0) {
            resolvedName = null;
        } else {
            resolvedName = name;
        }
        if ((mask & 2) != 0) {
            resolvedDaemon = false;
        } else {
            resolvedDaemon = daemon;
        }
        if ((mask & 4) != 0) {
            resolvedDelay = 0L;
        } else {
            resolvedDelay = delay;
        }
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(resolvedName, resolvedDaemon);
        timer.scheduleAtFixedRate(new ActionTimerTask(action), resolvedDelay, period);
        return timer;
    }

    // Bits of mask mark the arguments that take their defaults: 1 name, 2 daemon.
    public static Timer startFixedRateTimerAtWithDefaults(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object unused) {
        String resolvedName;
        boolean resolvedDaemon;
        // Same mask handling as startTimerAtWithDefaults, with fixed-rate runs from startAt.
        if ((mask & 1) != 0) {
            resolvedName = null;
        } else {
            resolvedName = name;
        }
        if ((mask & 2) != 0) {
            resolvedDaemon = false;
        } else {
            resolvedDaemon = daemon;
        }
        Intrinsics.checkNotNull(startAt, "startAt");
        Intrinsics.checkNotNull(action, "action");
        Timer timer = createTimer(resolvedName, resolvedDaemon);
        timer.scheduleAtFixedRate(new ActionTimerTask(action), startAt, period);
        return timer;
    }

    /**
     * Wraps the action without scheduling it, so the caller can pass the task to a timer later.
     */
    @InlineOnly
    public static final TimerTask createTimerTask(Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNull(action, "action");
        return new ActionTimerTask(action);
    }

    /**
     * A null name uses the Timer constructor that names its own thread. With daemon true the JVM
     * can exit while the timer thread is alive; with false that thread keeps it running until the
     * timer is cancelled.
     */
    @kotlin.PublishedApi
    @NonNull
    public static final Timer createTimer(@Nullable String name, boolean daemon) {
        Timer timer;
        if (name == null) {
            timer = new Timer(daemon);
        } else {
            timer = new Timer(name, daemon);
        }
        return timer;
    }
}

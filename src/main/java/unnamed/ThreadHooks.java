/*
 * Each method reads the single static hooks field once into a local and acts on that copy, so a
 * setHooks call made at the same time affects only later calls. install and setHooks both just
 * replace the field, and passing null goes back to the system calls. The task event methods do
 * nothing when no hooks are set.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.internal.InlineOnly;
import androidx.annotation.Nullable;
import kotlin.Unit;

/** Optional hooks for time, parking and task events; falls back to the system when none are set. */
public final class ThreadHooks {
	@Nullable
	public static SchedulerHooks hooks;

	public static final SchedulerHooks getHooks() {
		return hooks;
	}

	public static final void setHooks(SchedulerHooks newHooks) {
		hooks = newHooks;
	}

	@InlineOnly
	public static final long currentTimeMillis() {
		// Reads the hooks once, so one call never mixes hook time with system time; nanoTime below
		// does the same.
		SchedulerHooks current = getHooks();
		long result;
		if(current != null) {
			result = current.currentTimeMillis();
		} else {
			result = System.currentTimeMillis();
		}

		return result;
	}

	public static final void install(@Nullable SchedulerHooks hooks) {
		setHooks(hooks);
	}

	@InlineOnly
	public static final long nanoTime() {
		SchedulerHooks current = getHooks();
		long result;
		if(current != null) {
			result = current.nanoTime();
		} else {
			result = System.nanoTime();
		}

		return result;
	}

	@InlineOnly
	public static final void onTaskBlock() {
		// With no hooks this is a no-op; onTaskCancel, onTaskEnd and onTaskStart follow the same
		// pattern.
		SchedulerHooks current = getHooks();
		if(current != null) {
			current.onTaskBlock();
		}
	}

	@InlineOnly
	public static final void onTaskCancel() {
		SchedulerHooks current = getHooks();
		if(current != null) {
			current.onTaskCancel();
		}
	}

	@InlineOnly
	public static final void onTaskEnd() {
		SchedulerHooks current = getHooks();
		if(current != null) {
			current.onTaskEnd();
		}
	}

	@InlineOnly
	public static final void onTaskStart() {
		SchedulerHooks current = getHooks();
		if(current != null) {
			current.onTaskStart();
		}
	}

	@InlineOnly
	public static final void park(Object blocker, long nanos) {
		SchedulerHooks current = getHooks();
		// handled stays null only when there are no hooks, so LockSupport parks the thread only in
		// that case. A hook that is present fully replaces parking; unpark below works the same
		// way.
		Unit handled = null;
		if(current != null) {
			current.parkNanos(blocker, nanos);
			handled = Unit.INSTANCE;
		}

		if(handled == null) {
			LockSupport.parkNanos(blocker, nanos);
		}
	}

	@InlineOnly
	public static final void unpark(Thread thread) {
		SchedulerHooks current = getHooks();
		Unit handled = null;
		if(current != null) {
			current.unpark(thread);
			handled = Unit.INSTANCE;
		}

		if(handled == null) {
			LockSupport.unpark(thread);
		}
	}

	@InlineOnly
	public static final Runnable wrapRunnable(Runnable runnable) {
		SchedulerHooks current = getHooks();
		if(current != null) {
			Runnable wrapped = current.wrapTask(runnable);
			// A hook that returns null from wrapTask leaves the original runnable in use.
			if(wrapped != null) {
				return wrapped;
			}
		}

		return runnable;
	}
}

/*
 * Small concurrency helpers: turning on the remove-on-cancel policy of a scheduled thread pool by
 * reflection, building identity-based sets, and running a function while holding a ReentrantLock.
 * The reflective lookup runs once in the static initializer, and every enableRemoveOnCancel call
 * shares its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ExecutorCompat {

    // null when setRemoveOnCancelPolicy is not available
    @Nullable
    public static final Method removeOnCancelMethod;

    static {
        // Any failure during the lookup leaves method null, so enableRemoveOnCancel then returns
        // false instead of throwing.
        Method method = null;
        try {
            Class[] paramTypes = new Class[]{Boolean.TYPE};
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", paramTypes);
        } catch (Throwable e) {
        }
        removeOnCancelMethod = method;
    }

    @NotNull
    public static final <E extends Object> Set<E> newIdentitySet(int expectedSize) {
        IdentityHashMap<E, Boolean> map;
        map = new IdentityHashMap<>(expectedSize);
        return Collections.newSetFromMap(map);
    }

    public static final void prepare() {
    }

    public static final void reset() {
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found,
     * and setting the policy to true did not throw. A plain ThreadPoolExecutor, for example, gives
     * false and nothing changes. With the policy on, cancelled tasks leave the work queue at once.
     */
    public static final boolean enableRemoveOnCancel(@NotNull Executor executor) {
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledExecutor = (ScheduledThreadPoolExecutor) executor;
            }

            if (scheduledExecutor == null) {
                return false;
            }

            if (removeOnCancelMethod == null) {
                return false;
            }

            removeOnCancelMethod.invoke(scheduledExecutor, new Object[]{Boolean.valueOf(true)});
        } catch (Throwable e) {
            return false;
        }

        return true;
    }

    /**
     * The lock is taken before the action runs and released in the finally block, so it is freed
     * even when the action throws; the action's result is returned unchanged.
     */
    public static final <T extends Object> T runLocked(@NotNull ReentrantLock lock, @NotNull Function0<? extends T> action) {
        lock.lock();

        try {
            return action.invoke();
        } finally {
            kotlin.jvm.internal.InlineMarker.finallyStart(1);
            lock.unlock();
            kotlin.jvm.internal.InlineMarker.finallyEnd(1);
        }
    }
}

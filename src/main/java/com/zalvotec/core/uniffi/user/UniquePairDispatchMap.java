/*
 * Hands out long handles for stored objects and resolves or releases them, with handles counted up
 * from 0 and never reused. An unknown handle makes get and remove throw InternalException. get
 * declares no exceptions because it rethrows through sneakyThrow, while remove declares
 * InternalException.
 */
package com.zalvotec.core.uniffi.user;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniquePairDispatchMap<T> {
    @NonNull
    private final AtomicLong counter = new AtomicLong(0);
    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    @NonNull
    public final T get(long handle) {
        try {
            T t = this.map.get(Long.valueOf(handle));
            if (t != null) {
                return t;
            }
            // The throw is caught just below, so it reaches the caller through sneakyThrow and not
            // as a plain throw.
            throw new InternalException("UniquePairDispatchMap.get: Invalid handle");
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The "throw" only satisfies the compiler, and the caller
            // receives the original exception type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The first insert gets handle 0. Each later insert gets the previous handle plus one,
        // even when called from several threads.
        long andAdd = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(andAdd), obj);
        return andAdd;
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        T remove = this.map.remove(Long.valueOf(handle));
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniquePairDispatchMap: Invalid handle");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

/*
 * Stores objects in a concurrent map under long handles drawn from an atomic counter. get returns
 * the object for a handle, and remove detaches and returns it. Both throw InternalException when
 * the handle is unknown.
 */
package com.zalvotec.sdk.uniffi.http;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class UniffiHandleMap<T> {

    @NonNull
    private final AtomicLong counter = new AtomicLong(0);

    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    @NonNull
    public final T get(long j) {
        try {
            T t = this.map.get(Long.valueOf(j));
            if (t != null) {
                return t;
            }
            // The catch below passes this exception on unchanged through sneakyThrow.
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NonNull T t) {
        Intrinsics.checkNotNullParameter(t, "obj");
        // getAndAdd returns the value before incrementing, so handles run 0, 1, 2 and a removed
        // handle is not issued again until the counter wraps.
        long andAdd = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(andAdd), t);
        return andAdd;
    }

    @NonNull
    public final T remove(long j) throws InternalException {
        // Removal and lookup happen in one atomic map call, so a second remove of the same handle
        // throws rather than returning the object twice.
        T tRemove = this.map.remove(Long.valueOf(j));
        if (tRemove != null) {
            return tRemove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}

/*
 * Maps each inserted object to a long handle that can be passed across the FFI in its place, then
 * resolves or releases it by that handle. Handles come from a counter starting at 0 and are not
 * reused after removal. Lookups and removals of unknown handles throw InternalException instead of
 * returning null.
 */
package com.zalvotec.core.uniffi.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {
    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    @NonNull
    private final AtomicLong counter = new AtomicLong(0);

    @NonNull
    public final T get(long handle) throws InternalException {
        T obj = this.map.get(Long.valueOf(handle));
        if (obj != null) {
            return obj;
        }
        throw new InternalException("UniffiHandleMap.get: Invalid handle");
    }

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // getAndAdd returns the value before incrementing, so concurrent inserts still receive
        // distinct handles: 0, then 1, then 2.
        long handle = this.counter.getAndAdd(1);
        this.map.put(Long.valueOf(handle), obj);
        return handle;
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        // Each handle can be removed once; a second remove of the same handle finds nothing and
        // throws.
        T remove = this.map.remove(Long.valueOf(handle));
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}

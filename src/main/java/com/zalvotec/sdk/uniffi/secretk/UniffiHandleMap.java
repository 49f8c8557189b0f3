/*
 * Maps long handles to objects so they can be referred to by number: insert hands out a handle,
 * get looks it up and remove takes it out, all thread-safe through the concurrent map and atomic
 * counter.
 */
package com.zalvotec.sdk.uniffi.secretk;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {

    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    @NonNull
    private final AtomicLong counter = new AtomicLong(0L);

    @NonNull
    public final T get(long handle) throws InternalException {
        T t = this.map.get(Long.valueOf(handle));
        if (t != null) {
            return t;
        }
        throw new InternalException("UniffiHandleMap.get: Invalid handle");
    }

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // getAndAdd returns the value before incrementing, so handles run 0, 1, 2 and are never
        // reused after removal.
        long andAdd = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(andAdd), obj);
        return andAdd;
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        // Removing the same handle twice finds nothing the second time and throws.
        T remove = this.map.remove(Long.valueOf(handle));
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}

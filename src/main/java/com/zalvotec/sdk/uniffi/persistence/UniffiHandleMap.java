/*
 * Stores objects under increasing long handles so other code can refer to them by number; the map
 * and counter are concurrent types, and get and remove throw InternalException for a handle that
 * is not present.
 */
package com.zalvotec.sdk.uniffi.persistence;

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
        T t = this.map.get(handle);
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
        // getAndAdd returns the value before adding, so the first handle is 0, then 1, 2 and so
        // on.
        long andAdd = this.counter.getAndAdd(1L);
        this.map.put(andAdd, obj);
        return andAdd;
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        T remove = this.map.remove(handle);
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}

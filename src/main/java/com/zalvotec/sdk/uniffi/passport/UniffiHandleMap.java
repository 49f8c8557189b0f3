/*
 * Keeps objects under numeric handles in a concurrent map so they can be passed around as a long.
 * insert hands out a handle, get looks it up and remove takes it out; get and remove both throw on
 * an unknown handle.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {

    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    @NonNull
    private final AtomicLong counter = new AtomicLong(0);

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // getAndAdd returns the old value atomically, so concurrent inserts get distinct handles
        // counting up from 0, and removal does not return a handle for reuse.
        long handle = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(handle), obj);
        return handle;
    }

    @NonNull
    public final T get(long handle) throws InternalException {
        T result = this.map.get(Long.valueOf(handle));
        if (result == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        }
        return result;
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        T value = this.map.remove(Long.valueOf(handle));
        if (value == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        }
        return value;
    }
}

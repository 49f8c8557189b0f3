/*
 * Lets objects cross the native boundary as plain long numbers: insert stores an object under the
 * next counter value, get looks it up, and remove takes it out. Both lookups throw
 * InternalException for an unknown handle, and the concurrent map and atomic counter let threads
 * share one map without locking.
 */
package com.zalvotec.feat.uniffi.personal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniffiHandleMap<T> {

    @NotNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    @NotNull
    private final AtomicLong counter = new AtomicLong(0);

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NotNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // getAndAdd returns the value before the increment, so handles run 0, 1, 2 and so on, and
        // a removed handle's number is not issued again.
        long handle = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(handle), obj);
        return handle;
    }

    @NotNull
    public final T get(long handle) throws InternalException {
        T value = this.map.get(Long.valueOf(handle));
        if (value == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        }
        return value;
    }

    @NotNull
    public final T remove(long handle) throws InternalException {
        T value = this.map.remove(Long.valueOf(handle));
        if (value == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        }
        return value;
    }
}

/*
 * Maps long handles to objects so that an object can be named by a plain number. insert hands out
 * a handle, get looks it up and remove takes it out. Both lookups throw InternalException when the
 * handle is absent.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {

    @NonNull
    private final AtomicLong counter = new AtomicLong(0);

    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // getAndAdd returns the value before the increment, so handles run 0, 1, 2 and so on, and
        // concurrent inserts never receive the same handle.
        long andAdd = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(andAdd), obj);
        return andAdd;
    }

    @NonNull
    public final T get(long handle) throws InternalException {
        T t = this.map.get(Long.valueOf(handle));
        if (t != null) {
            return t;
        }
        throw new InternalException("UniffiHandleMap.get: Invalid handle");
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        T tRemove = this.map.remove(Long.valueOf(handle));
        if (tRemove != null) {
            return tRemove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}

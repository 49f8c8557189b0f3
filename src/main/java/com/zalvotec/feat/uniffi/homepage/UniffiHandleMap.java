/*
 * Hands out Long handles so native code can refer to objects by number. insert stores an object
 * under the next counter value. get looks the object up and remove takes it out; both throw
 * InternalException for a handle that is not in the map.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {

    @NonNull
    private final AtomicLong counter = new AtomicLong(0);

    @NonNull
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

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
        // getAndAdd returns the value before the increment, so handles run 0, 1, 2 and so on, and
        // each insert gets a fresh number.
        long andAdd = this.counter.getAndAdd(1L);
        this.map.put(Long.valueOf(andAdd), obj);
        return andAdd;
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        // Removing drops the entry, so a second remove of the same handle throws.
        T remove = this.map.remove(Long.valueOf(handle));
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}

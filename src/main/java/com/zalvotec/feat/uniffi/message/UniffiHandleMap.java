/*
 * Maps long handles to stored objects, so a caller can pass a number in place of an object. insert
 * hands out handles from a counter, get looks one up, and remove takes it out; both get and remove
 * throw InternalException when the handle is absent. The atomic counter and concurrent map let
 * several threads work on it at once.
 */
package com.zalvotec.feat.uniffi.message;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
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
        // getAndAdd returns the old value, so the first handle is 0, the next is 1, and handles
        // are never reused after removal.
        long handle = this.counter.getAndAdd(1);
        this.map.put(Long.valueOf(handle), obj);
        return handle;
    }

    @NonNull
    public final T get(long handle) throws InternalException {
        T obj = this.map.get(Long.valueOf(handle));
        if (obj != null) {
            return obj;
        }
        throw new InternalException("UniffiHandleMap.get: Invalid handle");
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        // After a handle has been removed, any later get or remove with it throws.
        T obj = this.map.remove(Long.valueOf(handle));
        if (obj != null) {
            return obj;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}

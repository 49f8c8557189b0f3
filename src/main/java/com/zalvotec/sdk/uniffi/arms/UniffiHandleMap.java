/*
 * Maps long handles to objects so native code can refer to Java objects by number. insert takes
 * the next counter value as the key, get looks an object up without removing it, and remove
 * returns it and frees the handle. An unknown or already removed handle makes get and remove throw
 * InternalException.
 */
package com.zalvotec.sdk.uniffi.arms;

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
        return map.size();
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // getAndAdd returns the value before incrementing, so keys run 0, 1, 2 and so on, and a
        // removed key is never handed out again.
        long key = counter.getAndAdd(1L);
        map.put(key, obj);
        return key;
    }

    @NonNull
    public final T get(long key) {
        try {
            final T value = map.get(key);
            if (value == null) {
                throw new InternalException("UniffiHandleMap.get: Invalid handle");
            } else {
                return value;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the InternalException above, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public final T remove(long key) throws InternalException {
        // A second remove of the same key finds nothing and throws.
        T value = map.remove(key);
        if (value == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        } else {
            return value;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

/*
 * Concurrent-map registry that stores objects under long handles. insert stores an object under a
 * new handle, get looks it up, and remove takes it out. Both get and remove throw
 * InternalException for an unknown handle.
 */
package unnamed;

import com.zalvotec.core.uniffi.user.InternalException;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {
    @NonNull
    public final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    @NonNull
    public final AtomicLong counter = new AtomicLong(0L);

    public UniffiHandleMap() {
    }

    public final long insert(@NonNull T obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Handles start at 0 and rise by one per insert, and the atomic counter gives concurrent
        // inserts distinct handles.
        long handle = this.counter.getAndAdd(1L);
        this.map.put(handle, obj);
        return handle;
    }

    @NonNull
    public final T get(long handle) throws InternalException {
        T value = this.map.get(handle);
        if (value == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        } else {
            return value;
        }
    }

    @NonNull
    public final T remove(long handle) throws InternalException {
        // Removing the same handle twice throws on the second call, because the entry is already
        // gone.
        T value = this.map.remove(handle);
        if (value == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        } else {
            return value;
        }
    }

    public final int size() {
        return this.map.size();
    }
}

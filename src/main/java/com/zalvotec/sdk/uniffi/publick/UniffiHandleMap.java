/*
 * Keeps objects in a concurrent map under long handles, so other code can refer to each object by
 * number alone. insert hands out a new handle, get looks the object up, and remove takes it out.
 * Unknown handles raise InternalException.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniffiHandleMap<T> {
  @NotNull
  private final ConcurrentHashMap<Long, T> map;

  @NotNull
  private final AtomicLong counter;

  public UniffiHandleMap() {
    this.map = new ConcurrentHashMap<>();
    this.counter = new AtomicLong(0L);
  }

  public final int getSize() {
    return this.map.size();
  }

  public final long insert(@NotNull T obj) {
    Intrinsics.checkNotNullParameter(obj, "obj");
    // getAndAdd returns the old value, so handles run 0, 1, 2 and concurrent inserts get distinct
    // numbers.
    long l = this.counter.getAndAdd(1L);
    this.map.put(Long.valueOf(l), obj);
    return l;
  }

  @NotNull
  public final T get(long handle) throws InternalException {
    T t = this.map.get(Long.valueOf(handle));
    if (t != null)
      return t;
    throw new InternalException("UniffiHandleMap.get: Invalid handle");
  }

  @NotNull
  public final T remove(long handle) throws InternalException {
    // After removal the handle is gone, so a later get or remove on it throws.
    T t = this.map.remove(Long.valueOf(handle));
    if (t != null)
      return t;
    throw new InternalException("UniffiHandleMap: Invalid handle");
  }
}

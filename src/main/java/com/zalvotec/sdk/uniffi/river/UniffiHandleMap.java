/*
 * Maps long handles to objects, so native code can hold a plain number in place of a Java
 * reference. insert hands out handles, get looks one up and remove takes it out. Both get and
 * remove throw InternalException for an unknown handle.
 */
package com.zalvotec.sdk.uniffi.river;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {
   @NonNull
   private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap();
   @NonNull
   private final AtomicLong counter = new AtomicLong(0L);

   @NonNull
   public final T get(long handle) throws InternalException {
      Object value = this.map.get(handle);
      if (value == null) {
         throw new InternalException("UniffiHandleMap.get: Invalid handle");
      } else {
         return (T)value;
      }
   }

   public final int getSize() {
      return this.map.size();
   }

   public final long insert(@NonNull T obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      // getAndAdd returns the old value, so handles run 0, 1, 2 and so on, and a removed handle is
      // not handed out again.
      long handle = this.counter.getAndAdd(1L);
      this.map.put(handle, obj);
      return handle;
   }

   @NonNull
   public final T remove(long handle) throws InternalException {
      Object value = this.map.remove(handle);
      if (value == null) {
         throw new InternalException("UniffiHandleMap: Invalid handle");
      } else {
         return (T)value;
      }
   }
}

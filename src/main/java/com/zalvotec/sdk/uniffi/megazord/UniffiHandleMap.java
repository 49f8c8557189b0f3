/*
 * Maps long handles to objects so an object can be referred to by a number. insert takes the next
 * counter value as the handle and stores the object under it; get returns the stored object;
 * remove deletes the entry and returns it. Both get and remove throw InternalException for an
 * unknown handle. The ConcurrentHashMap and AtomicLong let several threads call these methods
 * without extra locking.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {
   @NonNull
   private final ConcurrentHashMap<Long, T> map;
   @NonNull
   private final AtomicLong counter;

   public UniffiHandleMap() {
      this.map = new ConcurrentHashMap<>();
      this.counter = new AtomicLong(0L);
   }

   public final int getSize() {
      return this.map.size();
   }

   public final long insert(@NonNull T obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      // getAndAdd returns the value from before the increment, so the first handle is 0 and the
      // second is 1; handles are not reused while the counter keeps counting up.
      long handle = this.counter.getAndAdd(1L);
      this.map.put(handle, obj);
      return handle;
   }

   @NonNull
   public final T get(long handle) throws InternalException {
      T value = this.map.get(handle);
      if (value == null) {
         // ConcurrentHashMap cannot hold null values, so a null result means the handle is not
         // present.
         throw new InternalException("UniffiHandleMap.get: Invalid handle");
      } else {
         return value;
      }
   }

   @NonNull
   public final T remove(long handle) throws InternalException {
      // A second remove of the same handle finds nothing and throws.
      T value = this.map.remove(handle);
      if (value == null) {
         throw new InternalException("UniffiHandleMap: Invalid handle");
      } else {
         return value;
      }
   }
}

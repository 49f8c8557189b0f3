/*
 * Maps long handles to objects so that callers can refer to objects by number. insert takes its
 * handles from an atomic counter. get and remove look handles up and throw InternalException when
 * a handle is absent. The concurrent map and atomic counter let several threads use one map
 * without locks.
 */
package com.zalvotec.sdk.uniffi.env;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiHandleMap<T> {
   @NonNull
   private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
   @NonNull
   private final AtomicLong counter = new AtomicLong(0L);

   public final int getSize() {
      return this.map.size();
   }

   public final long insert(@NonNull T obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      // getAndAdd returns the value before the increment, so handles run 0, 1, 2, and so on, and
      // two concurrent inserts cannot get the same handle.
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
      // Once removed, the handle makes later get and remove calls throw, and insert does not hand
      // it out again because the counter only grows.
      T value = this.map.remove(handle);
      if (value == null) {
         throw new InternalException("UniffiHandleMap: Invalid handle");
      } else {
         return value;
      }
   }
}

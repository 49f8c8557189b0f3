/*
 * Maps long handles to objects so callers can hold a plain number in place of a reference. insert
 * stores an object under the next counter value, get looks it up without removing it, and remove
 * takes it out. Both get and remove throw InternalException for an unknown handle.
 */
package com.zalvotec.feat.uniffi.im;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniffiHandleMap<T> {
   @NotNull
   private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

   @NotNull
   public final T get(long handle) {
      try {
         T value = this.map.get(handle);
         if (value == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
         }
         return value;
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the same throwable, so an InternalException leaves get unchanged
         // without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public final int getSize() {
      return this.map.size();
   }

   public final long insert(@NotNull T obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      // getAndAdd returns the old value, so handles run 0, 1, 2 and so on, stay distinct under
      // concurrent inserts and are not reused after remove.
      long handle = this.counter.getAndAdd(1L);
      this.map.put(handle, obj);
      return handle;
   }

   @NotNull
   public final T remove(long handle) throws InternalException {
      T value = this.map.remove(handle);
      if (value == null) {
         throw new InternalException("UniffiHandleMap: Invalid handle");
      } else {
         return value;
      }
   }

   @NotNull
   private final AtomicLong counter = new AtomicLong(0L);

   // Rethrows any throwable without declaring it.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}

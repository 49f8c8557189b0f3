package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Holds one RustBuffer in native memory so native code can write a buffer through a pointer.
 */
public final class RustBufferByReference extends ByReference {
   public RustBufferByReference() {
      // Reserves room for capacity, len and the data pointer at offset 16.
      super(24);
   }

   // Fields are read at fixed offsets: capacity at 0, len at 8, data at 16.
   @NotNull
   public final RustBuffer.ByValue getValue() {
      Pointer pointer = this.getPointer();
      RustBuffer.ByValue value = new RustBuffer.ByValue();
      value.writeField("capacity", pointer.getLong(0L));
      value.writeField("len", pointer.getLong(8L));
      value.writeField("data", pointer.getPointer(16L));
      return value;
   }

   /**
    * Writes the fields at the same offsets getValue reads, keeping the two in sync.
    */
   public final void setValue(@NotNull RustBuffer.ByValue value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Pointer pointer = this.getPointer();
      pointer.setLong(0L, value.capacity);
      pointer.setLong(8L, value.len);
      pointer.setPointer(16L, value.data);
   }
}

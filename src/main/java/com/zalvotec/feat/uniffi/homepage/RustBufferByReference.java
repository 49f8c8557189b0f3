/*
 * Reads and writes a RustBuffer laid out in 24 bytes of native memory owned by this reference.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RustBufferByReference extends ByReference {
   public RustBufferByReference() {
      // The 24 bytes are three 8-byte slots: capacity at offset 0, len at 8 and the data pointer
      // at 16.
      super(24);
   }

   @NonNull
   public final RustBuffer.ByValue getValue() {
      Pointer pointer = this.getPointer();
      // Each call builds a new ByValue from the current memory. The data pointer still refers to
      // the same native address.
      RustBuffer.ByValue value = new RustBuffer.ByValue();
      value.writeField("capacity", ((long)pointer.getLong(0L)));
      value.writeField("len", ((long)pointer.getLong(8L)));
      value.writeField("data", pointer.getPointer(16L));
      return value;
   }

   public final void setValue(@NonNull RustBuffer.ByValue value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Pointer pointer = this.getPointer();
      pointer.setLong(0L, value.capacity);
      pointer.setLong(8L, value.len);
      pointer.setPointer(16L, value.data);
   }
}

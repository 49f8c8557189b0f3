package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Reserves 24 bytes for the struct written as capacity at offset 0, len at 8 and the data pointer
 * at 16.
 */
public final class RustBufferByReference extends ByReference {
  // capacity, len and data take 8 bytes each
  public RustBufferByReference() {
    super(24);
  }

  /**
   * Set the pointed-to `RustBuffer` to the given value.
   */
  public final void setValue(@NonNull RustBuffer.ByValue value) {
    Intrinsics.checkNotNullParameter(value, "value");
    Pointer pointer = getPointer();
    pointer.setLong(0L, value.capacity);
    pointer.setLong(8L, value.len);
    pointer.setPointer(16L, value.data);
  }

  /**
   * Get a `RustBuffer.ByValue` from this reference.
   */
  @NonNull
  public final RustBuffer.ByValue getValue() {
    Pointer pointer = getPointer();
    RustBuffer.ByValue value = new RustBuffer.ByValue();
    value.writeField("capacity", Long.valueOf(pointer.getLong(0L)));
    value.writeField("len", Long.valueOf(pointer.getLong(8L)));
    // The data pointer is read from the 8-byte slot at offset 16.
    value.writeField("data", pointer.getPointer(16L));
    return value;
  }
}

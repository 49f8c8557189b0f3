package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Reserves 16 bytes as native storage for a RustBuffer passed by reference.
 */
public final class RustBufferByReference extends ByReference {
  public RustBufferByReference() {
    super(16);
  }

  @NonNull
  public final RustBuffer.ByValue getValue() {
    Pointer pointer=getPointer();
    RustBuffer.ByValue byValue=new RustBuffer.ByValue();
    // The offsets put capacity at 0, len at 8 and data at 16. Reading data at 16 goes past the 16
    // bytes reserved by the constructor.
    byValue.writeField("capacity",Long.valueOf(pointer.getLong(0L)));
    byValue.writeField("len",Long.valueOf(pointer.getLong(8L)));
    byValue.writeField("data",Long.valueOf(pointer.getLong(16L)));
    return byValue;
  }

  public final void setValue(@NonNull RustBuffer.ByValue value) {
    Intrinsics.checkNotNullParameter(value,"value");
    Pointer pointer=getPointer();
    pointer.setLong(0L,value.capacity);
    pointer.setLong(8L,value.len);
    // Only the data field is written as a pointer, while getValue reads it back as a long.
    pointer.setPointer(16L,value.data);
  }

}

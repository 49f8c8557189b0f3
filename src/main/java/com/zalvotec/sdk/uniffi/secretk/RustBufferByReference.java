package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Reserves 24 bytes as native storage for a RustBuffer passed by reference.
 */
public final class RustBufferByReference extends ByReference {
  public RustBufferByReference() {
    super(24);
  }

  @NonNull
  public final RustBuffer.ByValue getValue() {
    Pointer pointer=getPointer();
    RustBuffer.ByValue byValue=new RustBuffer.ByValue();
    // The offsets put capacity at 0, len at 8 and data at 16.
    byValue.writeField("capacity",Long.valueOf(pointer.getLong(0L)));
    byValue.writeField("len",Long.valueOf(pointer.getLong(8L)));
    byValue.writeField("data",pointer.getPointer(16L));
    return byValue;
  }

  public final void setValue(@NonNull RustBuffer.ByValue value) {
    Intrinsics.checkNotNullParameter(value,"value");
    Pointer pointer=getPointer();
    pointer.setLong(0L,value.capacity);
    pointer.setLong(8L,value.len);
    // The data field is written as a pointer, as getValue reads it back.
    pointer.setPointer(16L,value.data);
  }

}

/*
 * JNA structure pairing a long handle with a UniffiForeignFutureFree callback, laid out in the
 * declared field order; UniffiByValue passes the same layout by value. The no-argument
 * constructors go through the bitmask constructor to give handle 0 and free null. uniffiSetValue
 * copies both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
  @FieldAnnotation
  public long handle;
  @FieldAnnotation
  @Nullable
  public UniffiForeignFutureFree free;

  public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
    this.handle=handle;
    this.free=free;
  }

  // Copies both fields into this instance in place, so any reference already held to it sees the
  // new values.
  public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
    Intrinsics.checkNotNullParameter(other,"other");
    this.handle=other.handle;
    this.free=other.free;
  }

  public UniffiForeignFuture() {
    // Mask 3 sets both bits, so both arguments take their defaults: handle 0 and free null.
    this(0L,null,3,null);
  }

  // Bits in mask select which arguments take their default value
  public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
    // With mask 1 only handle is zeroed and the given free is kept; with mask 2 handle is kept and
    // free becomes null.
    this((mask&1)!=0 ? 0L:handle,(mask&2)!=0 ? null:free);
  }

  public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
    public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
      super(handle,free);
    }

    public UniffiByValue() {
      // Same default fill as the outer class: mask 3 gives handle 0 and free null.
      this(0L,null,3,null);
    }

    public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
      this((mask&1)!=0 ? 0L:handle,(mask&2)!=0 ? null:free);
    }
  }

}

/*
 * Describes a two-field JNA structure holding a long handle and an optional free callback, with a
 * by-value subclass for passing it directly in native calls. The constructors fill both fields and
 * use a bitmask to choose defaults, and uniffiSetValue copies both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this listed order, so handle precedes free in memory.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
  @FieldAnnotation
  public long handle;

  @FieldAnnotation @Nullable
  public UniffiForeignFutureFree free;

  public UniffiForeignFuture() {
    this(0L, null, 3, null);
  }

  public UniffiForeignFuture(long j3, @Nullable UniffiForeignFutureFree uniffiForeignFutureFree) {
    this.handle = j3;
    this.free = uniffiForeignFutureFree;
  }

  public UniffiForeignFuture(
      long j3,
      UniffiForeignFutureFree uniffiForeignFutureFree,
      int i,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 of i replaces handle with 0 and bit 2 replaces free with null; mask 3, which the
    // no-argument constructor passes, resets both.
    this((i & 1) != 0 ? 0 : j3, (i & 2) != 0 ? null : uniffiForeignFutureFree);
  }

  public final void uniffiSetValue$platform_megazord_release(
      @NonNull UniffiForeignFuture uniffiForeignFuture) {
    Intrinsics.checkNotNullParameter(uniffiForeignFuture, "other");
    this.handle = uniffiForeignFuture.handle;
    this.free = uniffiForeignFuture.free;
  }

  public static final class UniffiByValue extends UniffiForeignFuture
      implements Structure.ByValue {
    public UniffiByValue() {
      this(0L, null, 3, null);
    }

    public UniffiByValue(
        long j3, UniffiForeignFutureFree uniffiForeignFutureFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
      this((i & 1) != 0 ? 0L : j3, (i & 2) != 0 ? null : uniffiForeignFutureFree);
    }

    public UniffiByValue(long j3, @Nullable UniffiForeignFutureFree uniffiForeignFutureFree) {
      super(j3, uniffiForeignFutureFree);
    }
  }
}

/*
 * Describes, for JNA, a native struct that pairs a long result with a call status, as the outcome
 * of a foreign future. Each constructor reaches the two-argument one, which rejects a null status;
 * the mask constructors substitute defaults first. UniffiByValue is the variant passed by value,
 * and uniffiSetValue copies both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * This order fixes the native layout: the 8-byte result first, then the status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64
    extends Structure {
  @JvmField
  public long returnValue;

  @JvmField
  @NotNull
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureStructU64() {
    // Mask 3 defaults both fields: 0L and a new call status.
    this(0L, null, 3, null);
  }

  public UniffiForeignFutureStructU64(long returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
    super();
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // Copies the long and shares the call status reference with other.
  public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructU64 other) {
    Intrinsics.checkNotNullParameter(other, "other");
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue
      extends UniffiForeignFutureStructU64
      implements Structure.ByValue {
    public UniffiByValue() {
      this(0L, null, 3, null);
    }

    public UniffiByValue(long returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this(((mask & 0x1) != 0) ? 0L : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // Set bits in mask select the default value for the matching argument.
  public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
    // Example: mask 1 yields returnValue 0L and keeps the caller's callStatus, which must then be
    // non-null.
    this(((mask & 0x1) != 0) ? 0L : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

/*
 * Describes, for JNA, a native struct that pairs an int result with a call status, as the outcome
 * of a foreign future. All construction passes through the two-argument constructor, which rejects
 * a null status. The mask constructors substitute defaults before that call. UniffiByValue is the
 * by-value variant, and uniffiSetValue copies both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * JNA reads and writes the fields in this order, so it must match the native layout.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32
    extends Structure {
  @JvmField
  public int returnValue;

  @JvmField
  @NotNull
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureStructU32() {
    // Mask 3: returnValue becomes 0 and callStatus a fresh default.
    this(0, null, 3, null);
  }

  public UniffiForeignFutureStructU32(int returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
    super();
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // Afterwards both instances reference the same call status object.
  public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructU32 other) {
    Intrinsics.checkNotNullParameter(other, "other");
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue
      extends UniffiForeignFutureStructU32
      implements Structure.ByValue {
    public UniffiByValue() {
      this(0, null, 3, null);
    }

    public UniffiByValue(int returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // Set bits in mask select the default value for the matching argument.
  public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
    // Example: mask 2 keeps the given int and swaps in a new call status; the null status passed
    // alongside it is then never used.
    this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

/*
 * Describes, for JNA, a native struct that pairs a byte result with a call status, as the outcome
 * of a foreign future. Every path ends in the two-argument constructor, which rejects a null
 * status. The mask constructors choose defaults before delegating to it. UniffiByValue is the
 * by-value variant, and uniffiSetValue copies both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Field order defines the native layout, result byte first.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8
    extends Structure {
  @JvmField
  public byte returnValue;

  @JvmField
  @NotNull
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureStructU8() {
    // Mask 3 gives (byte)0 and a new default call status.
    this((byte)0, null, 3, null);
  }

  public UniffiForeignFutureStructU8(byte returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
    super();
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // After this call, the call status object is shared by both instances.
  public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructU8 other) {
    Intrinsics.checkNotNullParameter(other, "other");
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue
      extends UniffiForeignFutureStructU8
      implements Structure.ByValue {
    public UniffiByValue() {
      this((byte)0, null, 3, null);
    }

    public UniffiByValue(byte returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // Set bits in mask select the default value for the matching argument.
  public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
    // Example: mask 0 keeps both arguments, so a null callStatus here is rejected by the delegated
    // constructor.
    this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

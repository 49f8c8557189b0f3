/*
 * Describes, for JNA, a native struct that pairs a short result with a call status, as the outcome
 * of a foreign future. The mask constructors fill in defaults first and then hand off to the
 * two-argument constructor, which rejects a null status. UniffiByValue is the variant JNA passes
 * by value, and uniffiSetValue copies both fields over from another instance.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Native layout order: the short comes first, then the status struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16
    extends Structure {
  @JvmField
  public short returnValue;

  @JvmField
  @NotNull
  public UniffiRustCallStatus.ByValue callStatus;

  // Mask 3 defaults both arguments, giving 0 and a new call status.
  public UniffiForeignFutureStructU16() {
    this((short)0, null, 3, null);
  }

  public UniffiForeignFutureStructU16(short returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
    super();
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // The call status is shared with other afterwards, not duplicated.
  public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructU16 other) {
    Intrinsics.checkNotNullParameter(other, "other");
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue
      extends UniffiForeignFutureStructU16
      implements Structure.ByValue {
    public UniffiByValue() {
      this((short)0, null, 3, null);
    }

    public UniffiByValue(short returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // Set bits in mask select the default value for the matching argument.
  public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
    // Example: mask 1 replaces returnValue with 0 and keeps the given callStatus; mask 0 keeps
    // both arguments.
    this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

/*
 * Describes, for JNA, a native struct that holds a RustBuffer result followed by a call status, as
 * the outcome of a foreign future. Every constructor ends in the two-argument one, which rejects
 * null for either field. The nested UniffiByValue is the form JNA passes by value, and
 * uniffiSetValue overwrites one instance's fields from another.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * JNA lays the fields out in native memory in this order, so it must match the native struct:
 * result first, status second.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer
    extends Structure {
  @JvmField
  @NotNull
  public RustBuffer.ByValue returnValue;

  @JvmField
  @NotNull
  public UniffiRustCallStatus.ByValue callStatus;

  // Mask 3 sets bits 0 and 1, so both fields get newly created default objects.
  public UniffiForeignFutureStructRustBuffer() {
    this(null, null, 3, null);
  }

  public UniffiForeignFutureStructRustBuffer(@NotNull RustBuffer.ByValue returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
    super();
    Intrinsics.checkNotNullParameter(returnValue, "returnValue");
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // Plain reference assignment, so both instances then share the same RustBuffer and call status
  // objects.
  public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructRustBuffer other) {
    Intrinsics.checkNotNullParameter(other, "other");
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  // Marks the struct for JNA to pass and return by value rather than as a pointer.
  public static final class UniffiByValue
      extends UniffiForeignFutureStructRustBuffer
      implements Structure.ByValue {
    public UniffiByValue() {
      this(null, null, 3, null);
    }

    public UniffiByValue(@NotNull RustBuffer.ByValue returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this(((mask & 0x1) != 0) ? new RustBuffer.ByValue() : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // Set bits in mask select the default value for the matching argument.
  public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
    // Example: mask 2 keeps the given returnValue and replaces callStatus with a new default
    // object.
    this(((mask & 0x1) != 0) ? new RustBuffer.ByValue() : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

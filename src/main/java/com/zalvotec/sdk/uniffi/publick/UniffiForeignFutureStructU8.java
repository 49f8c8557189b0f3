package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.rZ;
import unnamed.yr1;

/**
 * Field order matches the native struct: the 8-bit value, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8
    extends Structure {
  @E01
  public byte returnValue;

  @E01
  @yr1
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureStructU8() {
    // Mask 3 replaces both arguments with defaults, so null never reaches the check.
    this((byte)0, null, 3, null);
  }

  public UniffiForeignFutureStructU8(byte returnValue, @yr1 UniffiRustCallStatus.ByValue callStatus) {
    super();
    // A byte cannot be null; only callStatus needs checking.
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // Shallow copy: the callStatus reference is shared with other.
  public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiForeignFutureStructU8 other) {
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

    public UniffiByValue(byte returnValue, @yr1 UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, rZ marker) {
      // The literal 0 narrows to byte here; bit 1 selects a new status.
      this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // Set bits in mask select the default value for the matching argument.
  public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, rZ marker) {
    this(((mask & 0x1) != 0) ? 0 : returnValue, ((mask & 0x2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

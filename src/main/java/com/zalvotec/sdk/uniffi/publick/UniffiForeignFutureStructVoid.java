/*
 * Describes, for JNA, a native struct that holds only a call status, for a foreign future with no
 * result value. The mask constructors default the status when bit 0 is set and then delegate to
 * the one-argument constructor, which rejects null. UniffiByValue is the variant passed by value,
 * and uniffiSetValue copies the status from another instance.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The status is the struct's only native field.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid
    extends Structure {
  @JvmField
  @NotNull
  public UniffiRustCallStatus.ByValue callStatus;

  public UniffiForeignFutureStructVoid() {
    // Mask 1 sets bit 0, so the status is a newly created default.
    this(null, 1, null);
  }

  public UniffiForeignFutureStructVoid(@NotNull UniffiRustCallStatus.ByValue callStatus) {
    super();
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    this.callStatus = callStatus;
  }

  // Shares the other instance's status object rather than duplicating it.
  public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructVoid other) {
    Intrinsics.checkNotNullParameter(other, "other");
    this.callStatus = other.callStatus;
  }

  public static final class UniffiByValue
      extends UniffiForeignFutureStructVoid
      implements Structure.ByValue {
    public UniffiByValue() {
      this(null, 1, null);
    }

    public UniffiByValue(@NotNull UniffiRustCallStatus.ByValue callStatus) {
      super(callStatus);
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    }

    // A set bit 0 in mask selects the default call status.
    public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this(((mask & 0x1) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
  }

  // A set bit 0 in mask selects the default call status.
  public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
    // Example: mask 0 keeps the given status; mask 1 ignores it and creates a new one.
    this(((mask & 0x1) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
  }
}

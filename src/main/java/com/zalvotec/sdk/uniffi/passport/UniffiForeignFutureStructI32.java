/*
 * Mirrors, through JNA, a native record of a 32-bit int result followed by an embedded call-status
 * record. Every constructor ends in the two-argument form, which rejects a null callStatus, so the
 * bitmask form first swaps in 0 or a fresh status object for each set bit. UniffiByValue keeps the
 * layout but carries the ByValue marker so JNA copies the record whole, and uniffiSetValue
 * overwrites this instance from another.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;

/**
 * Native layout follows this order: the int first, then the status record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
   @JvmField
   public int returnValue;
   @JvmField
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructI32() {
      this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in defaults replaces the matching argument with its default value.
   public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      // Mask 1 example: returnValue becomes 0 while the caller's callStatus is kept, so that
      // argument must then be non-null.
      this((defaults & 1) != 0 ? 0 : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructI32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // Shares, not clones, other's status object.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements ByValue {
      public UniffiByValue() {
         this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
         this((defaults & 1) != 0 ? 0 : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

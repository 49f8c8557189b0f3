/*
 * Mirrors, through JNA, a native record of an embedded RustBuffer result followed by an embedded
 * call-status record. The two-argument constructor rejects null for either field, so the bitmask
 * constructor must first replace every defaulted argument with a freshly built record.
 * UniffiByValue keeps this layout but is marked ByValue so JNA copies the record whole, and
 * uniffiSetValue overwrites both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
   @JvmField
   @NonNull
   public RustBuffer.ByValue returnValue;
   @JvmField
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructRustBuffer() {
      // Mask 3 swaps both nulls for new RustBuffer.ByValue and UniffiRustCallStatus.ByValue
      // objects, so the checks pass.
      this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in defaults replaces the matching argument with its default value.
   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      // Mask 1 example: returnValue becomes a new buffer record while the caller's callStatus is
      // kept; a null left unmasked throws in the checked constructor.
      this((defaults & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Reference assignment: both instances share the buffer and status objects afterwards.
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements ByValue {
      public UniffiByValue() {
         this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
         this((defaults & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(returnValue, "returnValue");
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

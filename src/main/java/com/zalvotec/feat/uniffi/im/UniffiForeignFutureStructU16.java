/*
 * Mirrors, as a JNA structure, a native record of a short return value followed by a call status.
 * The two-argument constructor null-checks only the status, since a short cannot be null. The mask
 * constructor fills flagged parts with 0 or a new status, and uniffiSetValue copies both fields
 * from another instance.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
   @JvmField
   public short returnValue;
   @JvmField
   @NotNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructU16() {
      // With mask 3 the result is returnValue 0 and a fresh status, so the null passed here never
      // reaches the check.
      this((short)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructU16(short returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 resets returnValue to 0 and bit 2 supplies a new status; mask 1 with a null
      // callStatus would still fail the check in the next constructor.
      this((defaultsMask & 1) != 0 ? 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructU16 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // After this call callStatus is shared by reference with other, while the short is copied by
      // value.
      this.callStatus = other.callStatus;
   }

   // Same layout as the parent; the Structure.ByValue marker makes JNA hand it over by value.
   public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
      public UniffiByValue() {
         this((short)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(short returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

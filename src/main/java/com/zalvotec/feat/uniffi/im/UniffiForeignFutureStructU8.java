/*
 * Mirrors, as a JNA structure, a native record of a single byte return value followed by a call
 * status. Only the status is null-checked on direct construction, and the mask constructor swaps
 * flagged arguments for 0 or a new status. uniffiSetValue copies both fields from another
 * instance, sharing its status object.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
   @JvmField
   public byte returnValue;
   @JvmField
   @NotNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructU8() {
      // Mask 3 flags both arguments, so this yields byte 0 and a new empty status.
      this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructU8(byte returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      // Mask 2 keeps the given byte and ignores the passed status, even a null one, in favour of a
      // new one.
      this((defaultsMask & 1) != 0 ? 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructU8 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Same fields and layout as the parent; as a Structure.ByValue, JNA passes it by value rather
   // than by reference.
   public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
      public UniffiByValue() {
         this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(byte returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

/*
 * Mirrors a native struct pairing an 8-bit return value with a call status for JNA. UniffiByValue
 * is the same layout marked to be passed by value, and uniffiSetValue copies both fields from
 * another instance.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * These names fix the native field order, so a renamed or added field has to be listed here as
 * well.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
   @FieldAnnotation
   public byte returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructU8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Bits of defaults mark the arguments that take their default value
   public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? 0 : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructU8() {
      this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Both fields are plain assignments, so afterwards this struct and other share one
      // callStatus object, and changing its fields shows in both.
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements ByValue {
      // Bits of defaults mark the arguments that take their default value
      public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
         // The no-argument constructor passes 3, so it takes both the zero value and a freshly
         // built status.
         this((defaults & 1) != 0 ? 0 : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

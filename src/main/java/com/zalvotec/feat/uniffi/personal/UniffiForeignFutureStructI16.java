package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Field order fixes the native layout: a 16-bit value, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
   @FieldAnnotation
   public short returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Rejects a null call status, so the native layout never holds a Java null.
   public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Uses the default for each argument whose bit is set in mask.
   public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults returnValue to 0, and bit 2 defaults the call status; mask 3 defaults both.
      // Defaults are applied first so the checking constructor never gets a null when bit 2 is
      // set.
      this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructI16() {
      // Mask 3 gives a zero value and a fresh call status.
      this((short)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Copies both fields; callStatus ends up as the same object as in other.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Struct variant that JNA passes by value.
   public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
      public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      // Uses the default for each argument whose bit is set in mask.
      public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((short)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }
   }
}

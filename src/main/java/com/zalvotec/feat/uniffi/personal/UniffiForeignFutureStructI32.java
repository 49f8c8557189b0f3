package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Field order fixes the native layout: a 32-bit value, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
   @FieldAnnotation
   public int returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Rejects a null call status, keeping the struct fully populated.
   public UniffiForeignFutureStructI32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Uses the default for each argument whose bit is set in mask.
   public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults returnValue to 0 and bit 2 the call status; mask 3 defaults both.
      // Defaults come first so the checking constructor never sees null when bit 2 is set.
      this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructI32() {
      // Mask 3 gives a zero value and a fresh call status.
      this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Copies both fields; callStatus is shared with other, not duplicated.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Struct variant that JNA passes by value.
   public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
      public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      // Uses the default for each argument whose bit is set in mask.
      public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }
   }
}

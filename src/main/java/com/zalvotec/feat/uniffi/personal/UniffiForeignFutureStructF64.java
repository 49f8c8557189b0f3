package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA lays out native memory in this field order, so it must match the native struct: the value
 * first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
   @FieldAnnotation
   public double returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Rejects a null call status, so a Java null never reaches the native layout.
   public UniffiForeignFutureStructF64(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Uses the default for each argument whose bit is set in mask.
   public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects the default for returnValue; passing mask 3 defaults both fields.
      // Defaults are filled in first so the checking constructor never sees a null status when bit
      // 2 is set.
      this((mask & 1) != 0 ? 0.0D : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructF64() {
      // Mask 3 sets both bits, giving 0.0 and a fresh call status.
      this(0.0D, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Copies both fields from other; callStatus is shared by reference, not copied.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Marks the struct for passing by value in JNA calls rather than by pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
      public UniffiByValue(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      // Uses the default for each argument whose bit is set in mask.
      public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0.0D : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this(0.0D, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }
   }
}

/*
 * Holds a 16-bit result in a short, together with a call status, as one JNA native struct. The
 * constructors with no arguments default the result to zero and create a new status.
 * uniffiSetValue copies another instance's fields into this one. UniffiByValue is the by-value
 * form JNA uses in native calls.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA reads this order as the layout, so the short comes first and the status second.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
   // A Java short is signed, so the bit pattern 0xFFFF reads here as -1, and (returnValue &
   // 0xFFFF) recovers 65535.
   @FieldAnnotation
   public short returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;
   
   public UniffiForeignFutureStructU16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();

      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
   public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructU16() {
      // Mask 3 sets both bits, giving (short) 0 and a new status in place of the null.
      this((short)0, null, 3, null);
   }

   // callStatus is copied by reference, so the two instances share one status.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }

   // Passed by value to native code as a Structure.ByValue.
   public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements ByValue {
      public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      public UniffiByValue() {
         this((short)0, null, 3, null);
      }

      // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
      public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

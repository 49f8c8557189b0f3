/*
 * Holds a 64-bit result in a long, together with a call status, as one JNA native struct. The
 * constructors with no arguments default the result to 0L and create a fresh status.
 * uniffiSetValue copies another instance's fields into this one. UniffiByValue has the same fields
 * and layout, and JNA passes it by value.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays out the fields in this order, so returnValue takes the first 8 bytes.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
   // A long is signed, so a value with the top bit set reads as negative, and
   // Long.toUnsignedString(returnValue) shows it unsigned: -1 prints as 18446744073709551615.
   @FieldAnnotation
   public long returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;
   
   public UniffiForeignFutureStructU64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();

      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
   public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructU64() {
      // Mask 3 selects 0L and a new status, so the null passed here is discarded.
      this(0L, null, 3, null);
   }

   // callStatus is assigned by reference, so both instances then hold the same status.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }

   // JNA passes this subclass by value because it implements Structure.ByValue.
   public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements ByValue {
      public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      public UniffiByValue() {
         this(0L, null, 3, null);
      }

      // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
      public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

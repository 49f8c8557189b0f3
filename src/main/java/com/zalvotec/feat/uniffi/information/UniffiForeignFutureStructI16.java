/*
 * Carries a 16-bit short result and a call status as one JNA native struct. The constructors with
 * no arguments default the result to zero and the status to a new instance. uniffiSetValue
 * overwrites this instance's fields from another instance. UniffiByValue has the same fields and
 * layout, and JNA passes it by value instead of by pointer.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA uses this list, not declaration order, to place the fields, so the short sits first and the
 * status follows it.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
   @FieldAnnotation
   public short returnValue;
   // Stored inline as a by-value nested structure.
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;
   
   public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();

      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
   public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructI16() {
      // Mask 3 makes 3 & 1 and 3 & 2 both nonzero, so the result becomes (short) 0 and a new
      // status replaces the null.
      this((short)0, null, 3, null);
   }

   // Copies the short value, but assigns callStatus by reference, so the two instances end up
   // sharing one status.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }

   // The ByValue marker tells JNA to copy the struct's bytes into native calls directly.
   public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements ByValue {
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

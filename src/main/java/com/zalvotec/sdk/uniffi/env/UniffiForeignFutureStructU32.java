package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays out native memory in this field order, so it must match the native struct: value first,
 * then call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {
   @FieldAnnotation
   public int returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructU32() {
      // Mask 3 sets both bits, so the no-arg form yields a zero value with a fresh, non-null call
      // status.
      this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructU32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      // The null check runs right after super(), so a null status is rejected before the fields are
      // set.
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 0 of mask resets returnValue, bit 1 creates a fresh call status.
   public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   // Copies both fields from another instance; the call status is shared by reference, not
   // duplicated.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // By-value variant, so JNA passes the struct inline rather than as a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {
      public UniffiByValue() {
         this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Default-argument constructor: bit 0 of mask resets returnValue, bit 1 creates a fresh call status.
      public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

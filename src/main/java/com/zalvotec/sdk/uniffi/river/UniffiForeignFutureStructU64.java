/*
 * Mirrors a native struct that pairs a 64-bit return value with a call status, so JNA can lay it
 * out, fill it and read it back as one block of memory. The nested UniffiByValue subclass keeps
 * the same layout but is marked to travel by value instead of by pointer. uniffiSetValue copies
 * both fields over from another instance.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this order, so the list must match the native struct field for field
 * and name every public field.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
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

   // Bits of defaults mark the arguments that take their default value
   public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      // With defaults 3, both bits are set, which gives returnValue 0 and a new status. With
      // defaults 2, only the status is replaced and the passed value is kept.
      this((defaults & 1) != 0 ? 0L : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructU64() {
      this(0L, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements ByValue {
      // Bits of defaults mark the arguments that take their default value
      public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
         this((defaults & 1) != 0 ? 0L : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this(0L, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

/*
 * JNA structure with a single field, the call status, for future results that have no return
 * value. The no-argument constructors pass mask 1 to the mask constructor, so callStatus starts as
 * a new ByValue instead of null. uniffiSetValue replaces this struct's status with the other
 * struct's status object. UniffiByValue carries the Structure.ByValue marker so JNA passes the
 * struct by value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The struct holds only this one field, so its layout is the call status struct's own layout.
 */
@Structure.FieldOrder("callStatus")
public class UniffiForeignFutureStructVoid extends Structure {
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid() {
      // Mask 1 has its first bit set, so the null argument is replaced by a new call status.
      this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.callStatus = callStatus;
   }

   // A set first bit of the mask replaces the argument with its default value.
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // After this assignment, both structs refer to the same status object.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
      public UniffiByValue() {
         // Mask 1 again replaces the null argument with a new ByValue.
         this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
      }

      // A set first bit of the mask replaces the argument with its default value.
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

/*
 * Holds a native future's float result with its call status as a JNA structure. The plain class
 * and its by-value subclass share constructor logic: the no-argument forms fill in defaults
 * through the mask constructor, and uniffiSetValue copies another instance's fields in place.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Native code reads returnValue first and callStatus second, so renaming or reordering these names
 * changes the layout it sees.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
   @FieldAnnotation
   public float returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // The status object is assigned, not cloned, so both structures share one status afterwards.
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructF32() {
      // Mask 3 sets both bits, so the nulls passed here become 0.0 and a fresh status before the
      // null check runs.
      this(0.0F, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask replaces that argument with its default value.
   public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0F : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   // The float completion callback takes this by-value form, so JNA passes the structure's
   // contents rather than a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements ByValue {
      public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      public UniffiByValue() {
         this(0.0F, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Each set bit in mask replaces that argument with its default value.
      public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0.0F : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

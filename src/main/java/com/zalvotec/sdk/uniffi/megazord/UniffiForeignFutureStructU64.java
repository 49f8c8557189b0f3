/*
 * JNA structure whose fields are a 64-bit return value followed by a call status held inline, so
 * it can be passed to and read from native memory as one struct. The no-argument constructor goes
 * through the mask constructor, so both fields start with defaults and callStatus is never null.
 * uniffiSetValue copies both fields from another instance into this one. The nested UniffiByValue
 * subclass has the same fields but carries the Structure.ByValue marker, so JNA passes it by value
 * instead of by pointer.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this order, so reordering them changes every field's memory offset.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
   @FieldAnnotation
   public long returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructU64() {
      // Mask 3 sets bits 1 and 2, so returnValue becomes 0 and callStatus becomes a fresh ByValue;
      // the null passed here is never stored.
      this(0L, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructU64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      // A null status throws here, before either field is assigned.
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Each set bit of the mask replaces the matching argument with its default value.
   public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // The reference is copied, so after this call both structs share the same call status
      // object.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
      public UniffiByValue() {
         // Mask 3 gives the same defaults as the outer class: returnValue 0 and a new call status.
         this(0L, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Each set bit of the mask replaces the matching argument with its default value.
      public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         // The superclass constructor checks callStatus for null before assigning either field.
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

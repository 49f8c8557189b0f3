/*
 * A JNA structure whose only field is a UniffiRustCallStatus.ByValue, laid out as FieldOrder
 * declares. The constructors taking a mask fill in a fresh status when bit 1 is set. UniffiByValue
 * is the variant JNA passes by value rather than through a pointer.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      // A null status is rejected at construction, so callStatus starts non-null.
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 1 of mask gives a fresh call status.
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   // Passing mask 1 makes the null argument ignored, so a new instance gets a fresh, empty status.
   public UniffiForeignFutureStructVoid() {
      this(null, 1, null);
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Copies the reference, so both structures then share one status object.
      callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements ByValue {
      public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
      }

      public UniffiByValue() {
         this(null, 1, null);
      }

      /**
       * Same mask rule as the outer class: with mask 1 the given status is replaced by a new one.
       */
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

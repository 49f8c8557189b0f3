/*
 * A JNA structure holding a float returnValue followed by a by-value UniffiRustCallStatus, which
 * is the payload UniffiForeignFutureCompleteF32 receives. The no-argument constructors fill in
 * 0.0F and a fresh call status through the mask constructor, so callStatus is never null after
 * construction. uniffiSetValue copies both fields from another instance, and UniffiByValue is the
 * form JNA passes by value.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA places the fields in memory by this list rather than by declaration order. A renamed field
 * must be renamed here too, or the structure no longer matches.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
   @FieldAnnotation
   public float returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructF32() {
      // Mask 3 takes both defaults, giving returnValue 0.0F and a new
      // UniffiRustCallStatus.ByValue. Unlike the null free callback in UniffiForeignFuture, the
      // status is always a real object here.
      this(0.0F, null, 3, null);
   }

   // Default-argument constructor: bit 1 of the mask defaults returnValue, bit 2 defaults callStatus.
   public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0F : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      // callStatus is declared non-null, so null is rejected before the fields are set.
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // The status structure is shared by reference with other, not copied.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements ByValue {
      public UniffiByValue() {
         // The same mask 3 default path as the parent, so a by-value instance also starts at 0.0F
         // with a fresh status.
         this(0.0F,  null, 3, null);
      }

      public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0.0F : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

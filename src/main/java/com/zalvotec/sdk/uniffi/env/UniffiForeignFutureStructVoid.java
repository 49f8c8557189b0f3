package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The only field is the call status, so the native layout holds no return value at all.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid() {
      // Mask 1 sets the single bit, so the no-arg form always gets a fresh, non-null call status.
      this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
      // The null check runs right after super(), so a null status is rejected before the field is
      // set.
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 0 of mask creates a fresh call status.
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   // Copies the call status by reference from another instance.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.callStatus = other.callStatus;
   }

   // By-value variant, so JNA passes the struct inline rather than as a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
      public UniffiByValue() {
         this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
      }

      // Default-argument constructor: bit 0 of mask creates a fresh call status.
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

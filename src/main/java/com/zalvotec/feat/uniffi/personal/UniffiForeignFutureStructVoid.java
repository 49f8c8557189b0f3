package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * With no return value, the native layout holds only the call status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Rejects a null call status, so the only field is always set.
   public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.callStatus = callStatus;
   }

   // Uses the default for the argument when bit 1 of mask is set.
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // With a single field the mask uses only bit 1, so the default mask here is 1 rather than 3.
      // The default comes first so the checking constructor never sees null.
      this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructVoid() {
      this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
   }

   // Copies the call status by reference from other.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.callStatus = other.callStatus;
   }

   // Struct variant that JNA passes by value.
   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
      public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      // Uses the default for the argument when bit 1 of mask is set.
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      /**
       * Mask 1 gives a fresh call status.
       */
      public UniffiByValue() {
         this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
      }
   }
}

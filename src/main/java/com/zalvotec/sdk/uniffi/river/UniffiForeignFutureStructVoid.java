/*
 * Mirrors a native struct that holds only a call status, the result shape for futures that produce
 * no value. It keeps the same constructors, copy method and by-value subclass as the U8 and U64
 * structs, but has no return field.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * With one field, the native struct is exactly one embedded call status.
 */
@Structure.FieldOrder("callStatus")
public class UniffiForeignFutureStructVoid extends Structure {
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.callStatus = callStatus;
   }

   // Bit 1 of defaults marks a call status that takes its default value
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      // Only bit 1 is tested. With defaults 1 a new status is built; with defaults 0 the argument
      // is kept, and the checked constructor then rejects it if it is null.
      this((defaults & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructVoid() {
      this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // The copied status is the same object as in other, not a duplicate.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements ByValue {
      // Bit 1 of defaults marks a call status that takes its default value
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
         this((defaults & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Field order fixes the native layout: a RustBuffer held inline, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
   @FieldAnnotation
   @NonNull
   public RustBuffer.ByValue returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Both nested structs are required non-null, since they are embedded by value in the native
   // layout.
   public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Uses the default for each argument whose bit is set in mask.
   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults returnValue to a fresh RustBuffer and bit 2 the call status; mask 3
      // defaults both.
      // Defaults come first so both null checks pass when the mask bits are set.
      this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructRustBuffer() {
      // Mask 3 replaces both nulls with new instances, so the no-arg form never fails its checks.
      this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Copies both fields by reference; the buffer and status objects are shared with other.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Struct variant that JNA passes by value, with the same non-null rules.
   public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
      public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(returnValue, "returnValue");
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      // Uses the default for each argument whose bit is set in mask.
      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }
   }
}

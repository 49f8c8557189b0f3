package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Field order fixes the native layout: a pointer, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
   @FieldAnnotation
   @NonNull
   public Pointer returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
   public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Uses the default for each argument whose bit is set in mask.
   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults returnValue to Pointer.NULL and bit 2 the call status; mask 3 defaults
      // both.
      this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructPointer() {
      // Mask 3 replaces both nulls, giving Pointer.NULL and a fresh call status.
      this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Copies both fields; the pointer and the status object are shared with other.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Struct variant that JNA passes by value; the same null check applies to callStatus.
   public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
      public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      // Uses the default for each argument whose bit is set in mask.
      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }
   }
}

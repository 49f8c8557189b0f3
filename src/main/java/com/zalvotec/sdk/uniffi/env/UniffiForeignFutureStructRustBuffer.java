/*
 * Mirrors a native struct of a RustBuffer.ByValue result followed by a call status, both nested
 * structures that JNA lays out inline in FieldOrder sequence. All constructors end in the
 * two-argument one, which rejects null for either field; the mask constructor swaps in fresh
 * defaults first. uniffiSetValue overwrites an instance from another, and UniffiByValue is the
 * form JNA passes as struct contents rather than a pointer.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {

   @FieldAnnotation
   @NonNull
   public RustBuffer.ByValue returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Each set bit of the mask replaces the matching argument with its default.
   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      // Each masked argument gets a new object, so default-built structs never share a buffer or
      // status.
      this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue,
            (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructRustBuffer() {
      // Mask 3 replaces both nulls before the two-argument constructor checks them, so the no-arg
      // form passes both checks.
      this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // Both nested structs are shared by reference rather than copied, and no write() to native
      // memory occurs.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements ByValue {

      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue,
               (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(returnValue, "returnValue");
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

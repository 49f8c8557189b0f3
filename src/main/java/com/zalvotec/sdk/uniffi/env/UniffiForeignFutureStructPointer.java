/*
 * Mirrors a native struct of a pointer result followed by a call status, laid out by JNA in
 * FieldOrder sequence. All constructors end in the two-argument one; the mask constructor swaps in
 * Pointer.NULL and a fresh status for masked arguments. uniffiSetValue overwrites an instance from
 * another, and UniffiByValue is the form JNA passes as struct contents rather than a pointer.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {

   @FieldAnnotation
   @NonNull
   public Pointer returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // Each set bit of the mask replaces the matching argument with its default.
   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      // When JNA writes the struct, a Pointer.NULL returnValue becomes a zero address in native
      // memory.
      this((defaultsMask & 1) != 0 ? Pointer.NULL : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructPointer() {
      // Mask 3 turns both null arguments into Pointer.NULL and a new status, so the no-arg struct
      // passes the callStatus check.
      this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      // The Pointer and the status object are both shared by reference, and native memory is not
      // written here.
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {

      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? Pointer.NULL : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

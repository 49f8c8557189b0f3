/*
 * Holds a native pointer result and a call status together as a JNA struct, so both cross the
 * native boundary in one value. The constructors with no arguments default the pointer to
 * Pointer.NULL and the status to a new instance. uniffiSetValue copies another instance's fields
 * into this one. UniffiByValue is the same struct passed by value rather than by address.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA reads this order as the layout: a pointer-sized field first, then the inline status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
   // Only the address is stored here; reading memory through it is left to the code that receives
   // this struct.
   @FieldAnnotation
   @NonNull
   public Pointer returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;
   
   public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();

      // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructPointer() {
      // Mask 3 defaults both fields, so the null pointer becomes Pointer.NULL and the null status
      // becomes a new instance.
      this(null, null, 3, null);
   }

   // Both fields are copied by reference: this instance then points at the same native address and
   // the same status object as other.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }

   // The ByValue marker makes JNA pass the struct itself, not a pointer to it.
   public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {
      public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      public UniffiByValue() {
         this(null, null, 3, null);
      }

      // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         // With mask 1 or 3, the passed pointer is ignored in favour of Pointer.NULL.
         this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

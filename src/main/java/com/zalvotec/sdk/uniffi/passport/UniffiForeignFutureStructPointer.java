/*
 * Mirrors, through JNA, a native record of a pointer result followed by an embedded call-status
 * record. All constructors end in the two-argument form; the bitmask form substitutes Pointer.NULL
 * or a fresh status object for each set bit. UniffiByValue marks the same layout for copying by
 * value, and uniffiSetValue overwrites this instance from another.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;

/**
 * Order fixes native layout: a pointer-sized slot, then the status record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
   @JvmField
   @NonNull
   public Pointer returnValue;
   @JvmField
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructPointer() {
      // With mask 3 both arguments are replaced, giving a Pointer.NULL result and a new status
      // object.
      this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in defaults replaces the matching argument with its default value.
   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      // Pointer.NULL, a Java null, is the default; the next constructor does not check it.
      this((defaults & 1) != 0 ? Pointer.NULL : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Copies both references; the Pointer and status object end up shared with other.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {
      public UniffiByValue() {
         this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
         // Mask 2 example: the given pointer is kept and only callStatus is replaced by a new
         // status object.
         this((defaults & 1) != 0 ? Pointer.NULL : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

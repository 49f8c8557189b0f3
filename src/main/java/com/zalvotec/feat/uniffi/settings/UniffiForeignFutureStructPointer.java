package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Layout must match the native struct: the pointer first, then the status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
   @FieldAnnotation
   @NonNull
   public Pointer returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // In-place copy keeps the JNA memory identity that native code already holds.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
   public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructPointer() {
      // Both nulls are replaced under mask 3, so the null check in the main constructor passes.
      this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask replaces that argument with its default value.
   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      // Pointer.NULL stands for a native null address; it is a Java null.
      // Each default gets its own status object, so no two instances share one.
      this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {
      public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      public UniffiByValue() {
         this((Pointer)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Each set bit in mask replaces that argument with its default value.
      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

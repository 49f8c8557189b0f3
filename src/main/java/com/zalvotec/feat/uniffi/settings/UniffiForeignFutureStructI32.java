package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Layout must match the native struct: the return value first, then the status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
   @FieldAnnotation
   public int returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;

   // In-place copy keeps the JNA memory identity that native code already holds.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructI32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructI32() {
      // The null is never stored, because mask 3 swaps it for a fresh status object.
      this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask replaces that argument with its default value.
   public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      if ((mask & 1) != 0) {
         returnValue = 0;
      }

      // Each default gets its own status object, so no two instances share one.
      if ((mask & 2) != 0) {
         callStatus = new UniffiRustCallStatus.ByValue();
      }

      this(returnValue, callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements ByValue {
      public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
         super(returnValue, callStatus);
      }

      public UniffiByValue() {
         this(0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Each set bit in mask replaces that argument with its default value.
      public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         if ((mask & 1) != 0) {
            returnValue = 0;
         }

         if ((mask & 2) != 0) {
            callStatus = new UniffiRustCallStatus.ByValue();
         }

         this(returnValue, callStatus);
      }
   }
}

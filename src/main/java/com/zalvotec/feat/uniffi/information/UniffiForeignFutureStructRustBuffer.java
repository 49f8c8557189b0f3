/*
 * Holds a RustBuffer result and a call status together as one JNA native struct. Both fields are
 * by-value structures, so their bytes are laid out inline, one after the other. The constructors
 * with no arguments create a new RustBuffer and a new status. uniffiSetValue copies another
 * instance's fields into this one. UniffiByValue is the by-value form JNA uses when the struct
 * itself is passed to native code.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The buffer comes first and the status second, so the native side must read them in that order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
   // The buffer is embedded inline as a by-value struct, unlike a pointer field.
   @FieldAnnotation
   @NonNull
   public RustBuffer.ByValue returnValue;
   @FieldAnnotation
   @NonNull
   public UniffiRustCallStatus.ByValue callStatus;
   
   public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
      super();

      // Unlike the primitive variants, this checks both arguments, so a null buffer throws before
      // any field is assigned.
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public UniffiForeignFutureStructRustBuffer() {
      // Mask 3 builds a fresh RustBuffer.ByValue and a fresh status, so neither null reaches the
      // checks.
      this(null, null, 3, null);
   }

   // The buffer and status objects are shared with other rather than duplicated.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }

   // The ByValue marker tells JNA to copy the whole struct into native calls.
   public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements ByValue {
      public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         // super has already checked both arguments, so a null one fails there first.
         Intrinsics.checkNotNullParameter(returnValue, "returnValue");
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }

      public UniffiByValue() {
         this(null, null, 3, null);
      }

      // Default-argument constructor: bit 1 of mask defaults returnValue, bit 2 defaults callStatus.
      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}

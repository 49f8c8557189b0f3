/*
 * Mirrors, as a JNA structure, a native record of a RustBuffer return value followed by a call
 * status. Callers either pass both parts, which are null-checked, or let the mask constructor fill
 * some with fresh empty parts. uniffiSetValue overwrites both parts from another instance, and the
 * nested UniffiByValue variant has the same layout but travels by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * This list fixes the native field order; it must name every field and match the native layout.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
   @JvmField
   @NotNull
   public RustBuffer.ByValue returnValue;
   @JvmField
   @NotNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructRustBuffer() {
      // Mask 3 sets both bits, so both nulls are replaced with new empty parts before any null
      // check sees them.
      this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructRustBuffer(@NotNull RustBuffer.ByValue returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
      // Intrinsics.checkNotNullParameter runs right after super(), so a null argument fails before
      // the fields are set.
      super();
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 2 keeps the given returnValue and swaps callStatus, even a null one, for
      // a new UniffiRustCallStatus.ByValue.
      this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructRustBuffer other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // References are assigned, not copied, so both structures then share the same nested
      // objects.
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   // Adds no fields, so the layout matches the parent; the Structure.ByValue marker makes JNA pass
   // and return it by value rather than as a pointer.
   public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
      public UniffiByValue() {
         this((RustBuffer.ByValue)null, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(@NotNull RustBuffer.ByValue returnValue, @NotNull UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         Intrinsics.checkNotNullParameter(returnValue, "returnValue");
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

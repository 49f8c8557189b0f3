/*
 * Mirrors, as a JNA structure, a native record that holds only a call status, with no return
 * value. The single-argument constructor rejects null, and the mask constructor substitutes a new
 * status when bit 1 is set. uniffiSetValue takes over another instance's status object.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Only callStatus is listed, so the native layout is just the embedded status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
   @JvmField
   @NotNull
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureStructVoid() {
      // Mask 1 is the only bit this shape uses; it replaces the null with a new status.
      this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFutureStructVoid(@NotNull UniffiRustCallStatus.ByValue callStatus) {
      super();
      Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      this.callStatus = callStatus;
   }

   // Replaces the arguments flagged in defaultsMask with their defaults.
   public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFutureStructVoid other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // The status object becomes shared with other; it is not duplicated.
      this.callStatus = other.callStatus;
   }

   // Adds no fields; the Structure.ByValue marker makes JNA pass it by value.
   public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
      public UniffiByValue() {
         this((UniffiRustCallStatus.ByValue)null, 1, (DefaultConstructorMarker)null);
      }

      // Replaces the arguments flagged in defaultsMask with their defaults.
      public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue(@NotNull UniffiRustCallStatus.ByValue callStatus) {
         super(callStatus);
         Intrinsics.checkNotNullParameter(callStatus, "callStatus");
      }
   }
}

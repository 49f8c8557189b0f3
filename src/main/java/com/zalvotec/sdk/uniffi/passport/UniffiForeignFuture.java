/*
 * Mirrors, through JNA, a native record holding a 64-bit handle followed by an optional free
 * callback. The bitmask constructor substitutes defaults (handle 0, free null) before delegating
 * to the two-argument constructor, which stores both fields without any null check. UniffiByValue
 * reuses the same layout but carries JNA's ByValue marker so the record is copied rather than
 * passed by pointer, and uniffiSetValue overwrites one instance with another's fields.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * JNA lays out native memory in this order, so reordering the names changes the record the native
 * side sees.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
   @JvmField
   public long handle;
   @JvmField
   @Nullable
   public UniffiForeignFutureFree free;

   public UniffiForeignFuture() {
      // Mask 3 defaults both arguments.
      this((long)0, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in defaults replaces the matching argument with its default value.
   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? 0L : handle, (defaults & 2) != 0 ? null : free);
   }

   public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
      super();
      this.handle = handle;
      this.free = free;
   }

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.handle = other.handle;
      this.free = other.free;
   }

   public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
      public UniffiByValue() {
         this((long)0, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(long handle, UniffiForeignFutureFree free, int defaults, DefaultConstructorMarker marker) {
         this((defaults & 1) != 0 ? 0L : handle, (defaults & 2) != 0 ? null : free);
      }

      public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
         super(handle, free);
      }
   }
}

/*
 * JNA structure pairing a long handle with an optional UniffiForeignFutureFree callback, with a
 * by-value subclass for passing it directly.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * JNA lays fields out in this order, handle first, so reordering the names changes the native
 * layout.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
   @FieldAnnotation
   public long handle;
   @FieldAnnotation
   @Nullable
   public UniffiForeignFutureFree free;

   // Mask 3 sets both default bits, giving handle 0 and free null.
   public UniffiForeignFuture() {
      this(0L, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
      this.handle = handle;
      this.free = free;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 keeps the given handle but sets free to null.
      this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
   }

   // Copies both fields from other into this instance in place.
   public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFuture other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.handle = other.handle;
      this.free = other.free;
   }

   // Implementing Structure.ByValue makes JNA pass this struct by value instead of by pointer.
   public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
      public UniffiByValue() {
         this(0L, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
      }

      public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
         super(handle, free);
      }
   }
}

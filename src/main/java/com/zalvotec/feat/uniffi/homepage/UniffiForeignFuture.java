/*
 * A JNA structure that pairs a long handle with a UniffiForeignFutureFree callback, placed in
 * memory in FieldOrder: handle, then free. The no-argument constructors route through the mask
 * constructor to get both defaults. UniffiByValue keeps the same layout but marks it for passing
 * by value. uniffiSetValue overwrites both fields from another instance.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
   @FieldAnnotation
   public long handle;
   @FieldAnnotation
   @Nullable
   public UniffiForeignFutureFree free;

   public UniffiForeignFuture() {
      // Mask 3 sets both bits, so handle becomes 0L and free becomes null.
      this(0L, null, 3, null);
   }

   // Default-argument constructor: bit 1 of the mask defaults handle, bit 2 defaults free.
   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
   }

   public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
      this.handle = handle;
      this.free = free;
   }

   // Copies the callback reference rather than cloning it, so both structures then share one free
   // callback.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.handle = other.handle;
      this.free = other.free;
   }

   // Adds only the JNA ByValue marker, so the layout and defaults are the same as the parent's.
   public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
      public UniffiByValue() {
         this(0L,  null, 3, null);
      }

      public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
      }

      public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
         super(handle, free);
      }
   }
}

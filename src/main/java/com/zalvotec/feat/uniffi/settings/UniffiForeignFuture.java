/*
 * Pairs a long handle with an optional free callback as a JNA structure, laid out in the declared
 * field order, so a future can be passed across the native boundary. The by-value subclass is the
 * form passed by value rather than by reference. The no-argument constructors give handle 0 with
 * no callback, and uniffiSetValue overwrites this instance with another's fields.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
   @FieldAnnotation
   public long handle;
   @FieldAnnotation
   @Nullable
   public UniffiForeignFutureFree free;

   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.handle = other.handle;
      // Both fields are assigned, so the free callback object ends up shared by the two
      // structures.
      this.free = other.free;
   }

   public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
      super();
      this.handle = handle;
      this.free = free;
   }

   public UniffiForeignFuture() {
      this(0L, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask replaces that argument with its default value.
   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
      // Mask 1 resets only the handle to 0, mask 2 only the callback to null, and mask 3 both.
      this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? (UniffiForeignFutureFree)null : free);
   }

   public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
      public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
         super(handle, free);
      }

      public UniffiByValue() {
         this(0L, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
      }

      // Each set bit in mask replaces that argument with its default value.
      public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? (UniffiForeignFutureFree)null : free);
      }
   }
}

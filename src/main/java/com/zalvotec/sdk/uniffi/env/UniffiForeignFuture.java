/*
 * Mirrors a native struct of a long handle followed by a nullable free callback, laid out by JNA
 * in FieldOrder sequence. Every constructor ends in the two-argument one, uniffiSetValue
 * overwrites an instance from another, and UniffiByValue is the form JNA passes as struct contents
 * rather than a pointer.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA maps native fields in this order, so the list must name each field exactly as declared.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {

   @FieldAnnotation
   public long handle;
   @Nullable
   @FieldAnnotation
   public UniffiForeignFutureFree free;

   // Each set bit of the mask replaces the matching argument with its default.
   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 0L : handle, (defaultsMask & 2) != 0 ? null : free);
   }

   public UniffiForeignFuture() {
      // Mask 3 sets both bits, so this yields handle 0L and a null free.
      this(0L, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
   }

   public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
      super();
      this.handle = handle;
      this.free = free;
   }

   // Copies both fields by plain assignment; nothing is written to native memory here.
   public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
      Intrinsics.checkNotNullParameter(other, "other");
      this.handle = other.handle;
      this.free = other.free;
   }

   public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {

      public UniffiByValue(long handle, UniffiForeignFutureFree free, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? 0L : handle, (defaultsMask & 2) != 0 ? null : free);
      }

      public UniffiByValue() {
         this(0L, (UniffiForeignFutureFree)null, 3, (DefaultConstructorMarker)null);
      }

      public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
         super(handle, free);
      }
   }
}

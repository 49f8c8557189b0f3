/*
 * Serializes IconImgInfos records to and from a byte buffer for calls across the Rust FFI, and
 * wraps the RustBuffer lift and lower entry points around that. write() fixes the layout: an int
 * id, two optional strings (iconImg, iconImgLarge), then the ints sort and imageAuditing. read()
 * must consume the same sequence, and allocationSize_I7RO_PI must sum the same fields. The
 * Object-typed overrides only cast and forward to the typed methods. The buffer-level lift and
 * lower work is handed to FfiConverterDefaults helpers together with this converter.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class IconImgInfosConverter implements FfiConverter {
   /**
    * Single shared instance; the converter has no fields, so one object serves every call.
    */
   @NonNull
   public static final IconImgInfosConverter INSTANCE = new IconImgInfosConverter();

   /**
    * Casting here means any argument that is not an IconImgInfos fails with ClassCastException
    * before it reaches the typed method.
    */
   @Override
   public RustBuffer.ByValue lower(Object o) {
      return lower((IconImgInfos) o);
   }

   @Override
   public long allocationSize_I7RO_PI(Object o) {
      return allocationSize_I7RO_PI((IconImgInfos) o);
   }

   public long allocationSize_I7RO_PI(@NonNull IconImgInfos value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Sums the encoded size of all five fields in write() order (unsigned longs), so adding or removing a field here must match write() and read().
      return FfiConverterInt.INSTANCE.allocationSizeOf(value.getId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImgLarge()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getSort()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getImageAuditing());
   }

   @Override
   @NonNull
   public IconImgInfos liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, rbuf);
   }

   @Override
   @NonNull
   public IconImgInfos liftFromRustBufferChecked(@NonNull RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull IconImgInfos value) {
      return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull IconImgInfos value) {
      return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
   }

   // Fields are read in the same order write() emits them.
   @Override
   @NonNull
   public IconImgInfos read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Java evaluates constructor arguments left to right, so the buffer is consumed in exactly
      // the order write() produces.
      return new IconImgInfos(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
   }

   public void write(@NonNull IconImgInfos value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterInt.INSTANCE.writeInt(value.getId(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getIconImg(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getIconImgLarge(), buf);
      FfiConverterInt.INSTANCE.writeInt(value.getSort(), buf);
      FfiConverterInt.INSTANCE.writeInt(value.getImageAuditing(), buf);
   }

   /**
    * Uses the unchecked lift; liftFromRustBufferChecked is only reached when called directly.
    */
   @Override
   public Object lift(Object o) {
      return liftFromRustBuffer((RustBuffer.ByValue) o);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
      return lowerIntoRustBuffer((IconImgInfos) o);
   }

   @Override
   public void write(Object o, ByteBuffer buffer) {
      write((IconImgInfos) o, buffer);
   }
}

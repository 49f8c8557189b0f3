/*
 * Serializes NoProtect records, which hold two optional strings, iconImg followed by jump, to and
 * from a byte buffer for the Rust FFI. write() sets that order, read() reads it back, and
 * allocationSize_I7RO_PI adds the two encoded sizes, so the three must change together. The
 * Object-typed overrides cast and forward to the typed methods. The RustBuffer-level lift and
 * lower work goes to FfiConverterDefaults helpers with this converter passed in.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NoProtectConverter2 implements FfiConverter {
   @NonNull
   public static final NoProtectConverter2 INSTANCE = new NoProtectConverter2();

   @Override
   public RustBuffer.ByValue lower(Object o) {
      return lower((NoProtect) o);
   }

   @Override
   public long allocationSize_I7RO_PI(Object o) {
      return allocationSize_I7RO_PI((NoProtect) o);
   }

   public long allocationSize_I7RO_PI(@NonNull NoProtect value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getJump());
   }

   @Override
   @NonNull
   public NoProtect liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, rbuf);
   }

   @Override
   @NonNull
   public NoProtect liftFromRustBufferChecked(@NonNull RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, rbuf);
   }

   /**
    * lower() uses the lowerToRustBuffer helper while lowerIntoRustBuffer() uses the Checked
    * helper; the Object-typed overrides keep that pairing.
    */
   @NonNull
   public RustBuffer.ByValue lower(@NonNull NoProtect value) {
      return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull NoProtect value) {
      return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
   }

   // Fields are read in the same order write() emits them.
   @Override
   @NonNull
   public NoProtect read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Constructor arguments are evaluated left to right, so iconImg is read before jump,
      // matching write().
      return new NoProtect(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
   }

   public void write(@NonNull NoProtect value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterOptionalString.INSTANCE.write(value.getIconImg(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getJump(), buf);
   }

   @Override
   public Object lift(Object o) {
      // An argument that is not a RustBuffer.ByValue fails with ClassCastException here.
      return liftFromRustBuffer((RustBuffer.ByValue) o);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
      return lowerIntoRustBuffer((NoProtect) o);
   }

   @Override
   public void write(Object o, ByteBuffer buffer) {
      write((NoProtect) o, buffer);
   }
}

package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Serializes NoProtect as two optional strings, iconImg then jump. The stateless INSTANCE is
 * shared by all callers.
 */
public final class NoProtectConverter2 implements FfiConverter {
   @NonNull2
   public static final NoProtectConverter2 INSTANCE = new NoProtectConverter2();

   @Override
   public RustBuffer.ByValue lower(Object o) {
      return lower((NoProtect) o);
   }

   @Override
   public long allocationSize_I7RO_PI(Object o) {
      return allocationSize_I7RO_PI((NoProtect) o);
   }

   public long allocationSize_I7RO_PI(@NonNull2 NoProtect value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Size is the sum of the two optional-string encodings; it must stay in step with the fields
      // written by write().
      return Strings.toULong(FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getJump()));
   }

   @Override
   @NonNull2
   public NoProtect liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, rbuf);
   }

   @Override
   @NonNull2
   public NoProtect liftFromRustBufferChecked(@NonNull2 RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, rbuf);
   }

   @NonNull2
   public RustBuffer.ByValue lower(@NonNull2 NoProtect value) {
      return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
   }

   @NonNull2
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 NoProtect value) {
      return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
   }

   // Fields are read in the same order write() emits them.
   @Override
   @NonNull2
   public NoProtect read(@NonNull2 ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Argument evaluation order is what consumes iconImg before jump from the buffer, mirroring
      // write().
      return new NoProtect(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
   }

   public void write(@NonNull2 NoProtect value, @NonNull2 ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // iconImg must be written before jump; read() depends on this order.
      FfiConverterOptionalString.INSTANCE.write(value.getIconImg(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getJump(), buf);
   }

   @Override
   public Object lift(Object o) {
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

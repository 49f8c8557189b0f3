/*
 * Serializes Protect records to and from a byte buffer for the Rust FFI. The layout written by
 * write() has nine fields: optional strings uid and roseText, the int roseCount, and optional
 * strings iconImg, textBgColor, bgImg and roseBgImg. These are followed by the head-dress list
 * encoded by HeadDressListConverter and finally the optional string dynamicRelationIcon. read()
 * and allocationSize_I7RO_PI follow the same sequence, so adding, removing or moving a field means
 * editing all three together. Object-typed overrides cast and forward, and RustBuffer lift and
 * lower go through FfiConverterDefaults helpers with this converter.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ProtectConverter2 implements FfiConverter {
   @NonNull
   public static final ProtectConverter2 INSTANCE = new ProtectConverter2();

   @Override
   public RustBuffer.ByValue lower(Object o) {
      // Casting rejects any non-Protect argument with ClassCastException.
      return lower((Protect) o);
   }

   @Override
   public long allocationSize_I7RO_PI(Object o) {
      return allocationSize_I7RO_PI((Protect) o);
   }

   /**
    * Sums all nine field sizes in write() order; the list term is computed by
    * HeadDressListConverter, so its layout rules live there.
    */
   public long allocationSize_I7RO_PI(@NonNull Protect value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoseText()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getRoseCount()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTextBgColor()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBgImg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoseBgImg()) + HeadDressListConverter.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDynamicRelationIcon());
   }

   @Override
   @NonNull
   public Protect liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, rbuf);
   }

   @Override
   @NonNull
   public Protect liftFromRustBufferChecked(@NonNull RustBuffer.ByValue rbuf) {
      return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull Protect value) {
      return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
   }

   /**
    * Pairs with lowerIntoRustBuffer(Object); lower() uses the unchecked lowerToRustBuffer helper
    * instead.
    */
   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull Protect value) {
      return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
   }

   // Fields are read in the same order write() emits them.
   @Override
   @NonNull
   public Protect read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Arguments are evaluated left to right, so each converter reads the next field in write()
      // order. The single int, read third, is roseCount, and the eighth argument is the head-dress
      // list.
      return new Protect(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), HeadDressListConverter.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
   }

   public void write(@NonNull Protect value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterOptionalString.INSTANCE.write(value.getUid(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getRoseText(), buf);
      FfiConverterInt.INSTANCE.writeInt(value.getRoseCount(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getIconImg(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getTextBgColor(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getBgImg(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getRoseBgImg(), buf);
      // The nested list sits between roseBgImg and dynamicRelationIcon, and read() depends on that
      // position.
      HeadDressListConverter.INSTANCE.write(value.getHeadDressList(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getDynamicRelationIcon(), buf);
   }

   @Override
   public Object lift(Object o) {
      return liftFromRustBuffer((RustBuffer.ByValue) o);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
      return lowerIntoRustBuffer((Protect) o);
   }

   @Override
   public void write(Object o, ByteBuffer buffer) {
      write((Protect) o, buffer);
   }
}

/*
 * Converts a GameCenterMoreInfoResp to and from the byte layout carried in a RustBuffer. The
 * layout is an int code, a required message string and an optional nested GameCenterMoreInfo.
 * read, write and allocationSize_I7RO_PI use that same field order. The lift and lower methods
 * pass this converter to the FfiConverterRustBuffer defaults, so the layout is defined only in
 * those three methods. Callers use INSTANCE.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeGameCenterMoreInfoResp implements FfiConverterRustBuffer<GameCenterMoreInfoResp> {
   @NotNull
   public static final FfiConverterTypeGameCenterMoreInfoResp INSTANCE;

   @Override
   @NotNull
   public GameCenterMoreInfoResp lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public GameCenterMoreInfoResp liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull GameCenterMoreInfoResp resp) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, resp);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GameCenterMoreInfoResp resp) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, resp);
   }

   @Override
   @NotNull
   public GameCenterMoreInfoResp read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Arguments are evaluated left to right, so code, msg and data are consumed in that order.
      // Only data may be absent, because only it goes through an optional converter.
      return new GameCenterMoreInfoResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeGameCenterMoreInfo.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull GameCenterMoreInfoResp value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Sizes come from the same converters write uses; the total is their plain sum.
      long sizeForCode = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode());
      long sizeForMsg = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
      long sizeForData = FfiConverterOptionalTypeGameCenterMoreInfo.INSTANCE.allocationSize_I7RO_PI(value.getData());
      return sizeForCode + sizeForMsg + sizeForData;
   }

   @Override
   public void write(@NotNull GameCenterMoreInfoResp value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Must mirror read: code, msg, then the optional data.
      FfiConverterInt.INSTANCE.write(value.getCode(), buf);
      FfiConverterString.INSTANCE.write(value.getMsg(), buf);
      FfiConverterOptionalTypeGameCenterMoreInfo.INSTANCE.write(value.getData(), buf);
   }

   private FfiConverterTypeGameCenterMoreInfoResp() {
   }

   static {
      // INSTANCE is created once at class load; the constructor is private, so no other instance
      // exists.
      FfiConverterTypeGameCenterMoreInfoResp instance = new FfiConverterTypeGameCenterMoreInfoResp();
      INSTANCE = instance;
   }
}

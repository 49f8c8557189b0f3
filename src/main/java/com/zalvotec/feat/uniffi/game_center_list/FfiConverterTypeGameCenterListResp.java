/*
 * Converts a GameCenterListResp to and from the byte layout carried in a RustBuffer. The layout is
 * an int code, a required message string and an optional nested GameCenterList. read, write and
 * allocationSize_I7RO_PI each handle these three fields in that order. The lift and lower methods
 * pass this converter to the shared FfiConverterRustBuffer defaults, and callers use the INSTANCE
 * singleton.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeGameCenterListResp implements FfiConverterRustBuffer<GameCenterListResp> {
   @NotNull
   public static final FfiConverterTypeGameCenterListResp INSTANCE;

   @Override
   @NotNull
   public GameCenterListResp lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public GameCenterListResp liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull GameCenterListResp resp) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, resp);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GameCenterListResp resp) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, resp);
   }

   @Override
   @NotNull
   public GameCenterListResp read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads run left to right: code, msg, then data. The data field is read through the optional
      // GameCenterList converter, so an absent payload is allowed, while msg is required.
      return new GameCenterListResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeGameCenterList.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull GameCenterListResp value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Sizes come from the same converters write uses, so adding a field means updating both
      // methods.
      long sizeForCode = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode());
      long sizeForMsg = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
      long sizeForData = FfiConverterOptionalTypeGameCenterList.INSTANCE.allocationSize_I7RO_PI(value.getData());
      return sizeForCode + sizeForMsg + sizeForData;
   }

   @Override
   public void write(@NotNull GameCenterListResp value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Same order as read; changing it would shift every later field on decode.
      FfiConverterInt.INSTANCE.write(value.getCode(), buf);
      FfiConverterString.INSTANCE.write(value.getMsg(), buf);
      FfiConverterOptionalTypeGameCenterList.INSTANCE.write(value.getData(), buf);
   }

   private FfiConverterTypeGameCenterListResp() {
   }

   static {
      // INSTANCE is assigned once, when the class loads.
      FfiConverterTypeGameCenterListResp instance = new FfiConverterTypeGameCenterListResp();
      INSTANCE = instance;
   }
}

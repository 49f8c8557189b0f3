/*
 * Converts a GameCenterMoreInfo to and from the byte layout carried in a RustBuffer. The layout is
 * two optional fields: a RedDot, then a sequence of GameCenterMoreItem entries. read, write and
 * allocationSize_I7RO_PI all keep that order. The lift and lower methods pass this converter to
 * the FfiConverterRustBuffer defaults, and INSTANCE is the only instance.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeGameCenterMoreInfo implements FfiConverterRustBuffer<GameCenterMoreInfo> {
   @NotNull
   public static final FfiConverterTypeGameCenterMoreInfo INSTANCE;

   @Override
   @NotNull
   public GameCenterMoreInfo lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public GameCenterMoreInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull GameCenterMoreInfo info) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GameCenterMoreInfo info) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
   }

   @Override
   @NotNull
   public GameCenterMoreInfo read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Left-to-right evaluation reads the red dot first and the list second. Both are optional,
      // so either can be absent.
      return new GameCenterMoreInfo(FfiConverterOptionalTypeRedDot.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeGameCenterMoreItem.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull GameCenterMoreInfo value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The sum covers both fields with the same converters write uses, so the computed size
      // matches the bytes written.
      long sizeForRedDot = FfiConverterOptionalTypeRedDot.INSTANCE.allocationSize_I7RO_PI(value.getRedDot());
      long sizeForList = FfiConverterOptionalSequenceTypeGameCenterMoreItem.INSTANCE.allocationSize_I7RO_PI(value.getList());
      return sizeForRedDot + sizeForList;
   }

   @Override
   public void write(@NotNull GameCenterMoreInfo value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Red dot must come before the list to match read.
      FfiConverterOptionalTypeRedDot.INSTANCE.write(value.getRedDot(), buf);
      FfiConverterOptionalSequenceTypeGameCenterMoreItem.INSTANCE.write(value.getList(), buf);
   }

   private FfiConverterTypeGameCenterMoreInfo() {
   }

   static {
      // The private constructor plus this initializer keep a single shared instance.
      FfiConverterTypeGameCenterMoreInfo instance = new FfiConverterTypeGameCenterMoreInfo();
      INSTANCE = instance;
   }
}

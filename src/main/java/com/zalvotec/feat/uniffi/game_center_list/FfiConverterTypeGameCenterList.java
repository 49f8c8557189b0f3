/*
 * Converts a GameCenterList to and from the byte layout carried in a RustBuffer. The layout is an
 * optional sequence of DataBean entries, a required scene string and an optional PopupsConfig, in
 * that fixed order. read, write and allocationSize_I7RO_PI all use that order, and the lift and
 * lower methods hand this converter to the FfiConverterRustBuffer defaults. INSTANCE is the single
 * shared converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeGameCenterList implements FfiConverterRustBuffer<GameCenterList> {
   @NotNull
   public static final FfiConverterTypeGameCenterList INSTANCE;

   @Override
   @NotNull
   public GameCenterList lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public GameCenterList liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull GameCenterList list) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GameCenterList list) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
   }

   @Override
   @NotNull
   public GameCenterList read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Arguments are evaluated left to right, so data is read first, then scene, then popups
      // config. Only scene uses a non-optional converter, so it must always be present in the
      // buffer.
      return new GameCenterList(FfiConverterOptionalSequenceTypeDataBean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypePopupsConfig.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull GameCenterList value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The data size comes from the optional sequence converter, so it covers however many
      // entries the list holds, or the absent case.
      long sizeForData = FfiConverterOptionalSequenceTypeDataBean.INSTANCE.allocationSize_I7RO_PI(value.getData());
      long sizeForScene = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getScene());
      long sizeForPopupsConfig = FfiConverterOptionalTypePopupsConfig.INSTANCE.allocationSize_I7RO_PI(value.getPopupsConfig());
      return sizeForData + sizeForScene + sizeForPopupsConfig;
   }

   @Override
   public void write(@NotNull GameCenterList value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Must mirror read exactly: data, scene, popups config.
      FfiConverterOptionalSequenceTypeDataBean.INSTANCE.write(value.getData(), buf);
      FfiConverterString.INSTANCE.write(value.getScene(), buf);
      FfiConverterOptionalTypePopupsConfig.INSTANCE.write(value.getPopupsConfig(), buf);
   }

   private FfiConverterTypeGameCenterList() {
   }

   static {
      // The private constructor leaves this as the only instance.
      FfiConverterTypeGameCenterList instance = new FfiConverterTypeGameCenterList();
      INSTANCE = instance;
   }
}

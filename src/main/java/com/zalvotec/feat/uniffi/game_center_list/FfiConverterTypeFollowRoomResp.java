/*
 * Converts a FollowRoomResp to and from the byte layout carried in a RustBuffer. The layout is an
 * int code, a required message string and an optional nested FollowRoom payload. read, write and
 * allocationSize_I7RO_PI handle these three fields in the same order, and the lift and lower
 * methods pass this converter to the FfiConverterRustBuffer defaults. The singleton INSTANCE is
 * the only entry point.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeFollowRoomResp implements FfiConverterRustBuffer<FollowRoomResp> {
   @NotNull
   public static final FfiConverterTypeFollowRoomResp INSTANCE;

   @Override
   @NotNull
   public FollowRoomResp lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public FollowRoomResp liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull FollowRoomResp resp) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, resp);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull FollowRoomResp resp) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, resp);
   }

   @Override
   @NotNull
   public FollowRoomResp read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Left-to-right argument evaluation reads code, then msg, then data. The msg field uses the
      // non-optional string converter, so it is always present, while data goes through the
      // optional FollowRoom converter.
      return new FollowRoomResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeFollowRoom.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull FollowRoomResp value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Each size comes from the same converter write uses for that field, so the sum matches the
      // bytes written.
      long sizeForCode = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode());
      long sizeForMsg = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
      long sizeForData = FfiConverterOptionalTypeFollowRoom.INSTANCE.allocationSize_I7RO_PI(value.getData());
      return sizeForCode + sizeForMsg + sizeForData;
   }

   @Override
   public void write(@NotNull FollowRoomResp value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Must mirror read: code, msg, then the optional data.
      FfiConverterInt.INSTANCE.write(value.getCode(), buf);
      FfiConverterString.INSTANCE.write(value.getMsg(), buf);
      FfiConverterOptionalTypeFollowRoom.INSTANCE.write(value.getData(), buf);
   }

   private FfiConverterTypeFollowRoomResp() {
   }

   static {
      // The private constructor keeps this as the only instance.
      FfiConverterTypeFollowRoomResp instance = new FfiConverterTypeFollowRoomResp();
      INSTANCE = instance;
   }
}

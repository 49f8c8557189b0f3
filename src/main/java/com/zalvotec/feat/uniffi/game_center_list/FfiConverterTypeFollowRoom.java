/*
 * Converts a FollowRoom to and from the byte layout carried in a RustBuffer: an int type followed
 * by six optional strings for button, status, opt, room id, game type and sub type. read, write
 * and allocationSize_I7RO_PI each handle these seven fields in one fixed order, and that order is
 * the wire format. The lift and lower methods pass this converter to the shared defaults in
 * FfiConverterRustBuffer, which then rely on these three methods. The class is a singleton reached
 * through INSTANCE.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeFollowRoom implements FfiConverterRustBuffer<FollowRoom> {
   @NotNull
   public static final FfiConverterTypeFollowRoom INSTANCE;

   @Override
   @NotNull
   public FollowRoom lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public FollowRoom liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull FollowRoom room) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, room);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull FollowRoom room) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, room);
   }

   @Override
   @NotNull
   public FollowRoom read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Arguments are evaluated left to right, so the seven reads consume the buffer in
      // constructor order. Because the six string reads are identical calls, swapping two
      // constructor parameters would not fail; it would silently assign the wrong strings.
      return new FollowRoom(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull FollowRoom value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The total must count exactly the fields that write emits, with the same converter for
      // each. Otherwise the computed size and the bytes actually written disagree.
      long sizeForType = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getType());
      long sizeForButton = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButton());
      long sizeForStatus = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getStatus());
      long sizeForOpt = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOpt());
      long sizeForRoomId = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomId());
      long sizeForGameType = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGameType());
      long sizeForSubType = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSubType());
      return sizeForType + sizeForButton + sizeForStatus + sizeForOpt + sizeForRoomId + sizeForGameType + sizeForSubType;
   }

   @Override
   public void write(@NotNull FollowRoom value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // The order must match read: type, button, status, opt, room id, game type, sub type.
      FfiConverterInt.INSTANCE.write(value.getType(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getButton(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getStatus(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getRoomId(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getGameType(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSubType(), buf);
   }

   private FfiConverterTypeFollowRoom() {
   }

   static {
      // INSTANCE is set once, when the class loads; the private constructor blocks other
      // instances.
      FfiConverterTypeFollowRoom instance = new FfiConverterTypeFollowRoom();
      INSTANCE = instance;
   }
}

/*
 * Converts a GameCenterCrdkException to and from a tagged byte layout in a RustBuffer. Each value
 * begins with an int variant tag; tag 1 is Err, which is followed by an int code, a message string
 * and an optional string-to-string map. read dispatches on the tag, while write and
 * allocationSize_I7RO_PI dispatch on the runtime subclass. All three must agree on the tag value
 * and the field order. lift and lower pass this converter to the FfiConverterRustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterTypeGameCenterCrdkError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,4147:1\n1#2:4148\n*E\n")
public final class FfiConverterTypeGameCenterCrdkError implements FfiConverterRustBuffer<GameCenterCrdkException> {
   @NotNull
   public static final FfiConverterTypeGameCenterCrdkError INSTANCE;

   @Override
   @NotNull
   public GameCenterCrdkException lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public GameCenterCrdkException liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull GameCenterCrdkException e) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, e);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GameCenterCrdkException e) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, e);
   }

   @Override
   @NotNull
   public GameCenterCrdkException read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // getInt consumes the four-byte tag before any field, so the fields that follow start right
      // after it.
      switch(buf.getInt()) {
      case 1:
         // Arguments are evaluated left to right, so code, msg and info are read in that order,
         // the same order write uses.
         return new GameCenterCrdkException.Err(
                 FfiConverterInt.INSTANCE.read(buf),
                 FfiConverterString.INSTANCE.read(buf),
                 FfiConverterOptionalMapStringString.INSTANCE.read(buf));
      // Any tag other than 1 has no matching variant here and fails with an exception instead of
      // returning a partial value.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull GameCenterCrdkException value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Example: an Err value needs 4 plus the sizes of its code, msg and info. Any other subclass
      // reaches the else branch and throws.
      if (value instanceof GameCenterCrdkException.Err) {
         // 4 bytes for the variant tag
         return 4L + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(((GameCenterCrdkException.Err)value).getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GameCenterCrdkException.Err)value).getMsg()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(((GameCenterCrdkException.Err)value).getInfo());
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public void write(@NotNull GameCenterCrdkException value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      if (value instanceof GameCenterCrdkException.Err) {
         // Tag 1 must stay equal to the case label in read; a mismatch would send every written
         // error into the read default branch.
         buf.putInt(1);
         // Fields follow the tag in the order read expects: code, msg, info.
         FfiConverterInt.INSTANCE.write(((GameCenterCrdkException.Err)value).getCode(), buf);
         FfiConverterString.INSTANCE.write(((GameCenterCrdkException.Err)value).getMsg(), buf);
         FfiConverterOptionalMapStringString.INSTANCE.write(((GameCenterCrdkException.Err)value).getInfo(), buf);
         Unit unit = Unit.INSTANCE;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   private FfiConverterTypeGameCenterCrdkError() {
   }

   static {
      // INSTANCE is created once when the class loads; the constructor is private.
      FfiConverterTypeGameCenterCrdkError instance = new FfiConverterTypeGameCenterCrdkError();
      INSTANCE = instance;
   }
}

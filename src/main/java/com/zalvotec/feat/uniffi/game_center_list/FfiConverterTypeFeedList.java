/*
 * Converts a FeedList to and from the byte layout carried in a RustBuffer: an int feed id followed
 * by three optional strings. read, write and allocationSize_I7RO_PI all walk those four fields in
 * the same order. The lift and lower methods pass this converter to the shared defaults in
 * FfiConverterRustBuffer, so all field-level work lives in those three methods. Callers use the
 * INSTANCE singleton.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeFeedList implements FfiConverterRustBuffer<FeedList> {
   @NotNull
   public static final FfiConverterTypeFeedList INSTANCE;

   /**
    * Passing this lets the shared default use this class's own per-field logic.
    */
   @Override
   @NotNull
   public FeedList lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   @NotNull
   public FeedList liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@NotNull FeedList list) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull FeedList list) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
   }

   @Override
   @NotNull
   public FeedList read(@NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Java evaluates arguments left to right, so the reads take feed id, content, owner id and
      // owner icon in order; write must keep this same order or every later field is misread.
      return new FeedList(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull FeedList value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The sum uses the same converters as write, so a field added to one method must be added to
      // the other.
      long sizeForFeedId = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getFeedId());
      long sizeForContent = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getContent());
      long sizeForFeedOwnerId = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFeedOwnerId());
      long sizeForFeedOwnerIcon = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFeedOwnerIcon());
      return sizeForFeedId + sizeForContent + sizeForFeedOwnerId + sizeForFeedOwnerIcon;
   }

   @Override
   public void write(@NotNull FeedList value, @NotNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      FfiConverterInt.INSTANCE.write(value.getFeedId(), buf);
      // The three nullable fields go through the optional string converter, not the plain one.
      FfiConverterOptionalString.INSTANCE.write(value.getContent(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getFeedOwnerId(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getFeedOwnerIcon(), buf);
   }

   private FfiConverterTypeFeedList() {
   }

   static {
      // The private constructor and this initializer leave INSTANCE as the only instance.
      FfiConverterTypeFeedList instance = new FfiConverterTypeFeedList();
      INSTANCE = instance;
   }
}

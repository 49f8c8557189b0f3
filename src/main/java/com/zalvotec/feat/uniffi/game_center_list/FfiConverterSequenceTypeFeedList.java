/*
 * Converts a List of FeedList to and from the byte layout used with RustBuffer, with
 * FfiConverterTypeFeedList.INSTANCE handling each element. write puts the element count as an int
 * and then every element in iteration order. read takes the count first and then that many
 * elements, so the two must agree on layout. allocationSize_I7RO_PI sums the per-element sizes
 * plus 4 for the count, and the Object-typed overrides cast their argument and call the List-typed
 * versions.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeFeedList\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeFeedList\n*L\n3677#1:4148\n3677#1:4149,3\n3683#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeFeedList implements FfiConverterRustBuffer {
   /**
    * Shared singleton created once in the static initializer; callers reach this converter only
    * through this field.
    */
   @NonNull
   public static final FfiConverterSequenceTypeFeedList INSTANCE;

   private FfiConverterSequenceTypeFeedList() {
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return allocationSize_I7RO_PI((List) value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return lower((List) value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer((List) value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      write((List) value, buf);
   }

   public long allocationSize_I7RO_PI(@NonNull List<FeedList> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Iterable iterable = value;
      // collectionSizeOrDefault returns the list's own size here because a List is a Collection,
      // so the buffer of sizes never grows during the loop.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (Object element : iterable) {
         FeedList it = (FeedList)element;
         // For three elements sized 8, 8 and 12 the sum is 28, and the return below adds the
         // 4-byte count, giving 32.
         long size = FfiConverterTypeFeedList.INSTANCE.allocationSize_I7RO_PI(it);
         destination.add(size);
      }

      // 4-byte length prefix followed by every element
      return 4L + CollectionsKt.sumOfLong((Iterable)destination);
   }

   @Override
   public Object lift(Object value) {
      return lift((RustBuffer.ByValue) value);
   }

   @Override
   @NonNull
   public List<FeedList> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull List<FeedList> value) {
      return DefaultImpls.lower(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<FeedList> value) {
      return DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   @NonNull
   public List<FeedList> read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // If fewer than 4 bytes remain, getInt throws BufferUnderflowException before any list is
      // built.
      int len = buf.getInt();
      List result = (List)(new ArrayList(len));

      for(int i = 0; i < len; ++i) {
         // Each read moves buf's position past one element, so the elements come back in the order
         // write stored them.
         result.add(FfiConverterTypeFeedList.INSTANCE.read(buf));
      }

      return result;
   }

   public void write(@NonNull List<FeedList> value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // An empty list writes only this count of 0, which read turns back into an empty list.
      buf.putInt(value.size());
      Iterator iterator = value.iterator();

      while(iterator.hasNext()) {
         FeedList item = (FeedList)iterator.next();
         FfiConverterTypeFeedList.INSTANCE.write(item, buf);
      }

   }

   @Override
   @NonNull
   public List<FeedList> lift(@NonNull RustBuffer.ByValue value) {
      return DefaultImpls.lift(this, value);
   }

   static {
      FfiConverterSequenceTypeFeedList instance = new FfiConverterSequenceTypeFeedList();
      INSTANCE = instance;
   }
}

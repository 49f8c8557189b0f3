/*
 * Handles conversion of a List of ListBean to and from RustBuffer bytes, relying on
 * FfiConverterTypeListBean.INSTANCE for each element. write emits the list size as an int followed
 * by each element in turn. read rebuilds the list from the same sequence, so the two must keep one
 * layout. allocationSize_I7RO_PI computes the total in advance as 4 plus the element sizes, and
 * the Object-typed overrides cast and delegate to the List-typed methods.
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

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeListBean\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeListBean\n*L\n3727#1:4148\n3727#1:4149,3\n3733#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeListBean implements FfiConverterRustBuffer {
   /**
    * Singleton instance, initialized once in the static block; the private constructor keeps new
    * instances from being made.
    */
   @NonNull
   public static final FfiConverterSequenceTypeListBean INSTANCE;

   private FfiConverterSequenceTypeListBean() {
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      // Any non-List argument fails this cast with ClassCastException, before any sizing is done.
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

   public long allocationSize_I7RO_PI(@NonNull List<ListBean> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Iterable iterable = value;
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (Object element : iterable) {
         ListBean it = (ListBean)element;
         // Sizes come from the element converter, so the total matches what write produces; one
         // 9-byte element gives 4 + 9 = 13, and an empty list gives 4.
         long size = FfiConverterTypeListBean.INSTANCE.allocationSize_I7RO_PI(it);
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
   public List<ListBean> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull List<ListBean> value) {
      return DefaultImpls.lower(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<ListBean> value) {
      return DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   @NonNull
   public List<ListBean> read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // A negative count makes the ArrayList constructor below throw IllegalArgumentException, and
      // a count of zero returns an empty list.
      int len = buf.getInt();
      List result = (List)(new ArrayList(len));

      for(int i = 0; i < len; ++i) {
         // Each element read consumes that element's bytes from buf, so the list order matches
         // write's iteration order.
         result.add(FfiConverterTypeListBean.INSTANCE.read(buf));
      }

      return result;
   }

   public void write(@NonNull List<ListBean> value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // The size is written first so that read knows how many elements follow; without enough room
      // in buf, putInt throws BufferOverflowException.
      buf.putInt(value.size());
      Iterator iterator = value.iterator();

      while(iterator.hasNext()) {
         ListBean item = (ListBean)iterator.next();
         FfiConverterTypeListBean.INSTANCE.write(item, buf);
      }

   }

   @Override
   @NonNull
   public List<ListBean> lift(@NonNull RustBuffer.ByValue value) {
      return DefaultImpls.lift(this, value);
   }

   static {
      FfiConverterSequenceTypeListBean instance = new FfiConverterSequenceTypeListBean();
      INSTANCE = instance;
   }
}

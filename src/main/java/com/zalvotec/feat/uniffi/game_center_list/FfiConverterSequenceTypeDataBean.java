/*
 * Encodes and decodes a List of DataBean across a RustBuffer-based FFI boundary, handing each
 * element to FfiConverterTypeDataBean.INSTANCE. The wire form is an int count from putInt,
 * followed by each element's encoding in list order. read consumes exactly that shape, so write
 * and read must change together. allocationSize_I7RO_PI predicts how many bytes write emits, and
 * the Object overloads cast to List and forward to the typed methods.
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

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeDataBean\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeDataBean\n*L\n3652#1:4148\n3652#1:4149,3\n3658#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeDataBean implements FfiConverterRustBuffer {
   /**
    * The one instance, set in the static block below; the private constructor prevents any other,
    * and the class holds no other state.
    */
   @NonNull
   public static final FfiConverterSequenceTypeDataBean INSTANCE;

   private FfiConverterSequenceTypeDataBean() {
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      // The unchecked List cast throws ClassCastException only when the value is not a List; a
      // wrong element type fails later, at the element casts in the typed method.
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

   public long allocationSize_I7RO_PI(@NonNull List<DataBean> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Iterable iterable = value;
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (Object element : iterable) {
         DataBean it = (DataBean)element;
         // Each element size comes from the converter that write also uses, so the estimate
         // matches the written bytes: elements of 10 and 14 bytes give 4 + 24 = 28 below, and an
         // empty list gives just 4.
         long size = FfiConverterTypeDataBean.INSTANCE.allocationSize_I7RO_PI(it);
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
   public List<DataBean> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull List<DataBean> value) {
      return DefaultImpls.lower(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<DataBean> value) {
      return DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   @NonNull
   public List<DataBean> read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      int len = buf.getInt();
      // A negative count makes this constructor throw IllegalArgumentException; a count of zero
      // returns an empty list without reading any more bytes.
      List result = (List)(new ArrayList(len));

      for(int i = 0; i < len; ++i) {
         result.add(FfiConverterTypeDataBean.INSTANCE.read(buf));
      }

      return result;
   }

   public void write(@NonNull List<DataBean> value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // The count goes first to match the getInt in read; buf needs allocationSize_I7RO_PI(value)
      // bytes free, or a put throws BufferOverflowException.
      buf.putInt(value.size());
      Iterator iterator = value.iterator();

      while(iterator.hasNext()) {
         DataBean item = (DataBean)iterator.next();
         FfiConverterTypeDataBean.INSTANCE.write(item, buf);
      }

   }

   @Override
   @NonNull
   public List<DataBean> lift(@NonNull RustBuffer.ByValue value) {
      return DefaultImpls.lift(this, value);
   }

   static {
      FfiConverterSequenceTypeDataBean instance = new FfiConverterSequenceTypeDataBean();
      INSTANCE = instance;
   }
}

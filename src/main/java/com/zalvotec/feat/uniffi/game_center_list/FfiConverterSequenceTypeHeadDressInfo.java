/*
 * Lowers and lifts a List of HeadDressInfo through a RustBuffer-style byte layout, using
 * HeadDressInfoFfiConverter from the core common package for each element. Unlike the element
 * converters named in the sibling sequence classes, this one comes from another package, so the
 * layout depends on that converter's read and write. The list form is an int count and then each
 * element in order. allocationSize_I7RO_PI gives the bytes needed, and the Object overloads
 * forward to the typed methods after a cast.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.zalvotec.core.uniffi.common.HeadDressInfo;
import com.zalvotec.core.uniffi.common.HeadDressInfoFfiConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeHeadDressInfo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeHeadDressInfo\n*L\n3927#1:4148\n3927#1:4149,3\n3933#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeHeadDressInfo implements FfiConverterRustBuffer {
   /**
    * Holds the only instance, made in the static block at the end of the class.
    */
   @NonNull
   public static final FfiConverterSequenceTypeHeadDressInfo INSTANCE;

   private FfiConverterSequenceTypeHeadDressInfo() {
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

   public long allocationSize_I7RO_PI(@NonNull List<HeadDressInfo> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Iterable iterable = value;
      // The initial capacity equals value.size(), because collectionSizeOrDefault uses the real
      // size for collections and 10 only for other iterables.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (Object element : iterable) {
         HeadDressInfo it = (HeadDressInfo)element;
         // Per-element sizes come from the same converter that write calls, so the sum below
         // matches the written bytes: elements of 20, 5 and 7 bytes give 4 + 32 = 36.
         long size = HeadDressInfoFfiConverter.INSTANCE.allocationSize_I7RO_PI(it);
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
   public List<HeadDressInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull List<HeadDressInfo> value) {
      return DefaultImpls.lower(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<HeadDressInfo> value) {
      return DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   @NonNull
   public List<HeadDressInfo> read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads the count before the elements, as write puts it; BufferUnderflowException is thrown
      // if fewer than 4 bytes remain.
      int len = buf.getInt();
      // A zero count yields an empty list, while a negative count makes the ArrayList constructor
      // throw IllegalArgumentException.
      List result = (List)(new ArrayList(len));

      for(int i = 0; i < len; ++i) {
         result.add(HeadDressInfoFfiConverter.INSTANCE.read(buf));
      }

      return result;
   }

   public void write(@NonNull List<HeadDressInfo> value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // buf must have at least allocationSize_I7RO_PI(value) bytes remaining; otherwise putInt or
      // an element write throws BufferOverflowException partway through.
      buf.putInt(value.size());
      Iterator iterator = value.iterator();

      while(iterator.hasNext()) {
         HeadDressInfo item = (HeadDressInfo)iterator.next();
         HeadDressInfoFfiConverter.INSTANCE.write(item, buf);
      }

   }

   @Override
   @NonNull
   public List<HeadDressInfo> lift(@NonNull RustBuffer.ByValue value) {
      return DefaultImpls.lift(this, value);
   }

   static {
      FfiConverterSequenceTypeHeadDressInfo instance = new FfiConverterSequenceTypeHeadDressInfo();
      INSTANCE = instance;
   }
}

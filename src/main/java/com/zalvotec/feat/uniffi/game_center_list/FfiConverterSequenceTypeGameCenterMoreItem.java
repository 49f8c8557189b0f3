/*
 * Serializes and deserializes a List of GameCenterMoreItem for a RustBuffer-based FFI call,
 * delegating every element to FfiConverterTypeGameCenterMoreItem.INSTANCE. The layout is an int
 * length followed by the elements back to back. read relies on the length to know how many element
 * reads to make, because nothing else marks where the list ends. allocationSize_I7RO_PI reports
 * the byte total that write will need, and the untyped overrides cast and forward, so every path
 * ends in the typed methods.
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

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeGameCenterMoreItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeGameCenterMoreItem\n*L\n3702#1:4148\n3702#1:4149,3\n3708#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeGameCenterMoreItem implements FfiConverterRustBuffer {
   /**
    * Single reusable instance, assigned when the class initializes; with the constructor private,
    * this field is the only way in.
    */
   @NonNull
   public static final FfiConverterSequenceTypeGameCenterMoreItem INSTANCE;

   private FfiConverterSequenceTypeGameCenterMoreItem() {
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      // Casts to the raw List type, so element types go unchecked here and are only checked when
      // the typed method casts each element.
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

   public long allocationSize_I7RO_PI(@NonNull List<GameCenterMoreItem> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Iterable iterable = value;
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (Object element : iterable) {
         GameCenterMoreItem it = (GameCenterMoreItem)element;
         // The size comes from the element converter whose write is used below, keeping the
         // estimate and the written bytes consistent; two 16-byte items yield 4 + 32 = 36.
         long size = FfiConverterTypeGameCenterMoreItem.INSTANCE.allocationSize_I7RO_PI(it);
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
   public List<GameCenterMoreItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
      return DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @NonNull
   public RustBuffer.ByValue lower(@NonNull List<GameCenterMoreItem> value) {
      return DefaultImpls.lower(this, value);
   }

   @NonNull
   public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<GameCenterMoreItem> value) {
      return DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   @NonNull
   public List<GameCenterMoreItem> read(@NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // The length is trusted as read: a negative value makes the ArrayList constructor throw
      // IllegalArgumentException, and a value larger than the data available runs the element
      // reads past the end of buf.
      int len = buf.getInt();
      List result = (List)(new ArrayList(len));

      for(int i = 0; i < len; ++i) {
         result.add(FfiConverterTypeGameCenterMoreItem.INSTANCE.read(buf));
      }

      return result;
   }

   public void write(@NonNull List<GameCenterMoreItem> value, @NonNull ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Writing the size before the elements is what lets read know how many to read back; putInt
      // throws BufferOverflowException if buf lacks 4 free bytes.
      buf.putInt(value.size());
      Iterator iterator = value.iterator();

      while(iterator.hasNext()) {
         GameCenterMoreItem item = (GameCenterMoreItem)iterator.next();
         FfiConverterTypeGameCenterMoreItem.INSTANCE.write(item, buf);
      }

   }

   @Override
   @NonNull
   public List<GameCenterMoreItem> lift(@NonNull RustBuffer.ByValue value) {
      return DefaultImpls.lift(this, value);
   }

   static {
      FfiConverterSequenceTypeGameCenterMoreItem instance = new FfiConverterSequenceTypeGameCenterMoreItem();
      INSTANCE = instance;
   }
}

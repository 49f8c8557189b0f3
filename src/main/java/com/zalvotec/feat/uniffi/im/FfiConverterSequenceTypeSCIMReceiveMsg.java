/*
 * Carries a list of ScimReceiveMsg values across the RustBuffer boundary by encoding it into a
 * byte buffer and decoding it back. write puts a 4-byte element count, then hands each element to
 * FfiConverterTypeSCIMReceiveMsg in iteration order. read reverses this: it reads the count, then
 * that many elements. allocationSize_I7RO_PI computes the bytes the layout takes. lift and lower,
 * with their RustBuffer variants, go through FfiConverterRustBuffer.DefaultImpls, passing this
 * singleton.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterSequenceTypeSCIMReceiveMsg\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,5900:1\n1563#2:5901\n1634#2,3:5902\n32#3,2:5905\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterSequenceTypeSCIMReceiveMsg\n*L\n4655#1:5901\n4655#1:5902,3\n4661#1:5905,2\n*E\n")
public final class FfiConverterSequenceTypeSCIMReceiveMsg implements FfiConverterRustBuffer<List<ScimReceiveMsg>> {
    /**
     * The one converter instance, assigned in the static block; no other can be constructed
     * because the constructor is private.
     */
    @NonNull
    public static final FfiConverterSequenceTypeSCIMReceiveMsg INSTANCE;

    /**
     * Returns 4 for the count plus FfiConverterTypeSCIMReceiveMsg's size for each message. For
     * example, three messages reporting 10, 12 and 14 bytes need 4 + 36 = 40. An empty list needs
     * only 4.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull List<ScimReceiveMsg> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<ScimReceiveMsg> iterable = (Iterable) value;
        // Since the input is a List, collectionSizeOrDefault yields its size, so the sizes list is
        // created with the right capacity.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ScimReceiveMsg it = (ScimReceiveMsg) iterator.next();
            long size = FfiConverterTypeSCIMReceiveMsg.INSTANCE.allocationSize_I7RO_PI(it);
            sizes.add(size);
        }
        // 4 bytes for the element count, then the size of every element
        return 4L + CollectionsKt.sumOfLong((Iterable) sizes);
    }

    /**
     * Reuses the shared default implementation with this converter; message-specific work stays in
     * read, write and the size method.
     */
    @Override
    @NonNull
    public List<ScimReceiveMsg> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<ScimReceiveMsg> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<ScimReceiveMsg> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<ScimReceiveMsg> read(@NonNull ByteBuffer buf) {
        // Reads the count from the current position. A buffer with under 4 bytes left throws
        // BufferUnderflowException, and a negative count fails at new ArrayList with
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        ArrayList list = new ArrayList(len);
        int i = 0;
        // Decodes len messages in sequence. Each call consumes that message's bytes, so the next
        // read starts at the following one. A count of 0 returns an empty list.
        while (i < len) {
            i++;
            list.add(FfiConverterTypeSCIMReceiveMsg.INSTANCE.read(buf));
        }
        return (List<ScimReceiveMsg>) list;
    }

    @Override
    public void write(@NonNull List<ScimReceiveMsg> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes the count before the messages because read depends on it to stop. putInt throws
        // BufferOverflowException if there is no space.
        buf.putInt(value.size());
        Iterable<ScimReceiveMsg> items = value;
        Iterator<ScimReceiveMsg> iterator = items.iterator();
        // Messages go out in list order, matching the order read appends them.
        while (iterator.hasNext()) {
            ScimReceiveMsg it = iterator.next();
            FfiConverterTypeSCIMReceiveMsg.INSTANCE.write(it, buf);
        }
    }

    @Override
    @NonNull
    public List<ScimReceiveMsg> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    private FfiConverterSequenceTypeSCIMReceiveMsg() {
    }

    static {
        // Initialized when the class loads, so INSTANCE is available from the first use.
        FfiConverterSequenceTypeSCIMReceiveMsg ffiConverterSequenceTypeSCIMReceiveMsg = new FfiConverterSequenceTypeSCIMReceiveMsg();
        INSTANCE = ffiConverterSequenceTypeSCIMReceiveMsg;
    }
}

/*
 * Converts a list of Emoji values to and from a byte layout made of a 4-byte signed count followed
 * by each emoji as encoded by FfiConverterTypeEmoji. INSTANCE is the only instance and carries no
 * fields, so it can be shared freely. Sizing, writing and reading each handle the elements in list
 * order. The RustBuffer entry points hand this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceTypeEmoji\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4728:1\n1563#2:4729\n1634#2,3:4730\n32#3,2:4733\n*S KotlinDebug\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceTypeEmoji\n*L\n3171#1:4729\n3171#1:4730,3\n3177#1:4733,2\n*E\n")
public final class FfiConverterSequenceTypeEmoji implements FfiConverterRustBuffer<List<Emoji>> {
    @NonNull
    public static final FfiConverterSequenceTypeEmoji INSTANCE = new FfiConverterSequenceTypeEmoji();

    private FfiConverterSequenceTypeEmoji() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<Emoji> value) {
        // Gathers each emoji's encoded size into a list presized to the input and then sums them.
        // An empty list needs only the 4 bytes of the count.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (Emoji emoji : value) {
            sizes.add(FfiConverterTypeEmoji.INSTANCE.allocationSize_I7RO_PI(emoji));
        }
        // 4-byte element count followed by every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<Emoji> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<Emoji> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<Emoji> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<Emoji> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<Emoji> read(@NonNull ByteBuffer buf) {
        // A negative count throws from the ArrayList constructor before anything is added.
        // Otherwise exactly count emojis are read, each one advancing the buffer's position past
        // its own bytes so that the next read starts where it ended.
        int count = buf.getInt();
        ArrayList<Emoji> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add(FfiConverterTypeEmoji.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<Emoji> value, @NonNull ByteBuffer buf) {
        // A reader relies on this prefix to know where the sequence ends, so it must equal the
        // number of emojis the loop writes.
        buf.putInt(value.size());
        for (Emoji emoji : value) {
            FfiConverterTypeEmoji.INSTANCE.write(emoji, buf);
        }
    }
}

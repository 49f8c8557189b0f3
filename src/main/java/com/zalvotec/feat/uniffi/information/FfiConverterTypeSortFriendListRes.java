/*
 * Encodes a SortFriendListRes as two fields back to back: a map from String to a sequence of
 * DBUserInfoRecord, then a sequence of String. Each field is handled by its own converter, which
 * does all the work. This class only fixes the order of the fields and sums their sizes. The lift
 * and lower methods pass this converter to DefaultImpls. Swapping the order in read or write alone
 * would make read misparse everything after the map.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSortFriendListRes implements FfiConverterRustBuffer<SortFriendListRes> {

    @NonNull
    public static final FfiConverterTypeSortFriendListRes INSTANCE = new FfiConverterTypeSortFriendListRes();

    private FfiConverterTypeSortFriendListRes() {
    }

    @Override
    @NonNull
    public SortFriendListRes lift(@NonNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public SortFriendListRes liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull SortFriendListRes res) {
        return DefaultImpls.lower(this, res);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull SortFriendListRes res) {
        return DefaultImpls.lowerIntoRustBuffer(this, res);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull SortFriendListRes value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The total is the sum of the two field sizes; nothing else is written, since the struct
        // has a fixed pair of fields with no tag or header.
        return FfiConverterMapStringSequenceTypeDBUserInfoRecord.INSTANCE.allocationSize_I7RO_PI(value.getSortFriendMap()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getPinyinHeaderList());
    }

    @Override
    @NonNull
    public SortFriendListRes read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the map is read before the list,
        // matching write.
        return new SortFriendListRes(FfiConverterMapStringSequenceTypeDBUserInfoRecord.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull SortFriendListRes value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The map must go first so that read, which consumes the map before the list, finds the
        // same order.
        FfiConverterMapStringSequenceTypeDBUserInfoRecord.INSTANCE.write(value.getSortFriendMap(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getPinyinHeaderList(), buf);
    }
}

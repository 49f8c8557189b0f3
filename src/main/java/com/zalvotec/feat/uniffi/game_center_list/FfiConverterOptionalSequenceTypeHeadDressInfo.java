/*
 * Converts a HeadDressInfo list that may be null to bytes in a ByteBuffer and back, with
 * HeadDressInfo taken from the common uniffi package. It wraps
 * FfiConverterSequenceTypeHeadDressInfo with a leading tag byte. Sizing, writing and reading share
 * one rule: a null list is the single byte 0, and a present list is byte 1 followed by the
 * sequence bytes. The single INSTANCE has no fields, so it carries no state between calls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.zalvotec.core.uniffi.common.HeadDressInfo;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeHeadDressInfo implements FfiConverterRustBuffer {
    /**
     * The constructor is private, so INSTANCE is the only object, and it is what the methods below
     * pass as this to DefaultImpls.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeHeadDressInfo INSTANCE = new FfiConverterOptionalSequenceTypeHeadDressInfo();

    private FfiConverterOptionalSequenceTypeHeadDressInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List) obj, byteBuffer);
    }

    /**
     * An empty but non-null list is not treated as null. It still costs 1 plus what the sequence
     * converter reports for zero items.
     */
    public long allocationSize_I7RO_PI(@Nullable List<HeadDressInfo> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<HeadDressInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<HeadDressInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<HeadDressInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<HeadDressInfo> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeHeadDressInfo.INSTANCE.read(byteBuffer);
    }

    /**
     * The tag is written before the payload because read checks it first. A null list writes
     * exactly the one byte 0 and returns, which matches the size of 1.
     */
    public void write(@Nullable List<HeadDressInfo> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeHeadDressInfo.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<HeadDressInfo> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}

/*
 * Serializes SearchHotWordList, whose only field is an optional list of strings. That field is
 * passed to FfiConverterOptionalSequenceString in allocationSize_I7RO_PI, read and write, so the
 * object adds no bytes of its own to the layout.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The lift and lower methods add no logic and delegate to the FfiConverterRustBuffer defaults with
 * this converter.
 */
public final class FfiConverterTypeSearchHotWordList implements FfiConverterRustBuffer<SearchHotWordList> {

    @NonNull
    public static final FfiConverterTypeSearchHotWordList INSTANCE = new FfiConverterTypeSearchHotWordList();

    private FfiConverterTypeSearchHotWordList() {

    }

    @Override
    @NonNull
    public SearchHotWordList lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public SearchHotWordList liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull SearchHotWordList value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull SearchHotWordList value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull SearchHotWordList value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size equals the wrapped field's size, because the object has no header.
        return FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getList());
    }

    @Override
    @NonNull
    public SearchHotWordList read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the optional list at the current position and wraps it. The buffer advances by
        // exactly the bytes that write produced.
        return new SearchHotWordList(FfiConverterOptionalSequenceString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull SearchHotWordList value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalSequenceString.INSTANCE.write(value.getList(), buf);
    }
}

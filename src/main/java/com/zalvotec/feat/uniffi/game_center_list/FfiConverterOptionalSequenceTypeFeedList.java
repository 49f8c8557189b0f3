package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Nullable list of FeedList, written as a tag byte and then, when present, the sequence encoding.
 */
public final class FfiConverterOptionalSequenceTypeFeedList implements FfiConverterRustBuffer<List<FeedList>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeFeedList INSTANCE = new FfiConverterOptionalSequenceTypeFeedList();

    private FfiConverterOptionalSequenceTypeFeedList() {
    }

    @Override
    @Nullable
    public List<FeedList> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public List<FeedList> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<FeedList> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<FeedList> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<FeedList> bean) {
        // Null values occupy only the tag byte.
        if (bean == null) {
            return 1L;
        }
        // Record size plus one tag byte, e.g. 30 becomes 31.
        return FfiConverterSequenceTypeFeedList.INSTANCE.allocationSize_I7RO_PI(bean) + 1;
    }

    @Override
    @Nullable
    public List<FeedList> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag moves the buffer one byte. A zero tag returns null without touching
        // further bytes.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeFeedList.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<FeedList> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag first, then the record, matching the order read expects.
        buf.put((byte) 1);
        FfiConverterSequenceTypeFeedList.INSTANCE.write(value, buf);
    }
}

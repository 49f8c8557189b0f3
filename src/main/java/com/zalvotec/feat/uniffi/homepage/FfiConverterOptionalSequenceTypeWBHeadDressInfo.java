/*
 * Carries a nullable list of WbHeadDressInfo across a RustBuffer as a presence byte followed, only
 * when present, by the bytes from FfiConverterSequenceTypeWBHeadDressInfo. A 0 byte stands for
 * null and a 1 for a list. Size, write and read all follow this one layout. Read depends on the
 * tag being the first byte at the buffer's current position.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeWBHeadDressInfo implements FfiConverterRustBuffer<List<WbHeadDressInfo>> {
    /**
     * Sole instance. The private constructor and the absence of other fields make it shareable.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeWBHeadDressInfo INSTANCE = new FfiConverterOptionalSequenceTypeWBHeadDressInfo();

    private FfiConverterOptionalSequenceTypeWBHeadDressInfo() {
    }

    @Override
    @Nullable
    public List<WbHeadDressInfo> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public List<WbHeadDressInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<WbHeadDressInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<WbHeadDressInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<WbHeadDressInfo> list) {
        if (list == null) {
            return 1L;
        }
        // The tag adds one byte. An inner size of 40 gives 41 here.
        return FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1L;
    }

    @Override
    @Nullable
    public List<WbHeadDressInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Consumes the tag first. Only a 0 means null, and every other value leads to a list read.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<WbHeadDressInfo> list, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Writes a lone 0 for null, matching the 1-byte size.
        if (list == null) {
            buf.put((byte) 0);
            return;
        }
        // Marks the list as present before the sequence converter appends its own bytes.
        buf.put((byte) 1);
        FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.write(list, buf);
    }
}

/*
 * Turns a nullable list of HomepageSearchButton into RustBuffer bytes and back, using a leading
 * byte to tell null from present. Null is stored as 0 alone. A present list is stored as 1 and
 * then the encoding from FfiConverterSequenceTypeHomepageSearchButton. The byte count from the
 * size method has to cover what write puts, and read must see the tag in the same position where
 * write placed it.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeHomepageSearchButton implements FfiConverterRustBuffer<List<HomepageSearchButton>> {
    /**
     * Shared singleton. There are no other fields, so the one instance serves every caller.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeHomepageSearchButton INSTANCE = new FfiConverterOptionalSequenceTypeHomepageSearchButton();

    private FfiConverterOptionalSequenceTypeHomepageSearchButton() {
    }

    @Override
    @Nullable
    public List<HomepageSearchButton> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public List<HomepageSearchButton> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<HomepageSearchButton> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<HomepageSearchButton> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<HomepageSearchButton> list) {
        if (list == null) {
            return 1L;
        }
        // The sequence bytes plus one tag byte: 15 becomes 16. Null stays at 1.
        return FfiConverterSequenceTypeHomepageSearchButton.INSTANCE.allocationSize_I7RO_PI(list) + 1L;
    }

    @Override
    @Nullable
    public List<HomepageSearchButton> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Reading the tag moves the position forward by one. A 0 yields null, and any other value
        // is treated as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeHomepageSearchButton.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<HomepageSearchButton> list, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Null lists end after a single 0 byte. No sequence data follows.
        if (list == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterSequenceTypeHomepageSearchButton.INSTANCE.write(list, buf);
    }
}

/*
 * Serializes a ScimFetchLimit as six fields in a fixed order: chat type, session id, before,
 * after, limit and an int sequence of formats. It uses the same converters and order as the first
 * six fields of ScimFetchCondition but has no direction. Size, read and write must keep that order
 * in step.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMFetchLimit implements FfiConverterRustBuffer<ScimFetchLimit> {
    @NonNull
    public static final FfiConverterTypeSCIMFetchLimit INSTANCE = new FfiConverterTypeSCIMFetchLimit();

    private FfiConverterTypeSCIMFetchLimit() {
    }

    @Override
    @NonNull
    public ScimFetchLimit lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimFetchLimit liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Passes this converter so the shared default lowering uses this class's size and write
     * methods.
     */
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimFetchLimit limit) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, limit);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimFetchLimit limit) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, limit);
    }

    /**
     * The chat type contributes 4 bytes from its enum converter, and each other term matches one
     * write call below.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimFetchLimit value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSessionId()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getBefore()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getAfter()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getLimit()) + FfiConverterSequenceInt.INSTANCE.allocationSize_I7RO_PI(value.getFormats());
    }

    @Override
    @NonNull
    public ScimFetchLimit read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Constructor arguments are evaluated left to right, so the reads consume the buffer in
        // the order write produced it, with session id, before and after taking the three longs in
        // turn.
        return new ScimFetchLimit(FfiConverterTypeSCIMChatType.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterSequenceInt.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull ScimFetchLimit value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Write order is the layout; changing it here requires the same change to read and to the
        // size sum.
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), buf);
        FfiConverterLong.INSTANCE.write(value.getSessionId(), buf);
        FfiConverterLong.INSTANCE.write(value.getBefore(), buf);
        FfiConverterLong.INSTANCE.write(value.getAfter(), buf);
        FfiConverterInt.INSTANCE.write(value.getLimit(), buf);
        FfiConverterSequenceInt.INSTANCE.write(value.getFormats(), buf);
    }
}

/*
 * Serializes a ScimFetchCondition as seven fields in a fixed order: chat type, session id, before,
 * after, limit, a sequence of int formats, and message direction. Each field goes through its own
 * converter, including the chat-type and direction enum converters, so size, read and write must
 * follow the same order.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMFetchCondition implements FfiConverterRustBuffer<ScimFetchCondition> {
    @NonNull
    public static final FfiConverterTypeSCIMFetchCondition INSTANCE = new FfiConverterTypeSCIMFetchCondition();

    private FfiConverterTypeSCIMFetchCondition() {
    }

    @Override
    @NonNull
    public ScimFetchCondition lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimFetchCondition liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Passes this converter so the shared default lowering sizes the buffer with allocationSize
     * and fills it with write.
     */
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimFetchCondition condition) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, condition);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimFetchCondition condition) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, condition);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimFetchCondition value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The total is the sum of the field sizes in write order; the chat type contributes the
        // fixed 4 bytes of its converter.
        return FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSessionId()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getBefore()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getAfter()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getLimit()) + FfiConverterSequenceInt.INSTANCE.allocationSize_I7RO_PI(value.getFormats()) + FfiConverterTypeSCIMMessageDirection.INSTANCE.allocationSize_I7RO_PI(value.getDirection());
    }

    @Override
    @NonNull
    public ScimFetchCondition read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so the reads follow write order; the three longs
        // are session id, before and after in that order, and swapping before and after would go
        // unnoticed because they share a type.
        return new ScimFetchCondition(FfiConverterTypeSCIMChatType.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterSequenceInt.INSTANCE.read(buf), FfiConverterTypeSCIMMessageDirection.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull ScimFetchCondition value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The direction is written last and is the only field ScimFetchLimit lacks, so the two
        // layouts share their first six fields.
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), buf);
        FfiConverterLong.INSTANCE.write(value.getSessionId(), buf);
        FfiConverterLong.INSTANCE.write(value.getBefore(), buf);
        FfiConverterLong.INSTANCE.write(value.getAfter(), buf);
        FfiConverterInt.INSTANCE.write(value.getLimit(), buf);
        FfiConverterSequenceInt.INSTANCE.write(value.getFormats(), buf);
        FfiConverterTypeSCIMMessageDirection.INSTANCE.write(value.getDirection(), buf);
    }
}

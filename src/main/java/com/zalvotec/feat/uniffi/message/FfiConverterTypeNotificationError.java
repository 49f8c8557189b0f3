/*
 * Maps NotificationException subclasses to and from a serialized form that starts with a four-byte
 * ordinal, 1 through 4, naming the subclass. read picks the subclass by ordinal and builds it from
 * a length-prefixed string that follows. write emits only the ordinal, which matches the fixed 4
 * bytes that allocationSize reports. A single shared INSTANCE serves all callers.
 */
package com.zalvotec.feat.uniffi.message;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nMessageNotificationApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageNotificationApi.kt\ncom/wodi/feat/uniffi/message/FfiConverterTypeNotificationError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1377:1\n1#2:1378\n*E\n"})
public final class FfiConverterTypeNotificationError implements FfiConverterRustBuffer<NotificationException> {
    @NonNull
    public static final FfiConverterTypeNotificationError INSTANCE;

    private FfiConverterTypeNotificationError() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull NotificationException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @NonNull
    @Override
    public NotificationException lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @NonNull
    @Override
    public NotificationException liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull NotificationException e) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, e);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull NotificationException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, e);
    }

    @NonNull
    @Override
    public NotificationException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The ordinal is one-based, so 0 or anything above 4 reaches the default branch.
        int ordinal = buf.getInt();
        switch (ordinal) {
            case 1:
                // Each case reads one string right after the ordinal, the message, and advances
                // buf past it.
                return new NotificationException.ServerException(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new NotificationException.BusinessException(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new NotificationException.InnerException(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new NotificationException.NotFound(FfiConverterString.INSTANCE.read(buf));
            default:
                // An unknown ordinal means the bytes cannot be interpreted, so decoding stops with
                // an unchecked exception instead of guessing a subclass.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull NotificationException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The ordinals here must stay identical to the cases in read, or a written value would
        // decode as a different subclass.
        if (value instanceof NotificationException.ServerException) {
            buf.putInt(1);
        } else if (value instanceof NotificationException.BusinessException) {
            buf.putInt(2);
        } else if (value instanceof NotificationException.InnerException) {
            buf.putInt(3);
        } else if (value instanceof NotificationException.NotFound) {
            buf.putInt(4);
        } else {
            // Reached only for a NotificationException subclass outside these four.
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
    }

    static {
        FfiConverterTypeNotificationError ffiConverterTypeNotificationError = new FfiConverterTypeNotificationError();
        INSTANCE = ffiConverterTypeNotificationError;
    }
}

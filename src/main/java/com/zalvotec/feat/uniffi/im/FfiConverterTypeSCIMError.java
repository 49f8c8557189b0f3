/*
 * Converts the ScimException hierarchy to and from a tagged byte layout in which a 4-byte tag from
 * 1 to 6 selects the subtype and is followed by its fields. Four subtypes carry one string,
 * ServerException carries a long code and then a string message, and NotFound carries nothing
 * after the tag. Size, read and write each branch over the same six subtypes and must agree on tag
 * numbers and field order; lift and lower go through the interface defaults with this converter.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterTypeSCIMError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,5900:1\n1#2:5901\n*E\n"})
public final class FfiConverterTypeSCIMError implements FfiConverterRustBuffer<ScimException> {
    @NonNull
    public static final FfiConverterTypeSCIMError INSTANCE = new FfiConverterTypeSCIMError();

    private FfiConverterTypeSCIMError() {
    }

    // Passes this converter so the shared default lifting decodes with read below.
    @Override
    @NonNull
    public ScimException lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimException liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimException e) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, e);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, e);
    }

    // Every variant costs the 4-byte tag plus its fields; for example a ServerException adds the
    // long's size and the message string's size, and NotFound is the tag alone.
    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof ScimException.ImException) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimException.ImException) value).getV1());
        }
        if (value instanceof ScimException.RoamFailedException) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimException.RoamFailedException) value).getV1());
        }
        if (value instanceof ScimException.RoamException) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimException.RoamException) value).getV1());
        }
        if (value instanceof ScimException.NetException) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimException.NetException) value).getV1());
        }
        if (value instanceof ScimException.ServerException) {
            return 4L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(((ScimException.ServerException) value).getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimException.ServerException) value).getMsg());
        }
        if (value instanceof ScimException.NotFound) {
            return 4L;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NonNull
    public ScimException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Tags map 1 to ImException, 2 to RoamFailedException, 3 to RoamException, 4 to
        // NetException, 5 to ServerException and 6 to NotFound; any other tag, such as 0, throws
        // instead of guessing a subtype.
        switch (buf.getInt()) {
            case 1:
                return new ScimException.ImException(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new ScimException.RoamFailedException(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new ScimException.RoamException(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new ScimException.NetException(FfiConverterString.INSTANCE.read(buf));
            case 5:
                // The code is read before the message because write puts the long first, and the
                // arguments are evaluated left to right.
                return new ScimException.ServerException(FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 6:
                return new ScimException.NotFound();
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull ScimException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The instanceof chain follows the tag numbers; each subtype writes its tag and then its
        // fields, and an unlisted subtype throws before anything is written.
        if (value instanceof ScimException.ImException) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((ScimException.ImException) value).getV1(), buf);
        } else if (value instanceof ScimException.RoamFailedException) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((ScimException.RoamFailedException) value).getV1(), buf);
        } else if (value instanceof ScimException.RoamException) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((ScimException.RoamException) value).getV1(), buf);
        } else if (value instanceof ScimException.NetException) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((ScimException.NetException) value).getV1(), buf);
        } else if (value instanceof ScimException.ServerException) {
            buf.putInt(5);
            FfiConverterLong.INSTANCE.write(((ScimException.ServerException) value).getCode(), buf);
            FfiConverterString.INSTANCE.write(((ScimException.ServerException) value).getMsg(), buf);
        } else {
            if (!(value instanceof ScimException.NotFound)) {
                throw new NoWhenBranchMatchedException();
            }
            // NotFound has no fields, so only the tag is written, matching its 4-byte size and the
            // empty constructor in read.
            buf.putInt(6);
        }
        Unit unit = Unit.INSTANCE;
    }
}

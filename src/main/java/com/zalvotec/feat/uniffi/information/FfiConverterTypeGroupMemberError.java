/*
 * Converts GroupMemberException values to and from the byte layout exchanged through a RustBuffer.
 * write emits a 4-byte int tag, 1 for CustomException or 2 for NotFound, followed by the
 * CustomException's string. read consumes the tag first and rebuilds the matching variant.
 * allocationSize reports how many bytes write will produce for a value. The lift and lower methods
 * hand this converter to DefaultImpls. read and write must agree on tag numbers and field order,
 * or decoded errors come back as the wrong variant.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterTypeGroupMemberError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,4728:1\n1#2:4729\n*E\n")
public final class FfiConverterTypeGroupMemberError implements FfiConverterRustBuffer<GroupMemberException> {

    @NonNull
    public static final FfiConverterTypeGroupMemberError INSTANCE = new FfiConverterTypeGroupMemberError();

    private FfiConverterTypeGroupMemberError() {
    }

    @Override
    @NonNull
    public GroupMemberException lift(@NonNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public GroupMemberException liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull GroupMemberException groupMemberException) {
        return DefaultImpls.lower(this, groupMemberException);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull GroupMemberException groupMemberException) {
        return DefaultImpls.lowerIntoRustBuffer(this, groupMemberException);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull GroupMemberException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof GroupMemberException.CustomException) {
            // The size is the string's own encoded size plus 4 bytes for the int tag, so a string
            // needing 9 bytes gives 13.
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupMemberException.CustomException)value).getV1()) + 4;
        }
        if (value instanceof GroupMemberException.NotFound) {
            // NotFound carries no fields, so only the 4-byte tag is counted.
            return 4L;
        }
        // Reached only for a GroupMemberException subclass other than the two handled here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NonNull
    public GroupMemberException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // getInt consumes 4 bytes and advances the position, so a CustomException's string is read
        // from the bytes right after the tag.
        switch(buf.getInt()) {
            case 1:
                return new GroupMemberException.CustomException(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new GroupMemberException.NotFound();
            default:
                // Any tag other than 1 or 2 fails here, after the buffer position has already
                // moved past the tag.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull GroupMemberException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof GroupMemberException.CustomException) {
            buf.putInt(1);
            // The string follows the tag, the same order read expects.
            FfiConverterString.INSTANCE.write(((GroupMemberException.CustomException)value).getV1(), buf);
            return;
        }
        if (value instanceof GroupMemberException.NotFound) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

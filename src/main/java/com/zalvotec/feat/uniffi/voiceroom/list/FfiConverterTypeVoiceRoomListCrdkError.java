/*
 * Converts VoiceRoomListCrdkException values to and from bytes as a 4-byte variant tag followed by
 * that variant's fields. Err is the only variant handled. It uses tag 1 and carries an int code, a
 * string message and an optional string-to-string map, in that order in read, write and
 * allocationSize_I7RO_PI. Any other tag on read, or any other subclass on write or sizing, ends in
 * an exception.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterTypeVoiceRoomListCrdkError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,2999:1\n1#2:3000\n*E\n")
public final class FfiConverterTypeVoiceRoomListCrdkError implements FfiConverterRustBuffer<VoiceRoomListCrdkException> {

    @NonNull
    public static final FfiConverterTypeVoiceRoomListCrdkError INSTANCE = new FfiConverterTypeVoiceRoomListCrdkError();

    private FfiConverterTypeVoiceRoomListCrdkError() {

    }

    @Override
    @NonNull
    public VoiceRoomListCrdkException lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public VoiceRoomListCrdkException liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListCrdkException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListCrdkException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListCrdkException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof VoiceRoomListCrdkException.Err) {
            // The 4L counts the variant tag that write puts before the fields, and the rest adds
            // the code, message and info sizes. For example, a msg of "bad" contributes 3*3+4 = 13
            // through FfiConverterString's bound.
            return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(((VoiceRoomListCrdkException.Err) value).getCode()) + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((VoiceRoomListCrdkException.Err) value).getMsg()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(((VoiceRoomListCrdkException.Err) value).getInfo());
        }
        // This is reached only for a subclass other than Err.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NonNull
    public VoiceRoomListCrdkException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is read first and decides the layout of everything after it. Tags start at 1.
        switch (buf.getInt()) {
            case 1:
                // Arguments are read left to right as code, msg, info, which matches the order in
                // write.
                return new VoiceRoomListCrdkException.Err(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
            default:
                // On an unknown tag, the buffer has advanced only past the 4-byte tag, and none of
                // the fields are consumed.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull VoiceRoomListCrdkException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof VoiceRoomListCrdkException.Err) {
            // Writes tag 1 so that read takes the Err branch.
            buf.putInt(1);
            FfiConverterInt.INSTANCE.write(((VoiceRoomListCrdkException.Err) value).getCode(), buf);
            FfiConverterString.INSTANCE.write(((VoiceRoomListCrdkException.Err) value).getMsg(), buf);
            FfiConverterOptionalMapStringString.INSTANCE.write(((VoiceRoomListCrdkException.Err) value).getInfo(), buf);
            Unit unit = Unit.INSTANCE;
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}

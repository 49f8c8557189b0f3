/*
 * Converts PassportErrInfoFFi to and from the native byte layout: optional text, an optional list
 * of buttons, an int countdown in seconds and optional countdown text. The button list goes
 * through an optional-sequence converter of PassportErrButtonFFi, so sizing or writing this record
 * also sizes or writes each button it holds. The same field order is used by write, read and
 * allocationSize_I7RO_PI. This record itself is nested, through an optional wrapper, as the error
 * info of PassportDataFFi.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePassportErrInfoFFi implements FfiConverterRustBuffer<PassportErrInfoFFi> {
    @NonNull
    public static final FfiConverterTypePassportErrInfoFFi INSTANCE = new FfiConverterTypePassportErrInfoFFi();

    private FfiConverterTypePassportErrInfoFFi() {
    }

    @Override
    @NonNull
    public PassportErrInfoFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportErrInfoFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportErrInfoFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportErrInfoFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportErrInfoFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var sizeForText = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText());
        var sizeForButtons = FfiConverterOptionalSequenceTypePassportErrButtonFFi.INSTANCE.allocationSize_I7RO_PI(value.getButtons());
        // The countdown seconds use the plain int converter, so unlike its neighbours this field
        // has no null case.
        var sizeForCountdownSeconds = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCountdownSeconds());
        var sizeForCountdownText = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCountdownText());
        return sizeForText + sizeForButtons + sizeForCountdownSeconds + sizeForCountdownText;
    }

    @Override
    @NonNull
    public PassportErrInfoFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right evaluation consumes text, buttons, seconds and countdown text in that
        // order; the nested button list must be fully read before the int is taken.
        return new PassportErrInfoFFi(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypePassportErrButtonFFi.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportErrInfoFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        // The button list sits between the two strings, so its length changes the offset of the
        // countdown fields that follow.
        FfiConverterOptionalSequenceTypePassportErrButtonFFi.INSTANCE.write(value.getButtons(), buf);
        FfiConverterInt.INSTANCE.write(value.getCountdownSeconds(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCountdownText(), buf);
    }
}

/*
 * Converts a HomepageSearchModel record to and from the flat byte form used by the RustBuffer
 * bridge, through one shared INSTANCE. lift, lower and their RustBuffer variants hand off to the
 * interface's shared default implementations and pass this converter in. read, write and
 * allocationSize_I7RO_PI hold the record's layout. The four fields go into the buffer back to back
 * in the order moduleType, buttons, dataButtonName, dataModuleName, each through its own field
 * converter, and they must be read back in that same order.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageSearchModel implements FfiConverterRustBuffer<HomepageSearchModel> {
    /**
     * The constructor is private and the class has no fields, so this single stateless object can
     * serve every caller.
     */
    @NonNull
    public static final FfiConverterTypeHomepageSearchModel INSTANCE = new FfiConverterTypeHomepageSearchModel();

    private FfiConverterTypeHomepageSearchModel() {
    }

    @Override
    @NonNull
    public HomepageSearchModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageSearchModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageSearchModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageSearchModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageSearchModel value) {
        // The Kotlin Intrinsics check throws at once on a null value. The sum must equal the bytes
        // write produces for the same value, so a field added to write needs a matching term here.
        Intrinsics.checkNotNullParameter(value, "value");
        // Each partial sum is re-wrapped as an unsigned long
        return FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getModuleType()) + FfiConverterOptionalSequenceTypeHomepageSearchButton.INSTANCE.allocationSize_I7RO_PI(value.getButtons())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataButtonName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataModuleName());
    }

    @Override
    @NonNull
    public HomepageSearchModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the reads consume the buffer in
        // the order write used. The bytes carry no field tags, so reordering these arguments would
        // mis-assign values instead of failing.
        return new HomepageSearchModel(FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHomepageSearchButton.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageSearchModel value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This write order is the wire layout, and read and the terms in allocationSize_I7RO_PI
        // must follow it.
        FfiConverterOptionalLong.INSTANCE.write(value.getModuleType(), buf);
        FfiConverterOptionalSequenceTypeHomepageSearchButton.INSTANCE.write(value.getButtons(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataModuleName(), buf);
    }
}

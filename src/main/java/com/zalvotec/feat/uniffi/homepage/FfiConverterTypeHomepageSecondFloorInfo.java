/*
 * Converts a HomepageSecondFloorInfo record to and from RustBuffer bytes. The record holds five
 * strings: idle, pulling, refreshing, pullToFull and willFull. The shared INSTANCE lays them out
 * back to back in that order, and write, read and allocationSize_I7RO_PI must all agree on it.
 * HomepageSecondFloorConfigModel's converter also writes this record in line, so changing this
 * layout changes that parent record's bytes too.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageSecondFloorInfo implements FfiConverterRustBuffer<HomepageSecondFloorInfo> {
    @NonNull
    public static final FfiConverterTypeHomepageSecondFloorInfo INSTANCE = new FfiConverterTypeHomepageSecondFloorInfo();

    private FfiConverterTypeHomepageSecondFloorInfo() {
    }

    @Override
    @NonNull
    public HomepageSecondFloorInfo lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageSecondFloorInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageSecondFloorInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageSecondFloorInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageSecondFloorInfo value) {
        // The size is the sum of the five string sizes in write order. No record header is
        // counted, because write emits nothing besides the five strings.
        Intrinsics.checkNotNullParameter(value, "value");
        // Each partial sum is re-wrapped as an unsigned long
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdle()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPulling())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRefreshing())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPullToFull())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWillFull());
    }

    @Override
    @NonNull
    public HomepageSecondFloorInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // All five arguments are strings, so only position ties a read to a field. Swapping two
        // reads here would, for example, put the pulling text into idle with no error.
        return new HomepageSecondFloorInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageSecondFloorInfo value, @NonNull ByteBuffer buf) {
        // Both checks run before the first write, so a null argument leaves buf unchanged.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getIdle(), buf);
        FfiConverterString.INSTANCE.write(value.getPulling(), buf);
        FfiConverterString.INSTANCE.write(value.getRefreshing(), buf);
        FfiConverterString.INSTANCE.write(value.getPullToFull(), buf);
        FfiConverterString.INSTANCE.write(value.getWillFull(), buf);
    }
}

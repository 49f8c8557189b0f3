/*
 * Serializes ScimGroupInfo into a byte buffer as the name string, then the top flag, then the
 * notify flag, and reads them back in that same order. allocationSize adds up the sizes the string
 * and boolean converters report for those three fields, so a buffer can be sized before write
 * fills it. lift and lower hand this converter to DefaultImpls.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMGroupInfo implements FfiConverterRustBuffer<ScimGroupInfo> {
    public static final FfiConverterTypeSCIMGroupInfo INSTANCE = new FfiConverterTypeSCIMGroupInfo();

    private FfiConverterTypeSCIMGroupInfo() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimGroupInfo lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimGroupInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimGroupInfo info) {
        return DefaultImpls.lower(this, info);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimGroupInfo info) {
        return DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimGroupInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The string converter reports the name's size, which depends on its content. The boolean
        // sizes come from their own converter.
        long nameSize = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName());
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        return nameSize + ffiConverterBoolean.allocationSize_I7RO_PI_2(value.getTop()) + ffiConverterBoolean.allocationSize_I7RO_PI_2(value.getNotify());
    }

    @Override
    public ScimGroupInfo read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the buffer is read as name, top,
        // notify, which is the order write uses. Swapping the two boolean arguments would still
        // compile and read without error, but it would silently exchange the flags.
        return new ScimGroupInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(ScimGroupInfo value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Write order has to match the argument order in read and the fields counted in
        // allocationSize. A new field must be added to all three in the same position.
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        ffiConverterBoolean.write(value.getTop(), buf);
        ffiConverterBoolean.write(value.getNotify(), buf);
    }
}

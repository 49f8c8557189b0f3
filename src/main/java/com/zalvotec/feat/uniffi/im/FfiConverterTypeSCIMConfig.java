/*
 * Serializes the fourteen-field ScimConfig record by writing each field through its own converter
 * in a fixed order, and rebuilds it by reading the fields back in that same order. Strings, ints,
 * a boolean and an optional client certificate are each handled by their matching converter, and
 * the size is the sum of their sizes. Size, read and write must list the fields in exactly the
 * same sequence, because the bytes carry no field markers beyond each converter's own encoding.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMConfig implements FfiConverterRustBuffer<ScimConfig> {
    @NonNull
    public static final FfiConverterTypeSCIMConfig INSTANCE = new FfiConverterTypeSCIMConfig();

    private FfiConverterTypeSCIMConfig() {
    }

    @Override
    @NonNull
    public ScimConfig lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimConfig liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Hands this converter to the interface's default lowering so the buffer is sized with
     * allocationSize and filled with write.
     */
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimConfig config) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, config);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimConfig config) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, config);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimConfig value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each term matches one write call below; adding a field to write without adding its term
        // here leaves the computed size short of what write puts.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDbDir()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTicket()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getTx()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAppVer()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChannelId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceInfo()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isConnect()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAppid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHost()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getPort()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getMqttVersion()) + FfiConverterOptionalTypeSCIMClientCert.INSTANCE.allocationSize_I7RO_PI(value.getClientCert());
    }

    @Override
    @NonNull
    public ScimConfig read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so these reads consume the buffer in
        // the order write produced: dbDir, uid, ticket, tx, deviceId, appVer, channelId,
        // deviceInfo, connect, appid, host, port, mqttVersion, clientCert. Reordering the
        // constructor parameters without reordering the writes would assign bytes to the wrong
        // fields, often silently, since nine of them are strings.
        return new ScimConfig(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalTypeSCIMClientCert.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull ScimConfig value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This order is the wire layout; it must match the read order above and the term order of
        // the size sum.
        FfiConverterString.INSTANCE.write(value.getDbDir(), buf);
        FfiConverterString.INSTANCE.write(value.getUid(), buf);
        FfiConverterString.INSTANCE.write(value.getTicket(), buf);
        FfiConverterInt.INSTANCE.write(value.getTx(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
        FfiConverterString.INSTANCE.write(value.getAppVer(), buf);
        FfiConverterString.INSTANCE.write(value.getChannelId(), buf);
        FfiConverterString.INSTANCE.write(value.getDeviceInfo(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isConnect(), buf);
        FfiConverterString.INSTANCE.write(value.getAppid(), buf);
        FfiConverterString.INSTANCE.write(value.getHost(), buf);
        FfiConverterInt.INSTANCE.write(value.getPort(), buf);
        FfiConverterInt.INSTANCE.write(value.getMqttVersion(), buf);
        // The client certificate goes last, through the optional wrapper converter rather than the
        // ScimClientCert converter directly.
        FfiConverterOptionalTypeSCIMClientCert.INSTANCE.write(value.getClientCert(), buf);
    }
}

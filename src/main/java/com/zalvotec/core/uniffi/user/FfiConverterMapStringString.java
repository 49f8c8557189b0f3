/*
 * Serializes a map of strings to strings as a four-byte entry count followed by each key and then
 * its value, each encoded by FfiConverterString. read and write are the two halves of that format
 * and must stay in step. allocationSize_I7RO_PI predicts the number of bytes write will need, and
 * the lift and lower entry points pass whole RustBuffers to the shared FfiConverter defaults. The
 * Object overloads cast to Map or RustBuffer.ByValue and delegate to the typed versions.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterMapStringString\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,2520:1\n126#2:2521\n153#2,3:2522\n216#2,2:2525\n*S KotlinDebug\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterMapStringString\n*L\n2345#1:2521\n2345#1:2522,3\n2357#1:2525,2\n*E\n")
public final class FfiConverterMapStringString implements FfiConverter {

    @NonNull
    public static final FfiConverterMapStringString INSTANCE = new FfiConverterMapStringString();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        // Goes through lowerIntoRustBuffer, so lower and lowerIntoRustBuffer produce the same
        // buffer for the same map.
        return lower((Map) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((Map) o);
    }

    public long allocationSize_I7RO_PI(@NonNull Map<String, String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Collection<Long> arrayList = new ArrayList<>(value.size());
        for (Map.Entry<String, String> entry : value.entrySet()) {
            String key = entry.getKey();
            String value2 = entry.getValue();
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            // Each entry adds the key's size plus the value's size, both as FfiConverterString
            // reports them, so an empty map sizes to just the 4 count bytes.
            arrayList.add(ffiConverterString.allocationSize_I7RO_PI(key) + ffiConverterString.allocationSize_I7RO_PI(value2));
        }
        // Four bytes for the entry count, followed by every key and value.
        return 4L + CollectionsKt.sumOfLong(arrayList);
    }

    @Override
    @NonNull
    public Map<String, String> lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public Map<String, String> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, rbuf);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull Map<String, String> map) {
        return lowerIntoRustBuffer(map);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull Map<String, String> map) {
        return FfiConverterBase.BaseDefaults.lowerIntoRustBufferChecked(this, map);
    }

    @Override
    @NonNull
    public Map<String, String> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count comes straight from the buffer and bounds the loop, so a count of 0 yields an
        // empty map.
        int count = buf.getInt();
        Map<String, String> builder = MapsKt.createMapBuilder(count);
        for (int index = 0; index < count; index++) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            // Java evaluates arguments left to right, so the key is read before its value. If a
            // key repeats, the later value overwrites the earlier one and the map ends up with
            // fewer entries than count.
            builder.put(ffiConverterString.read(buf), ffiConverterString.read(buf));
        }
        return MapsKt.build(builder);
    }

    public void write(@NonNull Map<String, String> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is written first because read needs it before any entry. The entries then
        // follow in the map's own iteration order.
        buf.putInt(value.size());
        for (Map.Entry<String, String> entry : value.entrySet()) {
            String key = entry.getKey();
            String value2 = entry.getValue();
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            ffiConverterString.write(key, buf);
            ffiConverterString.write(value2, buf);
        }
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((Map) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer buffer) {
        write((Map) obj, buffer);
    }
}

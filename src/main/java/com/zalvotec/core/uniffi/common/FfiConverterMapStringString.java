/*
 * Encodes a String-to-String map for the native boundary and decodes the same layout, using
 * StringFfiConverter for every key and value. allocationSize_I7RO_PI predicts the encoded size so
 * a buffer can be sized before write fills it, and read must consume exactly what write produced.
 * The Object-typed overrides cast to Map and delegate to the typed versions. RustBuffer handling
 * comes from FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.collections.MapsKt;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

/** A map is written as its entry count followed by each key and value string. */
public final class FfiConverterMapStringString implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterMapStringString INSTANCE = new FfiConverterMapStringString();

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        // An argument that is not a Map fails here with ClassCastException.
        return lower((Map) obj);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Map) obj);
    }

    public long allocationSize_I7RO_PI(@NonNull Map<String, String> value) {
        Collection<Long> arrayList = new ArrayList<>(value.size());
        for (Map.Entry<String, String> entry : value.entrySet()) {
            String key = entry.getKey();
            String value2 = entry.getValue();
            StringFfiConverter stringFfiConverter = StringFfiConverter.INSTANCE;
            arrayList.add(stringFfiConverter.allocationSize_I7RO_PI(key) + stringFfiConverter.allocationSize_I7RO_PI(value2));
        }
        // The 4 bytes cover the int count that write puts first. An empty map therefore needs
        // exactly 4 bytes, and each entry adds the encoded sizes of its key and its value.
        return 4L + CollectionsKt.sumOfLong(arrayList);
    }

    @Override
    @NonNull
    public Map<String, String> lift(@NonNull RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public Map<String, String> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return (Map) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull Map<String, String> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull Map<String, String> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public Map<String, String> read(@NonNull ByteBuffer buf) {
        // The first four bytes give the number of key/value pairs that follow.
        int count = buf.getInt();
        Map<String, String> map = MapsKt.createMapBuilder(count);
        for (int index = 0; index < count; index++) {
            StringFfiConverter stringFfiConverter = StringFfiConverter.INSTANCE;
            // Java evaluates arguments left to right, so the key is read before its value, in the
            // same order write uses. A repeated key keeps the value read last.
            map.put(stringFfiConverter.read(buf), stringFfiConverter.read(buf));
        }
        // build finishes the builder and returns the map, which is read-only.
        return MapsKt.build(map);
    }

    public void write(@NonNull Map<String, String> value, @NonNull ByteBuffer buf) {
        // The size goes first so that read knows how many pairs to expect. Entries are then
        // written in entrySet iteration order.
        buf.putInt(value.size());
        for (Map.Entry<String, String> entry : value.entrySet()) {
            String key = entry.getKey();
            String value2 = entry.getValue();
            StringFfiConverter stringFfiConverter = StringFfiConverter.INSTANCE;
            stringFfiConverter.write(key, buf);
            stringFfiConverter.write(value2, buf);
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
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((Map) obj, byteBuffer);
    }
}

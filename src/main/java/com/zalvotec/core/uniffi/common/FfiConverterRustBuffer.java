/*
 * Narrows the converter contract to values carried in a RustBuffer.ByValue, and supplies static
 * helpers that implementing classes call to route lift and lower through the buffer-based defaults
 * of FfiConverter.
 */
package com.zalvotec.core.uniffi.common;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {

    KotlinType lift(@NonNull RustBuffer.ByValue value);

    @NonNull
    RustBuffer.ByValue lower(KotlinType value);

    /**
     * Static bodies for the interface methods; each takes the implementing converter as $this, so
     * a class implements lift or lower by passing itself here.
     */
    final class DefaultImpls {
        public static <KotlinType> KotlinType lift(@NonNull FfiConverterRustBuffer<KotlinType> $this, @NonNull RustBuffer.ByValue value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // lift is just liftFromRustBuffer; a converter that needs different behaviour must
            // override lift itself rather than change this helper.
            return $this.liftFromRustBuffer(value);
        }

        @NonNull
        public static <KotlinType> RustBuffer.ByValue lower(@NonNull FfiConverterRustBuffer<KotlinType> $this, KotlinType value) {
            return $this.lowerIntoRustBuffer(value);
        }

        public static <KotlinType> KotlinType liftFromRustBuffer(@NonNull FfiConverterRustBuffer<KotlinType> $this, @NonNull RustBuffer.ByValue rbuf) {
            Intrinsics.checkNotNullParameter(rbuf, "rbuf");
            return FfiConverter.DefaultImpls.liftFromRustBuffer($this, rbuf);
        }

        @NonNull
        public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(@NonNull FfiConverterRustBuffer<KotlinType> $this, KotlinType value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer($this, value);
        }
    }
}

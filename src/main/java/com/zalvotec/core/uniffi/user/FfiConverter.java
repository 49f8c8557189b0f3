/*
 * Defines the contract for converters whose values cross the native boundary inside a RustBuffer,
 * along with static helper bodies that the concrete converters call. The public entry points all
 * funnel through FfiConverterDefaults into FfiConverterBase.BaseDefaults. lift and
 * liftFromRustBuffer reach the checked lift, and lower reaches lowerIntoRustBuffer and then the
 * checked lowering.
 */
package com.zalvotec.core.uniffi.user;

import androidx.annotation.NonNull;

/*
 * Converter whose FFI representation is a RustBuffer.
 */
public interface FfiConverter<KotlinType> extends FfiConverterBase<KotlinType, RustBuffer.ByValue> {
    KotlinType liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue);

    @NonNull
    RustBuffer.ByValue lower(KotlinType kotlintype);

    // Declared with the buffer type so that raw implementors' lift(RustBuffer.ByValue) overrides it.
    default KotlinType lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    // Shared method bodies for the implementing converters.
    public static final class FfiConverterDefaults {

        /**
         * Calls back through the converter's own liftFromRustBufferChecked so that an override
         * there is used. Because the parameter is the raw FfiConverter type, the result comes back
         * as Object, hence the unchecked cast.
         */
        @SuppressWarnings("unchecked")
        public static <KotlinType> KotlinType liftFromRustBuffer(@NonNull FfiConverter ffiConverter, @NonNull RustBuffer.ByValue value) {
            return (KotlinType) ffiConverter.liftFromRustBufferChecked(value);
        }

        public static <KotlinType> KotlinType liftFromRustBufferChecked(@NonNull  FfiConverter ffiConverter, @NonNull RustBuffer.ByValue rbuf) {
            return FfiConverterBase.BaseDefaults.liftFromRustBuffer(ffiConverter,rbuf);
        }

        @NonNull
        public static <KotlinType> RustBuffer.ByValue lowerToRustBuffer(@NonNull FfiConverter<KotlinType> ffiConverter, KotlinType value) {
            return ffiConverter.lowerIntoRustBuffer(value);
        }

        @NonNull
        public static <KotlinType> RustBuffer.ByValue lowerIntoRustBufferChecked(@NonNull FfiConverter<KotlinType> ffiConverter, KotlinType value) {
            return FfiConverterBase.BaseDefaults.lowerIntoRustBufferChecked(ffiConverter, value);
        }
    }
}

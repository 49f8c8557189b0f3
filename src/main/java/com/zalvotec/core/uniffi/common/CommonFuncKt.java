/*
 * Runs one asynchronous native call and turns its RustBuffer result into an RVoid for a Kotlin
 * coroutine. funcTtttt gets a future handle from the native library and hands it to
 * CommonApiKt.uniffiRustCallAsync, together with the poll, complete and free helpers and the lift
 * step. Every helper uses the rust_buffer variant of the future functions, which matches the
 * RustBuffer that liftResult decodes.
 */
package com.zalvotec.core.uniffi.common;

import kotlin.coroutines.Continuation;
import unnamed.ExperimentalApi3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class CommonFuncKt {
    @NonNull
    public static final CommonFuncKt INSTANCE = new CommonFuncKt();

    @ExperimentalApi3
    @Nullable
    public static final Object funcTtttt(@NonNull Continuation<? super RVoid> continuation) throws RustFeatNetException {
        // The native function runs at this point to produce the future handle. The lambdas cast
        // their boxed arguments to long before calling the static helpers below.
        return CommonApiKt.uniffiRustCallAsync(UniffiLib.Companion.getLib().uniffi_common_api_fn_func_ttttt_com(),
                (handle, callback, callbackData) -> pollFuture((long) handle, callback, (long) callbackData),
                (handle, status) -> completeFuture((long) handle, status),
                handle -> freeFuture((long) handle),
                value -> liftResult(value),
                RustFeatNetException.ErrorHandler, continuation);
    }

    public static final Unit pollFuture(long handle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.Companion.getLib().ffi_common_api_rust_future_poll_rust_buffer(handle, callback, callbackData);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeFuture(long handle, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getLib().ffi_common_api_rust_future_complete_rust_buffer(handle, status);
    }

    public static final Unit freeFuture(long handle) {
        UniffiLib.Companion.getLib().ffi_common_api_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    public static final RVoid liftResult(RustBuffer.ByValue it) {
        // Decoding is left to RVoidFfiConverter, viewed as an FfiConverterRustBuffer, so that
        // converter defines the buffer layout.
        return (RVoid) ((FfiConverterRustBuffer) RVoidFfiConverter.INSTANCE).lift(it);
    }
}

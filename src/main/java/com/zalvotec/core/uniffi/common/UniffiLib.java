/*
 * Declares, through JNA, the native functions of the common_api library, and loads that library
 * once on first use. Loader.getLib hands out the single instance. loadLib creates it and runs the
 * contract-version and checksum checks before returning it. The future functions come in one group
 * per result type: poll takes a continuation callback and its data, complete returns the result
 * and takes a call status, free and cancel take only the handle. Each rustbuffer function reports
 * through a UniffiRustCallStatus.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {
    /**
     * Companion is the Loader singleton, so UniffiLib.Companion.getLib() and
     * Loader.INSTANCE.getLib() reach the same instance.
     */
    @NonNull
    public static final Loader Companion = Loader.INSTANCE;

    /** Loads the native library lazily, on first access. */
    public static final class Loader {
        public static final Loader INSTANCE = new Loader();
        /**
         * Kotlin's default lazy is synchronized, so loadLib runs at most once even when first
         * calls happen at the same time. If loadLib throws, the next access tries again.
         */
        @NonNull
        public static final Lazy<UniffiLib> lib = LazyKt.lazy(() -> loadLib());

        public static final UniffiLib loadLib() {
            // The name given to Native.load comes from CommonApiKt.findLibraryName. JNA binds each
            // method of this interface by name to the library's exported symbol.
            UniffiLib lib = Native.load(CommonApiKt.findLibraryName("common_api"), UniffiLib.class);
            // The contract version check runs before the checksum check, and both run before the
            // library is returned and cached.
            CommonApiKt.uniffiCheckContractApiVersion(lib);
            CommonApiKt.uniffiCheckApiChecksums(lib);
            return lib;
        }

        @NonNull
        public final UniffiLib getLib() {
            // The first call triggers loading and the checks; later calls return the cached
            // instance.
            return lib.getValue();
        }
    }

    /**
     * There is one cancel function per result type, and each takes only the future handle.
     */
    void ffi_common_api_rust_future_cancel_f32(long handle);

    void ffi_common_api_rust_future_cancel_f64(long handle);

    void ffi_common_api_rust_future_cancel_i16(long handle);

    void ffi_common_api_rust_future_cancel_i32(long handle);

    void ffi_common_api_rust_future_cancel_i64(long handle);

    void ffi_common_api_rust_future_cancel_i8(long handle);

    void ffi_common_api_rust_future_cancel_pointer(long handle);

    void ffi_common_api_rust_future_cancel_rust_buffer(long handle);

    void ffi_common_api_rust_future_cancel_u16(long handle);

    void ffi_common_api_rust_future_cancel_u32(long handle);

    void ffi_common_api_rust_future_cancel_u64(long handle);

    void ffi_common_api_rust_future_cancel_u8(long handle);

    void ffi_common_api_rust_future_cancel_void(long handle);

    /**
     * Each complete function takes a call status and returns the result in the Java type that
     * matches its suffix.
     */
    float ffi_common_api_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_common_api_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_common_api_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_common_api_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_common_api_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_common_api_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_common_api_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_common_api_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unsigned results arrive in signed Java types, so values above the signed maximum look
     * negative: a u16 of 65535 arrives as short -1, and a u8 of 255 as byte -1.
     */
    short ffi_common_api_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_common_api_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_common_api_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_common_api_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_common_api_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * There is one free function per result type; CommonFuncKt.freeFuture uses the rust_buffer
     * variant.
     */
    void ffi_common_api_rust_future_free_f32(long handle);

    void ffi_common_api_rust_future_free_f64(long handle);

    void ffi_common_api_rust_future_free_i16(long handle);

    void ffi_common_api_rust_future_free_i32(long handle);

    void ffi_common_api_rust_future_free_i64(long handle);

    void ffi_common_api_rust_future_free_i8(long handle);

    void ffi_common_api_rust_future_free_pointer(long handle);

    void ffi_common_api_rust_future_free_rust_buffer(long handle);

    void ffi_common_api_rust_future_free_u16(long handle);

    void ffi_common_api_rust_future_free_u32(long handle);

    void ffi_common_api_rust_future_free_u64(long handle);

    void ffi_common_api_rust_future_free_u8(long handle);

    void ffi_common_api_rust_future_free_void(long handle);

    /**
     * Each poll function takes the future handle, a JNA callback and a long of callback data. That
     * long has the same type as the first parameter of the callback's method.
     */
    void ffi_common_api_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_common_api_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * The rustbuffer functions allocate, free, build from ForeignBytes and reserve native buffers.
     * Each takes a call status as its last argument.
     */
    @NonNull
    RustBuffer.ByValue ffi_common_api_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_common_api_rustbuffer_free(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_common_api_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * reserve takes the buffer and a count of additional bytes, and returns a RustBuffer.ByValue.
     */
    @NonNull
    RustBuffer.ByValue ffi_common_api_rustbuffer_reserve(@NonNull RustBuffer.ByValue byValue, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns the contract version as an int. loadLib passes the library to
     * CommonApiKt.uniffiCheckContractApiVersion right after loading it.
     */
    int ffi_common_api_uniffi_contract_version();

    short uniffi_common_api_checksum_func_ttttt_com();

    /**
     * Returns the future handle that funcTtttt passes to uniffiRustCallAsync. The rust_buffer
     * helpers in CommonFuncKt then work on this handle.
     */
    long uniffi_common_api_fn_func_ttttt_com();
}

/*
 * Binds the native secretk_ffi library through JNA and keeps one loaded instance behind a lazily
 * initialized Companion. Each interface method maps by name to a native symbol. The rust_future
 * methods come as cancel, complete, free and poll families with one entry per result type, and the
 * rustbuffer methods manage native byte buffers. Most calls take a UniffiRustCallStatus, which JNA
 * passes by reference and reads back afterward, so its code and error_buf show how the call ended.
 * The library is loaded, version-checked and checksum-checked on the first call to
 * getINSTANCE$platform_megazord_release.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {
    /**
     * Both this field and INSTANCE refer to the same Companion singleton; the native library
     * itself is reached through the Companion's getter.
     */
    Companion Companion = UniffiLib.Companion.$$INSTANCE;

    @NonNull
    public static final Companion INSTANCE = Companion.$$INSTANCE;

    /**
     * Cancel family, chosen by the result-type suffix; it takes only the future handle and no
     * status argument.
     */
    void ffi_secretk_ffi_rust_future_cancel_f32(long handle);

    void ffi_secretk_ffi_rust_future_cancel_f64(long handle);

    void ffi_secretk_ffi_rust_future_cancel_i16(long handle);

    void ffi_secretk_ffi_rust_future_cancel_i32(long handle);

    void ffi_secretk_ffi_rust_future_cancel_i64(long handle);

    void ffi_secretk_ffi_rust_future_cancel_i8(long handle);

    void ffi_secretk_ffi_rust_future_cancel_pointer(long handle);

    void ffi_secretk_ffi_rust_future_cancel_rust_buffer(long handle);

    void ffi_secretk_ffi_rust_future_cancel_u16(long handle);

    void ffi_secretk_ffi_rust_future_cancel_u32(long handle);

    void ffi_secretk_ffi_rust_future_cancel_u64(long handle);

    void ffi_secretk_ffi_rust_future_cancel_u8(long handle);

    void ffi_secretk_ffi_rust_future_cancel_void(long handle);

    /**
     * Complete family: returns the result in the Java type of the same width as the suffix, so
     * unsigned native types travel in signed Java types (u8 as byte, u64 as long). Failures are
     * reported through the status argument, not as exceptions.
     */
    float ffi_secretk_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_secretk_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_secretk_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_secretk_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_secretk_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_secretk_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_secretk_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_secretk_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_secretk_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_secretk_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_secretk_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_secretk_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_secretk_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free family, one per result type; like cancel it takes no status argument, so it has no way
     * to report an error back to Java.
     */
    void ffi_secretk_ffi_rust_future_free_f32(long handle);

    void ffi_secretk_ffi_rust_future_free_f64(long handle);

    void ffi_secretk_ffi_rust_future_free_i16(long handle);

    void ffi_secretk_ffi_rust_future_free_i32(long handle);

    void ffi_secretk_ffi_rust_future_free_i64(long handle);

    void ffi_secretk_ffi_rust_future_free_i8(long handle);

    void ffi_secretk_ffi_rust_future_free_pointer(long handle);

    void ffi_secretk_ffi_rust_future_free_rust_buffer(long handle);

    void ffi_secretk_ffi_rust_future_free_u16(long handle);

    void ffi_secretk_ffi_rust_future_free_u32(long handle);

    void ffi_secretk_ffi_rust_future_free_u64(long handle);

    void ffi_secretk_ffi_rust_future_free_u8(long handle);

    void ffi_secretk_ffi_rust_future_free_void(long handle);

    /**
     * Poll family: callbackData is a plain long of the same type as the data argument that
     * UniffiRustFutureContinuationCallback.callback receives.
     */
    void ffi_secretk_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_secretk_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Buffer helpers: allocate, free, copy ForeignBytes into a new buffer, or reserve additional
     * space; each reports failure through the status struct.
     */
    @NonNull
    RustBuffer.ByValue ffi_secretk_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_secretk_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_secretk_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_secretk_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue byValue, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes no status argument and returns a plain int, which lets it be queried before any other
     * call.
     */
    int ffi_secretk_ffi_uniffi_contract_version();

    public static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        /**
         * kotlin.Lazy runs the loader once on the first getValue and caches the instance; its
         * default mode is synchronized, so concurrent first callers share one load.
         */
        @NonNull
        private static final Lazy<UniffiLib> instanceDelegate = LazyKt.lazy(() -> INSTANCE_delegate$lambda$1());

        private Companion() {
        }

        private static final UniffiLib INSTANCE_delegate$lambda$1() {
            // findLibraryName supplies the name JNA resolves, and the cast holds because
            // Native.load returns a proxy implementing the interface it was given.
            Library load = Native.load(SecretkFfiKt.findLibraryName("secretk_ffi"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(load, "load(...)");
            UniffiLib uniffiLib = (UniffiLib) load;
            // Both checks receive the loaded library before it is returned and cached.
            SecretkFfiKt.uniffiCheckContractApiVersion(uniffiLib);
            SecretkFfiKt.uniffiCheckApiChecksums(uniffiLib);
            return uniffiLib;
        }

        /**
         * The first call triggers the load and checks; later calls return the cached instance.
         */
        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return instanceDelegate.getValue();
        }
    }
}

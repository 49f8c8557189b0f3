/*
 * Binds the persistence_ffi native library through JNA, each method mapping to the native symbol
 * of the same name. The companion loads the library on the first call to
 * getINSTANCE$platform_megazord_release, runs the contract version and checksum checks, and caches
 * the result. The other declarations are future functions keyed by a long handle, RustBuffer
 * helpers, checksum getters, and three entry points that take RustBuffer arguments and report
 * through a UniffiRustCallStatus.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {
    @NonNull
    public static final Companion companion = Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nPersistenceFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersistenceFfi.kt\ncom/wodi/sdk/uniffi/persistence/UniffiLib$Companion\n+ 2 PersistenceFfi.kt\ncom/wodi/sdk/uniffi/persistence/PersistenceFfiKt\n*L\n1#1,991:1\n363#2:992\n*S KotlinDebug\n*F\n+ 1 PersistenceFfi.kt\ncom/wodi/sdk/uniffi/persistence/UniffiLib$Companion\n*L\n706#1:992\n*E\n")
    public final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Kotlin's lazy initializes under synchronization by default, so concurrent first callers
         * load the library once; if the loader throws, the next access runs it again.
         */
        @NonNull
        private static final Lazy<UniffiLib> INSTANCE$delegate;

        private Companion() {
        }

        static {
            final String libraryName = "persistence_ffi";
            // Loads the native library on first use and verifies its contract version and checksums
            INSTANCE$delegate = LazyKt.lazy(() -> {
                // Native.load throws UnsatisfiedLinkError when no library matches the resolved
                // name; because loading is deferred, that surfaces on first use, not at class
                // initialization.
                UniffiLib lib = (UniffiLib) Native.load(PersistenceFfiKt.findLibraryName(libraryName), UniffiLib.class);
                Intrinsics.checkNotNullExpressionValue(lib, "load(...)");
                UniffiLib uniffiLib = lib;
                // Both checks run before the instance is returned, so callers never receive a
                // library that skipped them.
                PersistenceFfiKt.uniffiCheckContractApiVersion(uniffiLib);
                PersistenceFfiKt.uniffiCheckApiChecksums(uniffiLib);
                return uniffiLib;
            });
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // Later calls return the cached instance without reloading or rechecking.
            return INSTANCE$delegate.getValue();
        }
    }

    /**
     * Cancel, complete, free and poll each come in thirteen variants, one per return type; the
     * handle is a plain long, so nothing on the Java side ties a handle to the variant it was made
     * for.
     */
    void ffi_persistence_ffi_rust_future_cancel_f32(long handle);

    void ffi_persistence_ffi_rust_future_cancel_f64(long handle);

    void ffi_persistence_ffi_rust_future_cancel_i16(long handle);

    void ffi_persistence_ffi_rust_future_cancel_i32(long handle);

    void ffi_persistence_ffi_rust_future_cancel_i64(long handle);

    void ffi_persistence_ffi_rust_future_cancel_i8(long handle);

    void ffi_persistence_ffi_rust_future_cancel_pointer(long handle);

    void ffi_persistence_ffi_rust_future_cancel_rust_buffer(long handle);

    void ffi_persistence_ffi_rust_future_cancel_u16(long handle);

    void ffi_persistence_ffi_rust_future_cancel_u32(long handle);

    void ffi_persistence_ffi_rust_future_cancel_u64(long handle);

    void ffi_persistence_ffi_rust_future_cancel_u8(long handle);

    void ffi_persistence_ffi_rust_future_cancel_void(long handle);

    /**
     * Complete functions return the result directly and report failure through the status
     * argument, which JNA passes by pointer since the plain class, not ByValue, is declared.
     */
    float ffi_persistence_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_persistence_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_persistence_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_persistence_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_persistence_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_persistence_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_persistence_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_persistence_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unsigned results share the signed Java type of equal width, so a u16 of 65535 arrives as -1.
     */
    short ffi_persistence_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_persistence_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_persistence_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_persistence_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_persistence_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free functions return nothing and take no status, so release cannot report failure.
     */
    void ffi_persistence_ffi_rust_future_free_f32(long handle);

    void ffi_persistence_ffi_rust_future_free_f64(long handle);

    void ffi_persistence_ffi_rust_future_free_i16(long handle);

    void ffi_persistence_ffi_rust_future_free_i32(long handle);

    void ffi_persistence_ffi_rust_future_free_i64(long handle);

    void ffi_persistence_ffi_rust_future_free_i8(long handle);

    void ffi_persistence_ffi_rust_future_free_pointer(long handle);

    void ffi_persistence_ffi_rust_future_free_rust_buffer(long handle);

    void ffi_persistence_ffi_rust_future_free_u16(long handle);

    void ffi_persistence_ffi_rust_future_free_u32(long handle);

    void ffi_persistence_ffi_rust_future_free_u64(long handle);

    void ffi_persistence_ffi_rust_future_free_u8(long handle);

    void ffi_persistence_ffi_rust_future_free_void(long handle);

    /**
     * The callback object must stay strongly referenced while native code may still call it, since
     * JNA drops the native stub once the Java object is garbage collected; data is a long,
     * matching the first parameter of the callback method.
     */
    void ffi_persistence_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_persistence_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    /**
     * Buffer helpers report errors through the status: alloc takes a size, from_bytes builds a
     * buffer from a ForeignBytes struct, and free takes the buffer by value.
     */
    @NonNull
    RustBuffer.ByValue ffi_persistence_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_persistence_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_persistence_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The argument is passed by value, so reserve cannot change the caller's struct; use the
     * returned buffer.
     */
    @NonNull
    RustBuffer.ByValue ffi_persistence_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue byValue, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes no status argument, and uniffiCheckContractApiVersion reads it during loading.
     */
    int ffi_persistence_ffi_uniffi_contract_version();

    /**
     * There is one short checksum per exported function below, read by uniffiCheckApiChecksums
     * during loading.
     */
    short uniffi_persistence_ffi_checksum_func_app_info_get_string();

    short uniffi_persistence_ffi_checksum_func_app_info_set_string();

    short uniffi_persistence_ffi_checksum_func_storage_persistence_init();

    /**
     * Two buffers go in by value and a result buffer comes out, with errors in the status.
     */
    @NonNull
    RustBuffer.ByValue uniffi_persistence_ffi_fn_func_app_info_get_string(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Same arguments as the getter but no return value, so only the status shows the outcome.
     */
    void uniffi_persistence_ffi_fn_func_app_info_set_string(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_persistence_ffi_fn_func_storage_persistence_init(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}

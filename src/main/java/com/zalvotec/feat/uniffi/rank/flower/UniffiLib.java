/*
 * Declares the native functions of the interface_rank_flower library as JNA interface methods,
 * each bound by name to a symbol in the loaded library. The calls fall into groups: request
 * functions that take a serialized request and return a long; poll, complete, cancel and free
 * functions for each result type, all keyed by that long; buffer management helpers; and version
 * and checksum queries. The Companion loads the library lazily, and getINSTANCE hands out the
 * single loaded instance.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

public interface UniffiLib extends Library {

    /**
     * Both static fields refer to the same Companion singleton, so either one reaches the same
     * lazily loaded library.
     */
    @NonNull
    public static final Companion companion = Companion.$$INSTANCE;
    Companion Companion_2 = Companion.$$INSTANCE;

    /**
     * The cancel functions take one of the long values returned by the request functions; there is
     * one per result type, and the suffix must match the type the request produces.
     */
    void ffi_interface_rank_flower_rust_future_cancel_f32(long port);

    void ffi_interface_rank_flower_rust_future_cancel_f64(long port);

    void ffi_interface_rank_flower_rust_future_cancel_i16(long port);

    void ffi_interface_rank_flower_rust_future_cancel_i32(long port);

    void ffi_interface_rank_flower_rust_future_cancel_i64(long port);

    void ffi_interface_rank_flower_rust_future_cancel_i8(long port);

    void ffi_interface_rank_flower_rust_future_cancel_pointer(long port);

    void ffi_interface_rank_flower_rust_future_cancel_rust_buffer(long port);

    void ffi_interface_rank_flower_rust_future_cancel_u16(long port);

    void ffi_interface_rank_flower_rust_future_cancel_u32(long port);

    void ffi_interface_rank_flower_rust_future_cancel_u64(long port);

    void ffi_interface_rank_flower_rust_future_cancel_u8(long port);

    void ffi_interface_rank_flower_rust_future_cancel_void(long port);

    /**
     * Because UniffiRustCallStatus is passed here as a plain Structure rather than ByValue, JNA
     * passes a pointer to it and reads the native side's writes back into the Java object once the
     * call returns.
     */
    float ffi_interface_rank_flower_rust_future_complete_f32(long port, @NonNull UniffiRustCallStatus status);

    double ffi_interface_rank_flower_rust_future_complete_f64(long port, @NonNull UniffiRustCallStatus status);

    short ffi_interface_rank_flower_rust_future_complete_i16(long port, @NonNull UniffiRustCallStatus status);

    int ffi_interface_rank_flower_rust_future_complete_i32(long port, @NonNull UniffiRustCallStatus status);

    long ffi_interface_rank_flower_rust_future_complete_i64(long port, @NonNull UniffiRustCallStatus status);

    byte ffi_interface_rank_flower_rust_future_complete_i8(long port, @NonNull UniffiRustCallStatus status);

    @NonNull
    Pointer ffi_interface_rank_flower_rust_future_complete_pointer(long port, @NonNull UniffiRustCallStatus status);

    @NonNull
    RustBuffer.ByValue ffi_interface_rank_flower_rust_future_complete_rust_buffer(long port, @NonNull UniffiRustCallStatus status);

    /**
     * Java has no unsigned types, so u8, u16, u32 and u64 results come back in byte, short, int
     * and long; for example a u8 of 200 reads as the byte -56 and has to be widened with a mask to
     * recover 200.
     */
    short ffi_interface_rank_flower_rust_future_complete_u16(long port, @NonNull UniffiRustCallStatus status);

    int ffi_interface_rank_flower_rust_future_complete_u32(long port, @NonNull UniffiRustCallStatus status);

    long ffi_interface_rank_flower_rust_future_complete_u64(long port, @NonNull UniffiRustCallStatus status);

    byte ffi_interface_rank_flower_rust_future_complete_u8(long port, @NonNull UniffiRustCallStatus status);

    void ffi_interface_rank_flower_rust_future_complete_void(long port, @NonNull UniffiRustCallStatus status);

    /**
     * The free functions release native state for a given long value, after which that value
     * should not be passed to poll, complete or cancel again.
     */
    void ffi_interface_rank_flower_rust_future_free_f32(long port);

    void ffi_interface_rank_flower_rust_future_free_f64(long port);

    void ffi_interface_rank_flower_rust_future_free_i16(long port);

    void ffi_interface_rank_flower_rust_future_free_i32(long port);

    void ffi_interface_rank_flower_rust_future_free_i64(long port);

    void ffi_interface_rank_flower_rust_future_free_i8(long port);

    void ffi_interface_rank_flower_rust_future_free_pointer(long port);

    void ffi_interface_rank_flower_rust_future_free_rust_buffer(long port);

    void ffi_interface_rank_flower_rust_future_free_u16(long port);

    void ffi_interface_rank_flower_rust_future_free_u32(long port);

    void ffi_interface_rank_flower_rust_future_free_u64(long port);

    void ffi_interface_rank_flower_rust_future_free_u8(long port);

    void ffi_interface_rank_flower_rust_future_free_void(long port);

    /**
     * The callback receives a long data value and a byte poll result; the shown callback
     * implementation treats data as a key into the continuation handle map, so the handle passed
     * here should be such a key.
     */
    void ffi_interface_rank_flower_rust_future_poll_f32(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_f64(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_i16(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_i32(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_i64(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_i8(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_pointer(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_rust_buffer(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_u16(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_u32(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_u64(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_u8(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    void ffi_interface_rank_flower_rust_future_poll_void(long port, @NonNull UniffiRustFutureContinuationCallback callback, long handle);

    /**
     * Asks the native side for a buffer of the given size, and out_status reports whether that
     * succeeded.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_rank_flower_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus out_status);

    /**
     * Hands a buffer back to the native side to be released.
     */
    void ffi_interface_rank_flower_rustbuffer_free(@NonNull RustBuffer.ByValue buf, @NonNull UniffiRustCallStatus out_status);

    /**
     * Builds a native-owned buffer from foreign bytes passed by value.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_rank_flower_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus out_status);

    /**
     * Returns a buffer with room for at least additional more bytes; the result is used in place
     * of the buffer passed in.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_rank_flower_rustbuffer_reserve(@NonNull RustBuffer.ByValue buf, long additional, @NonNull UniffiRustCallStatus out_status);

    /**
     * Takes no status argument; the lazy loader passes the library to
     * uniffiCheckContractApiVersion straight after loading it.
     */
    int ffi_interface_rank_flower_uniffi_contract_version();

    /**
     * Each checksum function returns a 16-bit value tied to one exported function; the loader
     * calls uniffiCheckApiChecksums on the library before handing it out.
     */
    short uniffi_interface_rank_flower_checksum_func_get_rank_tab_config();

    short uniffi_interface_rank_flower_checksum_func_rank_intimacy_day();

    short uniffi_interface_rank_flower_checksum_func_rank_intimacy_last_week();

    short uniffi_interface_rank_flower_checksum_func_rank_intimacy_yesterday();

    short uniffi_interface_rank_flower_checksum_func_rank_rose_day_history();

    short uniffi_interface_rank_flower_checksum_func_rank_rose_week_history();

    /**
     * Each request function takes a request serialized into a buffer passed by value and returns a
     * long, which the poll, complete, cancel and free families take as their first argument.
     */
    long uniffi_interface_rank_flower_fn_func_get_rank_tab_config(@NonNull RustBuffer.ByValue request);

    long uniffi_interface_rank_flower_fn_func_rank_intimacy_day(@NonNull RustBuffer.ByValue request);

    long uniffi_interface_rank_flower_fn_func_rank_intimacy_last_week(@NonNull RustBuffer.ByValue request);

    long uniffi_interface_rank_flower_fn_func_rank_intimacy_yesterday(@NonNull RustBuffer.ByValue request);

    /**
     * The two history functions take an extra int type argument as well as the request buffer.
     */
    long uniffi_interface_rank_flower_fn_func_rank_rose_day_history(@NonNull RustBuffer.ByValue request, int type);

    long uniffi_interface_rank_flower_fn_func_rank_rose_week_history(@NonNull RustBuffer.ByValue request, int type);

    @SourceDebugExtension("SMAP\nInterfaceRankFlower.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceRankFlower.kt\ncom/wodi/feat/uniffi/rank/flower/UniffiLib$Companion\n+ 2 InterfaceRankFlower.kt\ncom/wodi/feat/uniffi/rank/flower/InterfaceRankFlowerKt\n*L\n1#1,1333:1\n370#2:1334\n*S KotlinDebug\n*F\n+ 1 InterfaceRankFlower.kt\ncom/wodi/feat/uniffi/rank/flower/UniffiLib$Companion\n*L\n719#1:1334\n*E\n")
    public final class Companion {
        /**
         * A single Companion instance is created when the class is initialized, and both static
         * fields of the interface point to it.
         */
        static final Companion $$INSTANCE = new Companion();

        // Loads the native library on first use and verifies its contract version and checksums.
        @NonNull
        private static final Lazy<UniffiLib> libLazy = LazyKt.lazy(() -> {
            // The library name comes from findLibraryName, and Native.load builds a proxy whose
            // method calls are routed to the native symbols of the same names.
            Library objectLiteralLoad = Native.load(InterfaceRankFlowerKt.findLibraryName("interface_rank_flower"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(objectLiteralLoad, "load(...)");
            UniffiLib lib = (UniffiLib) objectLiteralLoad;
            // The version check runs before the checksum check, and both run before the lambda
            // returns, so a library that fails either one is never returned.
            InterfaceRankFlowerKt.uniffiCheckContractApiVersion(lib);
            InterfaceRankFlowerKt.uniffiCheckApiChecksums(lib);
            return lib;
        });

        private Companion() {
        }

        /**
         * Kotlin's lazy defaults to synchronized initialization, so the first call loads the
         * library once even when several threads race, and later calls return the cached instance.
         */
        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return libLazy.getValue();
        }
    }
}

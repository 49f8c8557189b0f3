/*
 * JNA binding to the native "network_ffi" library, where each method maps to an exported native
 * symbol of the same name. The Companion loads the library lazily, and before handing it out it
 * checks the contract version and the checksums and registers the error-handler vtable. The
 * rustbuffer functions manage native byte buffers. The rust_future functions, one set per result
 * type, drive asynchronous native work through a handle. The checksum functions are read at load
 * time, and the fn_func functions are the callable API, each taking a UniffiRustCallStatus that
 * the native side fills in.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

// The Companion is used to load the library
public interface UniffiLib extends Library {
    /**
     * All three constants name the same Companion singleton, so any of them can be used to reach
     * the loader.
     */
    Companion Companion = UniffiLib.Companion.INSTANCE;
    Companion Companion_2 = UniffiLib.Companion.INSTANCE;
    @NonNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    /**
     * Returns the contract version built into the native library; uniffiCheckContractApiVersion
     * reads it right after loading.
     */
    public int ffi_network_ffi_uniffi_contract_version();

    /**
     * Asks the native side for a buffer of size bytes; a failure is reported through the status
     * argument rather than by a Java exception.
     */
    @NonNull
    public RustBuffer.ByValue ffi_network_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Builds a native-side RustBuffer from the bytes described by the ForeignBytes struct passed
     * by value.
     */
    @NonNull
    public RustBuffer.ByValue ffi_network_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Hands a buffer back to the native side for release, so the same buffer should not be used or
     * passed here again.
     */
    public void ffi_network_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a buffer with room for at least additional more bytes; callers keep the returned
     * struct, because it replaces the one passed in.
     */
    @NonNull
    public RustBuffer.ByValue ffi_network_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Each future set is driven the same way: poll registers the continuation callback, which
     * later gets callbackData and a poll result; complete reads the value and fills the status;
     * free releases the handle; cancel abandons the work.
     */
    public void ffi_network_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_u8(long handle);

    public void ffi_network_ffi_rust_future_free_u8(long handle);

    /**
     * Unsigned 8-bit results arrive in a signed Java byte, so a native 200 reads here as -56, and
     * callers must mask with 0xFF to recover it.
     */
    public byte ffi_network_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_i8(long handle);

    public void ffi_network_ffi_rust_future_free_i8(long handle);

    public byte ffi_network_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_u16(long handle);

    public void ffi_network_ffi_rust_future_free_u16(long handle);

    /**
     * Unsigned 16-bit results arrive in a signed short, so 40000 reads as -25536 unless masked
     * with 0xFFFF.
     */
    public short ffi_network_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_i16(long handle);

    public void ffi_network_ffi_rust_future_free_i16(long handle);

    public short ffi_network_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_u32(long handle);

    public void ffi_network_ffi_rust_future_free_u32(long handle);

    /**
     * Unsigned 32-bit results share the signed int type, so values above 2147483647 read as
     * negative.
     */
    public int ffi_network_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_i32(long handle);

    public void ffi_network_ffi_rust_future_free_i32(long handle);

    public int ffi_network_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_u64(long handle);

    public void ffi_network_ffi_rust_future_free_u64(long handle);

    /**
     * Unsigned 64-bit results share the signed long type, so values above Long.MAX_VALUE read as
     * negative.
     */
    public long ffi_network_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_i64(long handle);

    public void ffi_network_ffi_rust_future_free_i64(long handle);

    public long ffi_network_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_f32(long handle);

    public void ffi_network_ffi_rust_future_free_f32(long handle);

    public float ffi_network_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_f64(long handle);

    public void ffi_network_ffi_rust_future_free_f64(long handle);

    public double ffi_network_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_rust_buffer(long handle);

    public void ffi_network_ffi_rust_future_free_rust_buffer(long handle);

    /**
     * The returned buffer holds serialized data that the caller must lift and then free.
     */
    @NonNull
    public RustBuffer.ByValue ffi_network_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_pointer(long handle);

    public void ffi_network_ffi_rust_future_free_pointer(long handle);

    @NonNull
    public Pointer ffi_network_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void ffi_network_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public void ffi_network_ffi_rust_future_cancel_void(long handle);

    public void ffi_network_ffi_rust_future_free_void(long handle);

    /**
     * A void future yields no value; completing it only reports success or failure through the
     * status.
     */
    public void ffi_network_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Each checksum function returns a 16-bit value for one exported function, and
     * uniffiCheckApiChecksums reads these during loading.
     */
    public short uniffi_network_ffi_checksum_func_catch_one_fish();

    public short uniffi_network_ffi_checksum_func_change_network_type();

    public short uniffi_network_ffi_checksum_func_check_online_timestamp();

    public short uniffi_network_ffi_checksum_func_check_online_version();

    public short uniffi_network_ffi_checksum_func_clear();

    public short uniffi_network_ffi_checksum_func_reg_http_service();

    public short uniffi_network_ffi_checksum_func_register_net_error_handler();

    public short uniffi_network_ffi_checksum_func_set_fishnet();

    public short uniffi_network_ffi_checksum_func_sync_send_http();

    /**
     * Checksum for the callback-interface method that the native side invokes through the vtable.
     */
    public short uniffi_network_ffi_checksum_method_networkerrorhandlerffi_handler_error_for_rust_request();

    /**
     * Takes two serialized buffers and returns a serialized buffer; errors come back through the
     * status, not the return value.
     */
    @NonNull
    public RustBuffer.ByValue uniffi_network_ffi_fn_func_catch_one_fish(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The network type travels as a single byte.
     */
    public void uniffi_network_ffi_fn_func_change_network_type(byte networkType, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    public RustBuffer.ByValue uniffi_network_ffi_fn_func_check_online_timestamp(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    public RustBuffer.ByValue uniffi_network_ffi_fn_func_check_online_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void uniffi_network_ffi_fn_func_clear(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void uniffi_network_ffi_fn_func_reg_http_service(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void uniffi_network_ffi_fn_func_register_net_error_handler(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    public void uniffi_network_ffi_fn_func_set_fishnet(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    public RustBuffer.ByValue uniffi_network_ffi_fn_func_sync_send_http(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Passes the vtable of Java callbacks to the native side; register calls this once, during
     * library loading.
     */
    public void uniffi_network_ffi_fn_init_callback_vtable_networkerrorhandlerffi(@NonNull UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi uniffiVTableCallbackInterfaceNetworkErrorHandlerFfi);

    /* compiled from: NetworkFfi.kt */
    @SourceDebugExtension("SMAP\nNetworkFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/UniffiLib$Companion\n+ 2 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfiKt\n*L\n1#1,1783:1\n363#2:1784\n*S KotlinDebug\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/UniffiLib$Companion\n*L\n739#1:1784\n*E\n")
    public static final class Companion {
        // Loads the native library on first use, then checks its contract version and checksums
        @NonNull
        private static final Lazy<UniffiLib> instance = LazyKt.lazy(() -> {
            // findLibraryName resolves the platform-specific file name for "network_ffi" before
            // JNA binds the interface.
            UniffiLib lib = Native.load(NetworkFfiKt.findLibraryName("network_ffi"), UniffiLib.class);
            // The version check runs before any other call, so a mismatched library is rejected
            // before its functions are used.
            NetworkFfiKt.uniffiCheckContractApiVersion(lib);
            NetworkFfiKt.uniffiCheckApiChecksums(lib);
            // Registering the vtable here means the native side can call back into Java as soon as
            // the instance is returned.
            uniffiCallbackInterfaceNetworkErrorHandlerFFI.INSTANCE.register$platform_megazord_release(lib);
            return lib;
        });
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // The first call triggers the load. Kotlin's default lazy is synchronized, so
            // concurrent first callers share one load.
            return instance.getValue();
        }
    }
}

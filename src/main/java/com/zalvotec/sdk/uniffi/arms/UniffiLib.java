/*
 * Binds the native arms_ffi library through JNA and exposes it as one lazily created instance. The
 * methods fall into families: future cancel, complete, free and poll calls for each return type;
 * buffer allocation, copying, growth and release; contract-version and checksum queries; and the
 * library's own functions plus vtable registration. The first call to getINSTANCE loads the
 * library, checks the contract version and the checksums, and registers the device callback
 * interface before returning it. Later calls return the same instance.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;

/**
 * JNA matches each method to the native symbol of the same name, so renaming a method breaks the
 * binding.
 */
public interface UniffiLib extends Library {
    /**
     * Holds the companion singleton, not the library; the library comes from its getINSTANCE
     * method.
     */
    Companion Companion = UniffiLib.Companion.$$INSTANCE;

    /**
     * Cancel functions, one per future result type, each taking only the future's handle.
     */
    void ffi_arms_ffi_rust_future_cancel_f32(long handle);

    void ffi_arms_ffi_rust_future_cancel_f64(long handle);

    void ffi_arms_ffi_rust_future_cancel_i16(long handle);

    void ffi_arms_ffi_rust_future_cancel_i32(long handle);

    void ffi_arms_ffi_rust_future_cancel_i64(long handle);

    void ffi_arms_ffi_rust_future_cancel_i8(long handle);

    void ffi_arms_ffi_rust_future_cancel_pointer(long handle);

    void ffi_arms_ffi_rust_future_cancel_rust_buffer(long handle);

    void ffi_arms_ffi_rust_future_cancel_u16(long handle);

    void ffi_arms_ffi_rust_future_cancel_u32(long handle);

    void ffi_arms_ffi_rust_future_cancel_u64(long handle);

    void ffi_arms_ffi_rust_future_cancel_u8(long handle);

    void ffi_arms_ffi_rust_future_cancel_void(long handle);

    /**
     * Complete functions return the future's result and report failure through the status struct
     * the caller passes in.
     */
    float ffi_arms_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus status);

    double ffi_arms_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus status);

    short ffi_arms_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus status);

    int ffi_arms_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus status);

    long ffi_arms_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus status);

    byte ffi_arms_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus status);

    @NonNull
    Pointer ffi_arms_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus status);

    @NonNull
    RustBuffer.ByValue ffi_arms_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus status);

    short ffi_arms_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus status);

    int ffi_arms_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus status);

    long ffi_arms_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus status);

    byte ffi_arms_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus status);

    void ffi_arms_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus status);

    /**
     * Free functions release the native future for a handle.
     */
    void ffi_arms_ffi_rust_future_free_f32(long handle);

    void ffi_arms_ffi_rust_future_free_f64(long handle);

    void ffi_arms_ffi_rust_future_free_i16(long handle);

    void ffi_arms_ffi_rust_future_free_i32(long handle);

    void ffi_arms_ffi_rust_future_free_i64(long handle);

    void ffi_arms_ffi_rust_future_free_i8(long handle);

    void ffi_arms_ffi_rust_future_free_pointer(long handle);

    void ffi_arms_ffi_rust_future_free_rust_buffer(long handle);

    void ffi_arms_ffi_rust_future_free_u16(long handle);

    void ffi_arms_ffi_rust_future_free_u32(long handle);

    void ffi_arms_ffi_rust_future_free_u64(long handle);

    void ffi_arms_ffi_rust_future_free_u8(long handle);

    void ffi_arms_ffi_rust_future_free_void(long handle);

    /**
     * Poll functions take a callback and callbackData; the callback receives that data back along
     * with a poll result byte.
     */
    void ffi_arms_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_arms_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    /**
     * Buffer functions allocate, release, copy from foreign bytes and reserve extra capacity, each
     * reporting through a call status.
     */
    @NonNull
    RustBuffer.ByValue ffi_arms_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus status);

    void ffi_arms_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue buf, @NonNull UniffiRustCallStatus status);

    @NonNull
    RustBuffer.ByValue ffi_arms_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus status);

    @NonNull
    RustBuffer.ByValue ffi_arms_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue buf, long slen, @NonNull UniffiRustCallStatus status);

    /**
     * Read during loading to confirm the native contract version matches what this binding
     * expects.
     */
    int ffi_arms_ffi_uniffi_contract_version();

    /**
     * Checksum functions that uniffiCheckApiChecksums queries during loading.
     */
    short uniffi_arms_ffi_checksum_func_init_arms();

    short uniffi_arms_ffi_checksum_func_test_native_thread();

    short uniffi_arms_ffi_checksum_method_armsdeviceffi_free_disk_space_in_bytes();

    short uniffi_arms_ffi_checksum_method_armsdeviceffi_local_log_store_dir_path();

    /**
     * Takes the device as a long, which fits a handle such as those issued by UniffiHandleMap,
     * plus the config in a buffer.
     */
    void uniffi_arms_ffi_fn_func_init_arms(long device, @NonNull RustBuffer.ByValue config, @NonNull UniffiRustCallStatus status);

    void uniffi_arms_ffi_fn_func_test_native_thread(@NonNull UniffiRustCallStatus status);

    /**
     * Passes the device callback table to native code.
     */
    void uniffi_arms_ffi_fn_init_callback_vtable_armsdeviceffi(@NonNull UniffiVTableCallbackInterfaceArmsDeviceFfi vtable);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        @NonNull
        private static final Lazy<UniffiLib> INSTANCE$delegate = LazyKt.lazy(() -> INSTANCE_delegate$lambda$1());

        private Companion() {}

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return INSTANCE$delegate.getValue();
        }

        private static final UniffiLib INSTANCE_delegate$lambda$1() {
            // The name passes through findLibraryName before JNA loads it.
            UniffiLib lib = Native.load(ArmsFfiKt.findLibraryName("arms_ffi"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(lib, "load(...)");
            final UniffiLib uniffiLib = (UniffiLib) lib;
            // Checks run before registration and before the instance is returned, so a mismatched
            // library fails at load time instead of on a later call.
            ArmsFfiKt.uniffiCheckContractApiVersion(uniffiLib);
            ArmsFfiKt.uniffiCheckApiChecksums(uniffiLib);
            // Registers the device callback interface with the loaded library before any caller
            // receives it.
            uniffiCallbackInterfaceArmsDeviceFFI.INSTANCE.register$platform_megazord_release(uniffiLib);
            return uniffiLib;
        }
    }

    /**
     * Refers to the same companion singleton as Companion, not to the loaded library.
     */
    @NonNull
    Companion INSTANCE = Companion.$$INSTANCE;
}

/*
 * Declares the native functions of the polaris_ffi library as a JNA Library interface, and
 * Companion holds the lazily loaded instance. The methods come in families: per-type future
 * functions on a long handle (cancel, complete, free, poll), RustBuffer management, a contract
 * version and checksum getters, exported functions, and two vtable initializers. Parameters of
 * type UniffiRustCallStatus, rather than its ByValue subclass, go by reference, so native code can
 * write code and error_buf into the caller's struct. getINSTANCE$platform_megazord_release hands
 * out the library only after the load, both checks and both callback registrations have returned.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;

/**
 * JNA binds each method to the exported native symbol of the same name, so renaming a method or
 * changing its parameter or return types breaks the binding or the call.
 */
public interface UniffiLib extends Library {
    @NonNull
    Companion Companion = new Companion();
    Companion Companion_2 = Companion;

    /**
     * There is one cancel function per result type, each taking only the future's handle, and each
     * suffix matches that of the complete_ function returning that type.
     */
    void ffi_polaris_ffi_rust_future_cancel_f32(long handle);

    void ffi_polaris_ffi_rust_future_cancel_f64(long handle);

    void ffi_polaris_ffi_rust_future_cancel_i16(long handle);

    void ffi_polaris_ffi_rust_future_cancel_i32(long handle);

    void ffi_polaris_ffi_rust_future_cancel_i64(long handle);

    void ffi_polaris_ffi_rust_future_cancel_i8(long handle);

    void ffi_polaris_ffi_rust_future_cancel_pointer(long handle);

    void ffi_polaris_ffi_rust_future_cancel_rust_buffer(long handle);

    void ffi_polaris_ffi_rust_future_cancel_u16(long handle);

    void ffi_polaris_ffi_rust_future_cancel_u32(long handle);

    void ffi_polaris_ffi_rust_future_cancel_u64(long handle);

    void ffi_polaris_ffi_rust_future_cancel_u8(long handle);

    void ffi_polaris_ffi_rust_future_cancel_void(long handle);

    float ffi_polaris_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_polaris_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_polaris_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_polaris_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_polaris_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_polaris_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_polaris_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_polaris_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Java has no unsigned types, so u16 arrives in a short, u32 in an int and u64 in a long: a
     * u16 of 65535 reads as -1, and (s & 0xFFFF) gives 65535 back.
     */
    short ffi_polaris_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_polaris_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_polaris_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_polaris_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * There is no return value, so the only result is what lands in the status struct.
     */
    void ffi_polaris_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_polaris_ffi_rust_future_free_f32(long handle);

    void ffi_polaris_ffi_rust_future_free_f64(long handle);

    void ffi_polaris_ffi_rust_future_free_i16(long handle);

    void ffi_polaris_ffi_rust_future_free_i32(long handle);

    void ffi_polaris_ffi_rust_future_free_i64(long handle);

    void ffi_polaris_ffi_rust_future_free_i8(long handle);

    void ffi_polaris_ffi_rust_future_free_pointer(long handle);

    void ffi_polaris_ffi_rust_future_free_rust_buffer(long handle);

    void ffi_polaris_ffi_rust_future_free_u16(long handle);

    void ffi_polaris_ffi_rust_future_free_u32(long handle);

    void ffi_polaris_ffi_rust_future_free_u64(long handle);

    void ffi_polaris_ffi_rust_future_free_u8(long handle);

    void ffi_polaris_ffi_rust_future_free_void(long handle);

    /**
     * JNA turns the callback object into a native function pointer, so the Java object must stay
     * strongly reachable while native code may still call it; otherwise it can be collected and
     * the pointer left invalid.
     */
    void ffi_polaris_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    void ffi_polaris_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data);

    @NonNull
    RustBuffer.ByValue ffi_polaris_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_polaris_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * ForeignBytes goes in by value, so its fields are copied into the call, and a new RustBuffer
     * comes back by value.
     */
    @NonNull
    RustBuffer.ByValue ffi_polaris_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Because the buffer goes in by value, any change native code makes is seen only through the
     * returned struct, not through the argument.
     */
    @NonNull
    RustBuffer.ByValue ffi_polaris_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This takes no status struct, so unlike the rustbuffer calls it cannot report an error
     * through one.
     */
    int ffi_polaris_ffi_uniffi_contract_version();

    /**
     * Each checksum getter takes no arguments and returns a short, and seven of them share their
     * names with the fn_func functions below.
     */
    short uniffi_polaris_ffi_checksum_func_async_message_arrive();

    short uniffi_polaris_ffi_checksum_func_async_message_call();

    short uniffi_polaris_ffi_checksum_func_init_ipc_channel();

    short uniffi_polaris_ffi_checksum_func_on_remote_binder();

    short uniffi_polaris_ffi_checksum_func_on_remote_destroy();

    short uniffi_polaris_ffi_checksum_func_on_self_create();

    short uniffi_polaris_ffi_checksum_func_sync_message_arrive();

    short uniffi_polaris_ffi_checksum_method_asynccall_call();

    short uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_async_bridge();

    short uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_async_r_bridge();

    short uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_broadcast_async_bridge();

    short uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_ping_relate_process();

    short uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_sync_bridge();

    /**
     * The fn_func functions take their arguments as RustBuffer structs by value or as long
     * handles, plus a status struct by reference.
     */
    void uniffi_polaris_ffi_fn_func_async_message_arrive(@NonNull RustBuffer.ByValue buffer, @NonNull RustBuffer.ByValue buffer2, @NonNull RustBuffer.ByValue buffer3, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_polaris_ffi_fn_func_async_message_call(@NonNull RustBuffer.ByValue buffer, long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_polaris_ffi_fn_func_init_ipc_channel(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_polaris_ffi_fn_func_on_remote_binder(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_polaris_ffi_fn_func_on_remote_destroy(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_polaris_ffi_fn_func_on_self_create(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This is the only fn_func function with a result, which comes back as a RustBuffer by value.
     */
    @NonNull
    RustBuffer.ByValue uniffi_polaris_ffi_fn_func_sync_message_arrive(@NonNull RustBuffer.ByValue buffer, @NonNull RustBuffer.ByValue buffer2, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * These take the vtable struct by reference, so JNA gives native code a pointer to the
     * struct's memory.
     */
    void uniffi_polaris_ffi_fn_init_callback_vtable_asynccall(@NonNull UniffiVTableCallbackInterfaceAsyncCall uniffiVTableCallbackInterfaceAsyncCall);

    void uniffi_polaris_ffi_fn_init_callback_vtable_bridgefuncationbridge(@NonNull UniffiVTableCallbackInterfaceBridgeFuncationBridge uniffiVTableCallbackInterfaceBridgeFuncationBridge);

    public static final class Companion {
        // Loads the native library on first use, verifies it and registers the callback interfaces
        @NonNull
        private static final Lazy<UniffiLib> instanceDelegate = LazyKt.lazy(() -> {
            // Native.load throws if the library cannot be found; the lazy value then stays unset,
            // so the next getINSTANCE$platform_megazord_release call tries again.
            UniffiLib lib = Native.load(PolarisFfiKt.findLibraryName("polaris_ffi"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(lib, "load(...)");
            // Both checks run before any registration, so if either throws, no vtable is
            // registered and no instance is cached.
            PolarisFfiKt.uniffiCheckContractApiVersion(lib);
            PolarisFfiKt.uniffiCheckApiChecksums(lib);
            // Registration is given the freshly loaded lib directly, because calling
            // getINSTANCE$platform_megazord_release from here would re-enter the lazy initializer
            // before it has a value.
            uniffiCallbackInterfaceAsyncCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceBridgeFuncationBridge.INSTANCE.register$platform_megazord_release(lib);
            return lib;
        });

        private Companion() {
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // The first call runs the initializer under the lazy's lock, and later calls return
            // the cached library.
            return instanceDelegate.getValue();
        }
    }
}

/*
 * Declares the functions of the message_notification_api native library for JNA, together with a
 * companion that loads the library once, on first use. The exports fall into families:
 * per-result-type future operations (poll, complete, cancel, free), RustBuffer allocation and
 * release, a contract version query, one checksum per entry point, and the entry points
 * themselves, each returning a long. JNA binds each method to the native symbol of the same name,
 * so renaming a method breaks the binding. UniffiRustCallStatus parameters are plain Structures,
 * which JNA passes by reference, so native code can write the code and error buffer back.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: MessageNotificationApi.kt */
public interface UniffiLib extends Library {
    /**
     * Lets callers write UniffiLib.Companion to reach the single companion object.
     */
    @NonNull
    Companion Companion = UniffiLib.Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nMessageNotificationApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageNotificationApi.kt\ncom/wodi/feat/uniffi/message/UniffiLib$Companion\n+ 2 MessageNotificationApi.kt\ncom/wodi/feat/uniffi/message/MessageNotificationApiKt\n*L\n1#1,1377:1\n370#2:1378\n*S KotlinDebug\n*F\n+ 1 MessageNotificationApi.kt\ncom/wodi/feat/uniffi/message/UniffiLib$Companion\n*L\n725#1:1378\n*E\n")
    /* compiled from: MessageNotificationApi.kt */
    public static final class Companion {
        /**
         * Kotlin's lazy runs the loader at most once when it succeeds; if the loader throws,
         * nothing is cached and the next access tries again.
         */
        @NonNull
        private static final Lazy<UniffiLib> instanceDelegate;
        /**
         * Created eagerly when the class initializes, unlike the native library, which waits for
         * the first access.
         */
        static final /* synthetic */ Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // The first call triggers the native load and both checks; later calls return the same
            // instance.
            return instanceDelegate.getValue();
        }

        // Loads the native library and verifies its contract version and API checksums.
        private static final UniffiLib instanceDelegate$lambda$0() {
            // Loads by the name that findLibraryName returns for the base name, so the library
            // must be on JNA's search path under that name.
            Library library = Native.load(MessageNotificationApiKt.findLibraryName("message_notification_api"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(library, "load(...)");
            UniffiLib lib = (UniffiLib) library;
            // The checks run before the library is handed out, so any failure they raise surfaces
            // on the first getINSTANCE call instead of at some later native call.
            MessageNotificationApiKt.uniffiCheckContractApiVersion(lib);
            MessageNotificationApiKt.uniffiCheckApiChecksums(lib);
            return lib;
        }

        static {
            // Only registers the loader; no native code runs until getINSTANCE is first called.
            instanceDelegate = LazyKt.lazy(() -> instanceDelegate$lambda$0());
        }
    }

    /**
     * Cancel functions come one per result kind, named by the suffix, and take the same long
     * handle that poll, complete and free accept.
     */
    void ffi_message_notification_api_rust_future_cancel_f32(long handle);

    void ffi_message_notification_api_rust_future_cancel_f64(long handle);

    void ffi_message_notification_api_rust_future_cancel_i16(long handle);

    void ffi_message_notification_api_rust_future_cancel_i32(long handle);

    void ffi_message_notification_api_rust_future_cancel_i64(long handle);

    void ffi_message_notification_api_rust_future_cancel_i8(long handle);

    void ffi_message_notification_api_rust_future_cancel_pointer(long handle);

    void ffi_message_notification_api_rust_future_cancel_rust_buffer(long handle);

    void ffi_message_notification_api_rust_future_cancel_u16(long handle);

    void ffi_message_notification_api_rust_future_cancel_u32(long handle);

    void ffi_message_notification_api_rust_future_cancel_u64(long handle);

    void ffi_message_notification_api_rust_future_cancel_u8(long handle);

    void ffi_message_notification_api_rust_future_cancel_void(long handle);

    /**
     * Complete functions return the result as the matching Java primitive. Unsigned kinds use the
     * signed type of the same width (u8 in byte, u16 in short, u32 in int, u64 in long), and the
     * outcome goes into the status structure passed in.
     */
    float ffi_message_notification_api_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_message_notification_api_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_message_notification_api_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_message_notification_api_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_message_notification_api_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_message_notification_api_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Pointer results come back as a JNA Pointer.
     */
    @NonNull
    Pointer ffi_message_notification_api_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Buffer results are returned by value as a RustBuffer struct filled from the native return
     * value.
     */
    @NonNull
    RustBuffer.ByValue ffi_message_notification_api_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_message_notification_api_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_message_notification_api_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_message_notification_api_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_message_notification_api_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_message_notification_api_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free functions take only the handle and, like cancel and complete, come one per result kind.
     */
    void ffi_message_notification_api_rust_future_free_f32(long handle);

    void ffi_message_notification_api_rust_future_free_f64(long handle);

    void ffi_message_notification_api_rust_future_free_i16(long handle);

    void ffi_message_notification_api_rust_future_free_i32(long handle);

    void ffi_message_notification_api_rust_future_free_i64(long handle);

    void ffi_message_notification_api_rust_future_free_i8(long handle);

    void ffi_message_notification_api_rust_future_free_pointer(long handle);

    void ffi_message_notification_api_rust_future_free_rust_buffer(long handle);

    void ffi_message_notification_api_rust_future_free_u16(long handle);

    void ffi_message_notification_api_rust_future_free_u32(long handle);

    void ffi_message_notification_api_rust_future_free_u64(long handle);

    void ffi_message_notification_api_rust_future_free_u8(long handle);

    void ffi_message_notification_api_rust_future_free_void(long handle);

    /**
     * Poll functions register a continuation callback with a long callbackData. The callback
     * implementation removes the first long it receives from the continuation handle map, so that
     * value must be a live key there or the callback throws.
     */
    void ffi_message_notification_api_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_message_notification_api_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Allocates a native buffer of size bytes and reports any failure through the status.
     */
    @NonNull
    RustBuffer.ByValue ffi_message_notification_api_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Receives the buffer struct by value, so the native side gets a copy of the fields rather
     * than the JVM object.
     */
    void ffi_message_notification_api_rustbuffer_free(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Builds a native buffer from a by-value ForeignBytes struct and returns the new buffer by
     * value.
     */
    @NonNull
    RustBuffer.ByValue ffi_message_notification_api_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Because the argument is passed by value and cannot be changed in place, the caller must use
     * the returned struct, which has room for the additional bytes.
     */
    @NonNull
    RustBuffer.ByValue ffi_message_notification_api_rustbuffer_reserve(@NonNull RustBuffer.ByValue byValue, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes no arguments and returns an int; each checksum function below likewise returns one
     * short, named after an entry point.
     */
    int ffi_message_notification_api_uniffi_contract_version();

    short uniffi_message_notification_api_checksum_func_api_invoke();

    short uniffi_message_notification_api_checksum_func_delete_msg();

    short uniffi_message_notification_api_checksum_func_load_game_msg_list();

    short uniffi_message_notification_api_checksum_func_load_interact_filter_list();

    short uniffi_message_notification_api_checksum_func_load_interact_message();

    short uniffi_message_notification_api_checksum_func_load_sys_msg_list();

    short uniffi_message_notification_api_checksum_func_read_msg();

    short uniffi_message_notification_api_checksum_func_read_msg_all();

    short uniffi_message_notification_api_checksum_func_send_msg();

    /**
     * Entry points take ints and by-value RustBuffers and return a long, the same type as the
     * handle parameter of the rust_future families.
     */
    long uniffi_message_notification_api_fn_func_api_invoke(@NonNull RustBuffer.ByValue api, @NonNull RustBuffer.ByValue params);

    long uniffi_message_notification_api_fn_func_delete_msg(int i, @NonNull RustBuffer.ByValue byValue);

    long uniffi_message_notification_api_fn_func_load_game_msg_list(@NonNull RustBuffer.ByValue byValue, int i);

    long uniffi_message_notification_api_fn_func_load_interact_filter_list();

    /**
     * JNA passes arguments by position, so the order int, buffer, int must match the native
     * signature exactly.
     */
    long uniffi_message_notification_api_fn_func_load_interact_message(int i, @NonNull RustBuffer.ByValue byValue, int count);

    long uniffi_message_notification_api_fn_func_load_sys_msg_list(int i, @NonNull RustBuffer.ByValue byValue);

    long uniffi_message_notification_api_fn_func_read_msg(int i, @NonNull RustBuffer.ByValue byValue);

    long uniffi_message_notification_api_fn_func_read_msg_all(int i);

    long uniffi_message_notification_api_fn_func_send_msg(@NonNull RustBuffer.ByValue byValue);
}

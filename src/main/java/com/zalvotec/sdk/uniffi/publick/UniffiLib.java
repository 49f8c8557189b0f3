/*
 * Binds the native publick_ffi library through JNA, exposing each exported C function as a method
 * of the same name on one interface, and loads it on demand through a single Companion. The
 * methods fall into groups: short-returning checksum probes and one contract-version probe,
 * fn_func entries that return configuration values or take a buffer in, a rust_future family of
 * complete, poll, cancel and free calls for each result type, and rustbuffer calls that allocate,
 * grow, fill and release native buffers. The getter on Companion loads the library on its first
 * call and runs the contract-version check and then the checksum check before it returns the
 * instance, so if either check throws, no instance is handed out.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

/**
 * JNA finds each method's native function by its exact name when the method is first called, so a
 * renamed method fails then with UnsatisfiedLinkError. Parameter and return types are not checked
 * against the library, so they must match the native signature by hand.
 */
public interface UniffiLib extends Library {
    /**
     * Both constants hold the same Companion singleton, so either name reaches the same lazily
     * loaded library.
     */
    Companion Companion = UniffiLib.Companion.$$INSTANCE;
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Each checksum probe returns a signed 16-bit value and takes no call status, so it has no way
     * to report a native error to Java; the loader passes the whole instance to the checksum check
     * right after loading.
     */
    short uniffi_publick_ffi_checksum_func_android_auto_trace();

    short uniffi_publick_ffi_checksum_func_api_domain_dame();

    short uniffi_publick_ffi_checksum_func_assistant_backup_url();

    short uniffi_publick_ffi_checksum_func_assistant_url();

    short uniffi_publick_ffi_checksum_func_bi_data_status();

    short uniffi_publick_ffi_checksum_func_butian();

    short uniffi_publick_ffi_checksum_func_chat_domain_name();

    short uniffi_publick_ffi_checksum_func_device_level();

    short uniffi_publick_ffi_checksum_func_domain_list();

    short uniffi_publick_ffi_checksum_func_enable_new_private_chat();

    short uniffi_publick_ffi_checksum_func_fetch_public_config();

    short uniffi_publick_ffi_checksum_func_fexpand_index();

    short uniffi_publick_ffi_checksum_func_flash_type();

    short uniffi_publick_ffi_checksum_func_game_center_id();

    short uniffi_publick_ffi_checksum_func_game_type_to_biz_type_map();

    short uniffi_publick_ffi_checksum_func_gee_test();

    short uniffi_publick_ffi_checksum_func_group_chat_is_open();

    short uniffi_publick_ffi_checksum_func_gt_to_bt();

    short uniffi_publick_ffi_checksum_func_h5_api_name();

    short uniffi_publick_ffi_checksum_func_html_domain_name();

    short uniffi_publick_ffi_checksum_func_http_request_version();

    short uniffi_publick_ffi_checksum_func_login();

    short uniffi_publick_ffi_checksum_func_login_help();

    short uniffi_publick_ffi_checksum_func_mqttinfo_chat();

    short uniffi_publick_ffi_checksum_func_mqttinfo_chatroom();

    short uniffi_publick_ffi_checksum_func_mqttinfo_for_topic();

    short uniffi_publick_ffi_checksum_func_mqttinfo_for_topic_1();

    short uniffi_publick_ffi_checksum_func_mqttinfo_match();

    short uniffi_publick_ffi_checksum_func_mqttinfo_matchrandom();

    short uniffi_publick_ffi_checksum_func_mqttinfo_notify();

    short uniffi_publick_ffi_checksum_func_mqttinfo_pfchat();

    short uniffi_publick_ffi_checksum_func_msa_cert_url();

    short uniffi_publick_ffi_checksum_func_new_chat_gateway();

    short uniffi_publick_ffi_checksum_func_otel_auth();

    short uniffi_publick_ffi_checksum_func_otel_endpoint();

    short uniffi_publick_ffi_checksum_func_platform_gateway();

    short uniffi_publick_ffi_checksum_func_poke_interval();

    short uniffi_publick_ffi_checksum_func_request_encrypt_type();

    short uniffi_publick_ffi_checksum_func_roam_msg();

    short uniffi_publick_ffi_checksum_func_rust_passport();

    short uniffi_publick_ffi_checksum_func_storage_public_config();

    short uniffi_publick_ffi_checksum_func_tks();

    short uniffi_publick_ffi_checksum_func_tx_app_id();

    short uniffi_publick_ffi_checksum_func_use_mqttconn_v2();

    short uniffi_publick_ffi_checksum_func_user_item();

    short uniffi_publick_ffi_checksum_func_vmeet_hide_liveroom();

    short uniffi_publick_ffi_checksum_func_xmpp_domain_name();

    /**
     * Read through the same instance as the checksums, and checked before them in loadLibrary; it
     * takes no status argument either.
     */
    int ffi_publick_ffi_uniffi_contract_version();

    /**
     * A UniffiRustCallStatus passed as a plain Structure goes to native code as a pointer, and JNA
     * reads its fields back after the call, so code and error_buf show what the native side wrote.
     * The RustBuffer result comes back as a struct copied by value.
     */
    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_domain_list(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Int entries return their value directly; as with the buffer entries, the only error channel
     * is the status struct that JNA reads back after the call.
     */
    int uniffi_publick_ffi_fn_func_enable_new_private_chat(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unlike every other fn_func entry, this one takes no call status and returns a 64-bit value,
     * which has the same Java type as the handle taken by the rust_future entries. With no status
     * struct, a native failure cannot be reported through one here.
     */
    long uniffi_publick_ffi_fn_func_fetch_public_config();

    int uniffi_publick_ffi_fn_func_fexpand_index(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_flash_type(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_game_center_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_game_type_to_biz_type_map(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_gee_test(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_group_chat_is_open(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_gt_to_bt(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_h5_api_name(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_html_domain_name(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_http_request_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_login(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_login_help(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_chat(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_chatroom(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The input RustBuffer is passed by value, so the struct itself is copied into the call; the
     * _1 variant below takes the same input shape.
     */
    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_for_topic(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_for_topic_1(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_match(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_matchrandom(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_notify(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_mqttinfo_pfchat(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_msa_cert_url(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_new_chat_gateway(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_otel_auth(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_otel_endpoint(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_platform_gateway(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_poke_interval(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_request_encrypt_type(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_roam_msg(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_rust_passport(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes a RustBuffer by value and returns nothing, so its only output is the status struct
     * that JNA reads back.
     */
    void uniffi_publick_ffi_fn_func_storage_public_config(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_tks(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_android_auto_trace(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_api_domain_dame(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_assistant_backup_url(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_assistant_url(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_bi_data_status(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_butian(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_chat_domain_name(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_device_level(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_tx_app_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_use_mqttconn_v2(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_user_item(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_publick_ffi_fn_func_vmeet_hide_liveroom(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_publick_ffi_fn_func_xmpp_domain_name(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * There are thirteen rust_future type families, and each has complete, poll, cancel and free
     * entries keyed by the same long handle. Complete returns the result in that type's Java width
     * and writes any failure into the status.
     */
    byte ffi_publick_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_publick_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_publick_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_publick_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_publick_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * JNA turns the Callback argument into a native function pointer, and the callback object must
     * stay strongly reachable for as long as native code may call it. The
     * uniffiRustFutureContinuationCallbackImpl.INSTANCE singleton stays reachable through its
     * static field. That implementation uses the long it receives as a key into the continuation
     * map.
     */
    void ffi_publick_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Java has no unsigned types, so u16 arrives in a short with the same bits. A native 40000
     * reads as 40000 - 65536 = -25536, and Short.toUnsignedInt turns it back into 40000. The same
     * applies to u8 in a byte, u32 in an int and u64 in a long.
     */
    short ffi_publick_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_publick_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_publick_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_publick_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_publick_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Takes the requested size as a 64-bit Java long; a native failure is written into the status
     * struct.
     */
    @NonNull
    RustBuffer.ByValue ffi_publick_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The buffer is copied in by value, so JNA does not update the Java-side struct, which still
     * holds its old fields after the call.
     */
    void ffi_publick_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The ForeignBytes struct goes in by value and the new buffer comes back as a separate struct.
     */
    @NonNull
    RustBuffer.ByValue ffi_publick_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Grows the buffer by additional bytes. Because the input is copied in by value, JNA leaves
     * the caller's struct unchanged, and only the returned struct reflects the reserve.
     */
    @NonNull
    RustBuffer.ByValue ffi_publick_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * i8 and u8 both use Java byte; the two readings agree only for bit patterns 0 to 127, while
     * u8 200 appears here as 200 - 256 = -56.
     */
    byte ffi_publick_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free and cancel entries take only the handle and no status struct, so they cannot report an
     * error to Java.
     */
    void ffi_publick_ffi_rust_future_free_u8(long handle);

    int ffi_publick_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_publick_ffi_rust_future_free_pointer(long handle);

    void ffi_publick_ffi_rust_future_cancel_i8(long handle);

    void ffi_publick_ffi_rust_future_free_rust_buffer(long handle);

    void ffi_publick_ffi_rust_future_cancel_pointer(long handle);

    /**
     * f32 and f64 results map directly to Java float and double, with no reinterpretation of bits
     * needed.
     */
    float ffi_publick_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_publick_ffi_rust_future_cancel_rust_buffer(long handle);

    void ffi_publick_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    double ffi_publick_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_publick_ffi_rust_future_free_i8(long handle);

    void ffi_publick_ffi_rust_future_free_u16(long handle);

    void ffi_publick_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_publick_ffi_rust_future_cancel_i16(long handle);

    void ffi_publick_ffi_rust_future_free_i16(long handle);

    void ffi_publick_ffi_rust_future_cancel_u16(long handle);

    void ffi_publick_ffi_rust_future_free_void(long handle);

    void ffi_publick_ffi_rust_future_cancel_u8(long handle);

    void ffi_publick_ffi_rust_future_free_u32(long handle);

    void ffi_publick_ffi_rust_future_cancel_i32(long handle);

    void ffi_publick_ffi_rust_future_cancel_u32(long handle);

    void ffi_publick_ffi_rust_future_free_i32(long handle);

    void ffi_publick_ffi_rust_future_cancel_u64(long handle);

    void ffi_publick_ffi_rust_future_free_u64(long handle);

    void ffi_publick_ffi_rust_future_cancel_i64(long handle);

    void ffi_publick_ffi_rust_future_free_i64(long handle);

    void ffi_publick_ffi_rust_future_cancel_f32(long handle);

    void ffi_publick_ffi_rust_future_free_f32(long handle);

    void ffi_publick_ffi_rust_future_cancel_f64(long handle);

    void ffi_publick_ffi_rust_future_free_f64(long handle);

    void ffi_publick_ffi_rust_future_cancel_void(long handle);

    @SourceDebugExtension({"SMAP\nPublickFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublickFfi.kt\ncom/wodi/sdk/uniffi/publick/UniffiLib$Companion\n+ 2 PublickFfi.kt\ncom/wodi/sdk/uniffi/publick/PublickFfiKt\n*L\n1#1,2366:1\n370#2:2367\n*S KotlinDebug\n*F\n+ 1 PublickFfi.kt\ncom/wodi/sdk/uniffi/publick/UniffiLib$Companion\n*L\n801#1:2367\n*E\n"})
    public static final class Companion {
        // The Companion itself holds no state; the loaded library lives in the static
        // lazyInstance.
        static final Companion $$INSTANCE = new Companion();

        // The native library is loaded on first access only.
        @NonNull
        private static final Lazy<UniffiLib> lazyInstance = LazyKt.lazy(() -> loadLibrary());

        // The private constructor keeps $$INSTANCE the only Companion.
        private Companion() {
        }

        // Loads the native library and verifies its contract version and API checksums.
        private static final UniffiLib loadLibrary() {
            // The base name goes through findLibraryName, and its result is the name that JNA
            // searches for.
            String libraryName = PublickFfiKt.findLibraryName("publick_ffi");
            // Native.load throws UnsatisfiedLinkError when no library with that name can be found,
            // and the lazy then stays uninitialized.
            Library library = Native.load(libraryName, UniffiLib.class);
            // Throws NullPointerException naming the load expression if JNA returned null.
            Intrinsics.checkNotNullExpressionValue(library, "load(...)");
            UniffiLib uniffiLib = (UniffiLib) library;
            // The contract-version check runs before the checksum check, and both run before the
            // return. An exception from either leaves lazyInstance uninitialized, and Kotlin's
            // default synchronized lazy then reruns the whole load on the next getValue.
            PublickFfiKt.uniffiCheckContractApiVersion(uniffiLib);
            PublickFfiKt.uniffiCheckApiChecksums(uniffiLib);
            return uniffiLib;
        }

        // The first call from any thread runs loadLibrary under the lazy's lock, and later calls
        // return the cached instance without loading again.
        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return lazyInstance.getValue();
        }
    }
}

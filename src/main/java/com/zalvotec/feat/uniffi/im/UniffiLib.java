/*
 * Binds the native "interface_im" library through JNA and loads it at most once, on first use.
 * Companion holds a lazy delegate whose initializer loads the library, checks its contract version
 * and per-function checksums, and only then registers fourteen callback interfaces with it.
 * Because of that order, registration runs only after both checks return normally. The interface
 * methods fall into families: future cancel, complete, free and poll calls per result type; buffer
 * management; version and checksum probes; exported functions that return either a long handle or
 * a buffer directly; and callback vtable initializers. JNA binds each method to the native symbol
 * with the same name, so names and parameter order must match the library exactly.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

/**
 * Extending JNA's Library lets Native.load build a proxy that forwards each declared method to the
 * native export with exactly that name. A symbol missing from the library shows up as an error
 * only when that method is first invoked, not when the library is loaded.
 */
public interface UniffiLib extends Library {
    /**
     * This constant is the Companion singleton, not the loaded library. Touching it runs
     * Companion's class initialization, which creates the lazy delegate but does not load
     * anything; loading waits until the getter below is called.
     */
    @NonNull
    public static final Companion INSTANCE = Companion.INSTANCE;

    /**
     * Singleton holder for the loaded library. Its private constructor and static INSTANCE give
     * one Companion per class loader, and its lazy delegate keeps at most one successfully
     * initialized UniffiLib.
     */
    @SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/UniffiLib$Companion\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n370#2:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/UniffiLib$Companion\n*L\n1185#1:5901\n*E\n")
    public static final class Companion {
        /**
         * Created once during Companion's class initialization, which the JVM guarantees runs a
         * single time, so every path through UniffiLib.INSTANCE reaches this object.
         */
        static final Companion INSTANCE = new Companion();
        /**
         * LazyKt.lazy with no mode argument uses synchronized initialization. Concurrent first
         * callers block until one thread finishes the loader below, and then all of them receive
         * the same proxy. If the loader throws, no value is stored and the next getValue call runs
         * the whole loader again.
         */
        @NonNull
        private static final Lazy<UniffiLib> INSTANCE$delegate = LazyKt.lazy(() -> INSTANCE_delegate$lambda$1());

        /**
         * Private so the static field above stays the only instance.
         */
        private Companion() {
        }

        /**
         * The first call pays for loading the library, running both checks and registering the
         * callbacks. Later calls return the cached proxy without repeating that work. The suffix
         * is part of the method's JVM name, so callers must use the name exactly as written.
         */
        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return INSTANCE$delegate.getValue();
        }

        // Loads the native library, verifies contract version and checksums, then registers all callback vtables.
        private static final UniffiLib INSTANCE_delegate$lambda$1() {
            // JNA searches for the name returned by findLibraryName. If no library with that name
            // can be found, Native.load throws, and the delegate stays uninitialized.
            Library library = Native.load(InterfaceImKt.findLibraryName("interface_im"), UniffiLib.class);
            // Throws a NullPointerException that names the load call if the result were null, so
            // the cast below never receives null.
            Intrinsics.checkNotNullExpressionValue(library, "load(...)");
            // The proxy is held as Library above, so it is cast back here; the cast holds because
            // the proxy was built for UniffiLib.class. The local is passed to each step below
            // instead of calling the getter. Calling the getter from inside this initializer would
            // re-enter the delegate before it has a value.
            UniffiLib lib = (UniffiLib) library;
            // Reads ffi_interface_im_uniffi_contract_version before anything else calls into the
            // library, so the binding contract is checked before any buffer or callback crosses
            // the boundary.
            InterfaceImKt.uniffiCheckContractApiVersion(lib);
            // Runs after the version check and reads the uniffi_interface_im_checksum_* probes
            // declared below. If a probe symbol is missing from the library, the resulting error
            // aborts initialization at this point.
            InterfaceImKt.uniffiCheckApiChecksums(lib);
            // The fourteen register calls run in sequence on the initializing thread. An exception
            // in any one of them aborts the loader, so later interfaces stay unregistered and the
            // delegate stays unset. On the next access the whole sequence runs again, including
            // loading, the checks and the registrations that had already succeeded.
            uniffiCallbackInterfaceCommandCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceConnectStateCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceGroupCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceGroupMemberNameCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceMsgCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceMsgStateCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceMsgsCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceNotifyMsgCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceOtherMsgCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceRnStateCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceRoamStateCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceSessionCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceUserCall.INSTANCE.register$platform_megazord_release(lib);
            uniffiCallbackInterfaceVibrateCall.INSTANCE.register$platform_megazord_release(lib);
            // Returned only after every step above has completed; the delegate stores this value,
            // and later getter calls receive it.
            return lib;
        }
    }

    /**
     * Cancel functions, one per result type, each taking the long handle of a future. Each suffix
     * is a separate native symbol, so the variant used has to match the result type of the
     * function that produced the handle.
     */
    void ffi_interface_im_rust_future_cancel_f32(long handle);

    void ffi_interface_im_rust_future_cancel_f64(long handle);

    void ffi_interface_im_rust_future_cancel_i16(long handle);

    void ffi_interface_im_rust_future_cancel_i32(long handle);

    void ffi_interface_im_rust_future_cancel_i64(long handle);

    void ffi_interface_im_rust_future_cancel_i8(long handle);

    /**
     * The pointer and rust_buffer variants cover futures whose results are an object pointer or a
     * serialized buffer instead of a primitive.
     */
    void ffi_interface_im_rust_future_cancel_pointer(long handle);

    void ffi_interface_im_rust_future_cancel_rust_buffer(long handle);

    void ffi_interface_im_rust_future_cancel_u16(long handle);

    void ffi_interface_im_rust_future_cancel_u32(long handle);

    void ffi_interface_im_rust_future_cancel_u64(long handle);

    void ffi_interface_im_rust_future_cancel_u8(long handle);

    void ffi_interface_im_rust_future_cancel_void(long handle);

    /**
     * Complete functions return a future's finished value in its Java primitive form and report
     * failure through the UniffiRustCallStatus struct, which the native side writes into. The
     * caller has to inspect that struct, because the returned value alone does not show whether an
     * error occurred.
     */
    float ffi_interface_im_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_interface_im_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_interface_im_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_interface_im_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_interface_im_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_interface_im_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A pointer result is handed back as a JNA Pointer; this interface does not free it.
     */
    @NonNull
    Pointer ffi_interface_im_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A buffer result arrives by value; its bytes are the serialized result and need decoding on
     * the Java side.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_im_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unsigned native results share the signed Java type of the same width, so large values wrap.
     * For example, a u16 of 40000 arrives as short -25536, and (value & 0xFFFF) recovers 40000.
     */
    short ffi_interface_im_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u32 of 3000000000 arrives as int -1294967296; Integer.toUnsignedLong recovers 3000000000.
     */
    int ffi_interface_im_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u64 above Long.MAX_VALUE arrives negative: 2^63 reads as -9223372036854775808, and
     * Long.toUnsignedString shows the intended value.
     */
    long ffi_interface_im_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u8 of 200 reads as byte -56, and (b & 0xFF) gives back 200.
     */
    byte ffi_interface_im_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The void variant returns nothing, so the status struct is the only signal of whether the
     * future failed.
     */
    void ffi_interface_im_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free functions take the same long handle as cancel and complete and return nothing. Like
     * cancel, they come in one variant per result type, so the suffix must agree with the one used
     * for that future's complete call.
     */
    void ffi_interface_im_rust_future_free_f32(long handle);

    void ffi_interface_im_rust_future_free_f64(long handle);

    void ffi_interface_im_rust_future_free_i16(long handle);

    void ffi_interface_im_rust_future_free_i32(long handle);

    void ffi_interface_im_rust_future_free_i64(long handle);

    void ffi_interface_im_rust_future_free_i8(long handle);

    void ffi_interface_im_rust_future_free_pointer(long handle);

    void ffi_interface_im_rust_future_free_rust_buffer(long handle);

    void ffi_interface_im_rust_future_free_u16(long handle);

    void ffi_interface_im_rust_future_free_u32(long handle);

    void ffi_interface_im_rust_future_free_u64(long handle);

    void ffi_interface_im_rust_future_free_u8(long handle);

    void ffi_interface_im_rust_future_free_void(long handle);

    /**
     * Poll functions take a continuation callback and a long callbackData that is passed to the
     * native side as a plain 64-bit value. JNA keeps a callback usable only while Java code still
     * references the callback object. The callback passed here must therefore stay reachable for
     * as long as native code may invoke it.
     */
    void ffi_interface_im_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * The poll signature is the same for every result type; only the symbol name differs.
     */
    void ffi_interface_im_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_im_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Buffer management: alloc asks for a buffer of size bytes, with the size passed as 64 bits.
     * Errors are reported through the status struct rather than through the returned value.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_im_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Structure.ByValue makes JNA pass the struct's fields directly instead of a pointer to them.
     * Every RustBuffer.ByValue parameter and return value in this interface depends on that
     * layout.
     */
    void ffi_interface_im_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Converts a ForeignBytes view of Java-side bytes into a RustBuffer returned by value; failure
     * is reported in the status struct.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_im_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a new by-value struct, so the caller continues with the returned buffer rather than
     * the one it passed in. extraSize is a 64-bit count of additional bytes requested.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_im_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long extraSize, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The only probe that returns an int. It takes no status struct, so it has no error channel
     * beyond its value, and it is read by uniffiCheckContractApiVersion during loading.
     */
    int ffi_interface_im_uniffi_contract_version();

    /**
     * Checksum probes for exported functions. Each takes no arguments and returns a 16-bit value,
     * and all of them are read by uniffiCheckApiChecksums while the library is being loaded.
     */
    short uniffi_interface_im_checksum_func_config_db();

    short uniffi_interface_im_checksum_func_create_session();

    short uniffi_interface_im_checksum_func_delete_all_records();

    short uniffi_interface_im_checksum_func_delete_all_sessions();

    short uniffi_interface_im_checksum_func_fetch_group_recent_msg_list();

    short uniffi_interface_im_checksum_func_fetch_history_by_text();

    short uniffi_interface_im_checksum_func_fetch_latest_condition_records();

    /**
     * Functions that come in plain and _sync forms have a separate probe for each form, because
     * each form is its own native export.
     */
    short uniffi_interface_im_checksum_func_fetch_latest_condition_records_sync();

    short uniffi_interface_im_checksum_func_fetch_latest_records();

    short uniffi_interface_im_checksum_func_fetch_latest_records_sync();

    short uniffi_interface_im_checksum_func_fetch_record_with_sid();

    short uniffi_interface_im_checksum_func_fetch_record_with_sid_sync();

    short uniffi_interface_im_checksum_func_get_lately_unread_sessions();

    short uniffi_interface_im_checksum_func_get_lately_unread_sessions_sync();

    short uniffi_interface_im_checksum_func_get_msg_by_scene_id();

    short uniffi_interface_im_checksum_func_get_personal_sessions_by_db();

    short uniffi_interface_im_checksum_func_get_personal_sessions_by_db_sync();

    short uniffi_interface_im_checksum_func_get_roam_state();

    short uniffi_interface_im_checksum_func_get_session_by_db();

    short uniffi_interface_im_checksum_func_get_session_by_db_sync();

    short uniffi_interface_im_checksum_func_get_sessions_by_db();

    short uniffi_interface_im_checksum_func_get_sessions_by_db_sync();

    short uniffi_interface_im_checksum_func_get_sessions_filter();

    short uniffi_interface_im_checksum_func_get_sessions_filter_sync();

    short uniffi_interface_im_checksum_func_get_unread_count();

    short uniffi_interface_im_checksum_func_get_unread_count_filter();

    short uniffi_interface_im_checksum_func_handle_history_msgs();

    short uniffi_interface_im_checksum_func_handle_pull_msgs();

    short uniffi_interface_im_checksum_func_handle_roam_msgs();

    short uniffi_interface_im_checksum_func_hide_session();

    short uniffi_interface_im_checksum_func_im_delete_record();

    short uniffi_interface_im_checksum_func_init_config();

    short uniffi_interface_im_checksum_func_load_messages_after_time();

    short uniffi_interface_im_checksum_func_load_messages_range_sid();

    short uniffi_interface_im_checksum_func_load_messages_range_sid_sync();

    short uniffi_interface_im_checksum_func_logout_roam();

    short uniffi_interface_im_checksum_func_pf_destroy();

    short uniffi_interface_im_checksum_func_post_recall();

    short uniffi_interface_im_checksum_func_publish_msg_json();

    short uniffi_interface_im_checksum_func_register_command_call();

    short uniffi_interface_im_checksum_func_register_connect_state_call();

    short uniffi_interface_im_checksum_func_register_group_call();

    short uniffi_interface_im_checksum_func_register_group_member_call();

    short uniffi_interface_im_checksum_func_register_msg_call();

    short uniffi_interface_im_checksum_func_register_msg_state_call();

    short uniffi_interface_im_checksum_func_register_msgs_call();

    short uniffi_interface_im_checksum_func_register_notify_msg_call();

    short uniffi_interface_im_checksum_func_register_other_msg_call();

    short uniffi_interface_im_checksum_func_register_rn_state_call();

    short uniffi_interface_im_checksum_func_register_roam_call();

    short uniffi_interface_im_checksum_func_register_session_call();

    short uniffi_interface_im_checksum_func_register_user_call();

    short uniffi_interface_im_checksum_func_register_vibrate_call();

    short uniffi_interface_im_checksum_func_remove_session();

    short uniffi_interface_im_checksum_func_resend();

    short uniffi_interface_im_checksum_func_save_db_msg();

    short uniffi_interface_im_checksum_func_save_db_msg_with_sid();

    short uniffi_interface_im_checksum_func_save_msg_list_persion();

    short uniffi_interface_im_checksum_func_send_actives_cmd();

    short uniffi_interface_im_checksum_func_send_actives_cmd_sync();

    short uniffi_interface_im_checksum_func_send_command();

    short uniffi_interface_im_checksum_func_send_command_biz();

    short uniffi_interface_im_checksum_func_send_command_by_ack();

    short uniffi_interface_im_checksum_func_send_msg();

    short uniffi_interface_im_checksum_func_send_msg_with_sid();

    short uniffi_interface_im_checksum_func_set_roam_enable();

    short uniffi_interface_im_checksum_func_start_roam();

    short uniffi_interface_im_checksum_func_sync_update_session_valid_type();

    short uniffi_interface_im_checksum_func_unregister_roam_call();

    short uniffi_interface_im_checksum_func_update2v2_little_game_state();

    short uniffi_interface_im_checksum_func_update_avatar_btn_state();

    short uniffi_interface_im_checksum_func_update_avatar_played();

    short uniffi_interface_im_checksum_func_update_create_team_list_template();

    short uniffi_interface_im_checksum_func_update_dice_play_state();

    short uniffi_interface_im_checksum_func_update_feed_btn_state();

    short uniffi_interface_im_checksum_func_update_feedinteractive_star();

    short uniffi_interface_im_checksum_func_update_guess_play_state();

    short uniffi_interface_im_checksum_func_update_im_record_state();

    short uniffi_interface_im_checksum_func_update_intimacy_invite();

    short uniffi_interface_im_checksum_func_update_little_game_state();

    short uniffi_interface_im_checksum_func_update_message_gift();

    short uniffi_interface_im_checksum_func_update_mora_play_state();

    short uniffi_interface_im_checksum_func_update_new_invite_game_state();

    short uniffi_interface_im_checksum_func_update_new_universal_template_click();

    short uniffi_interface_im_checksum_func_update_picture();

    short uniffi_interface_im_checksum_func_update_platform_invite_click();

    short uniffi_interface_im_checksum_func_update_red_packet_state();

    short uniffi_interface_im_checksum_func_update_session();

    short uniffi_interface_im_checksum_func_update_session_list();

    short uniffi_interface_im_checksum_func_update_unify_msg_state();

    short uniffi_interface_im_checksum_func_update_unify_msg_v2_state();

    short uniffi_interface_im_checksum_func_update_voice_read();

    /**
     * The method_* probes cover the fourteen callback methods, one for each callback interface
     * that the loader registers.
     */
    short uniffi_interface_im_checksum_method_commandcall_receive_command();

    short uniffi_interface_im_checksum_method_connectstatecall_connect_state_call();

    short uniffi_interface_im_checksum_method_groupcall_get_group();

    short uniffi_interface_im_checksum_method_groupmembernamecall_get_group_member_name();

    short uniffi_interface_im_checksum_method_msgcall_receive_msg();

    short uniffi_interface_im_checksum_method_msgscall_receive_msg_list();

    short uniffi_interface_im_checksum_method_msgstatecall_msg_state_call();

    short uniffi_interface_im_checksum_method_notifymsgcall_receive_notify_msg();

    short uniffi_interface_im_checksum_method_othermsgcall_receive_othor_msg();

    short uniffi_interface_im_checksum_method_rnstatecall_get_rn_state();

    short uniffi_interface_im_checksum_method_roamstatecall_on_roam_state_changed();

    short uniffi_interface_im_checksum_method_sessioncall_session_call();

    short uniffi_interface_im_checksum_method_usercall_get_user();

    /**
     * Every probe is an ordinary interface method, so a probe symbol missing from the library
     * fails only when the checksum check calls it.
     */
    short uniffi_interface_im_checksum_method_vibratecall_vibrate_call();

    /**
     * Functions that return long and take no UniffiRustCallStatus have the same shape as the
     * handle-taking rust_future_* functions above. Their arguments cross either as
     * RustBuffer.ByValue holding serialized values or as plain primitives, in the order declared
     * here.
     */
    long uniffi_interface_im_fn_func_config_db(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_create_session(@NonNull RustBuffer.ByValue buffer);

    /**
     * Even a function with a single int argument returns a long handle, not a direct result.
     */
    long uniffi_interface_im_fn_func_delete_all_records(int intValue);

    long uniffi_interface_im_fn_func_delete_all_sessions();

    long uniffi_interface_im_fn_func_fetch_group_recent_msg_list(@NonNull RustBuffer.ByValue buffer, long longValue);

    long uniffi_interface_im_fn_func_fetch_history_by_text(@NonNull RustBuffer.ByValue firstBuffer, long longValue, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_fetch_latest_condition_records(@NonNull RustBuffer.ByValue buffer);

    /**
     * Unlike fetch_latest_condition_records just above, which returns a long, the _sync form
     * returns its result buffer directly and reports errors through the status struct.
     */
    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_fetch_latest_condition_records_sync(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_fetch_latest_records(@NonNull RustBuffer.ByValue buffer);

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_fetch_latest_records_sync(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_fetch_record_with_sid(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer);

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_fetch_record_with_sid_sync(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes no arguments at all; the returned long is the only value that comes back from the call
     * itself.
     */
    long uniffi_interface_im_fn_func_get_lately_unread_sessions();

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_get_lately_unread_sessions_sync(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_get_msg_by_scene_id(@NonNull RustBuffer.ByValue firstBuffer, long longValue, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_get_personal_sessions_by_db(int intValue, @NonNull RustBuffer.ByValue buffer);

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_get_personal_sessions_by_db_sync(int intValue, @NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_get_roam_state();

    long uniffi_interface_im_fn_func_get_session_by_db(long longValue, @NonNull RustBuffer.ByValue buffer);

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_get_session_by_db_sync(long longValue, @NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_get_sessions_by_db();

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_get_sessions_by_db_sync(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * JNA pushes the int, the two buffers and the two bytes in exactly this sequence. Swapping
     * firstFlag and secondFlag, or the two buffers, still compiles but passes the wrong values, so
     * the native signature is the only guard.
     */
    long uniffi_interface_im_fn_func_get_sessions_filter(int intValue, @NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, byte firstFlag, byte secondFlag);

    /**
     * Same argument order as the handle-returning form above, with the status struct appended
     * last.
     */
    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_get_sessions_filter_sync(int intValue, @NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, byte firstFlag, byte secondFlag, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_get_unread_count();

    long uniffi_interface_im_fn_func_get_unread_count_filter(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_handle_history_msgs(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_handle_pull_msgs(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_handle_roam_msgs(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_hide_session(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_im_delete_record(@NonNull RustBuffer.ByValue firstBuffer, long longValue, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_init_config(@NonNull RustBuffer.ByValue buffer);

    /**
     * Two longs sit on either side of the buffer here; reordering them still type-checks, so the
     * order must be copied from the native export.
     */
    long uniffi_interface_im_fn_func_load_messages_after_time(long firstLong, @NonNull RustBuffer.ByValue buffer, long secondLong, int intValue);

    /**
     * The range arguments pass as a long, two buffers and two ints. The _sync twin below keeps
     * this exact order and only adds the status struct.
     */
    long uniffi_interface_im_fn_func_load_messages_range_sid(long longValue, @NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, int firstInt, int secondInt);

    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_load_messages_range_sid_sync(long longValue, @NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, int firstInt, int secondInt, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_logout_roam();

    long uniffi_interface_im_fn_func_pf_destroy();

    long uniffi_interface_im_fn_func_post_recall(@NonNull RustBuffer.ByValue firstBuffer, long longValue, int intValue, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_publish_msg_json(@NonNull RustBuffer.ByValue buffer);

    /**
     * Register functions pass a long callbackHandle that the native side uses to refer to a Java
     * callback object. All of them except register_roam_call report errors through the status
     * struct and return nothing.
     */
    void uniffi_interface_im_fn_func_register_command_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_connect_state_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_group_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_group_member_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_msg_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_msg_state_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_msgs_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_notify_msg_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_other_msg_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_rn_state_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unlike the other register functions, register_roam_call takes no status struct and returns a
     * long. That is the same shape as the handle-returning functions, and unregister_roam_call
     * below matches it.
     */
    long uniffi_interface_im_fn_func_register_roam_call(long callbackHandle);

    void uniffi_interface_im_fn_func_register_session_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_user_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_interface_im_fn_func_register_vibrate_call(long callbackHandle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_remove_session(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_resend(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_save_db_msg(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_save_db_msg_with_sid(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_save_msg_list_persion(@NonNull RustBuffer.ByValue buffer);

    /**
     * send_actives_cmd, send_command and send_command_by_ack share this argument list of three
     * buffers and two longs. send_command_biz adds a trailing int.
     */
    long uniffi_interface_im_fn_func_send_actives_cmd(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long firstLong, long secondLong, @NonNull RustBuffer.ByValue thirdBuffer);

    /**
     * The sync form keeps the five-argument order of the function above and adds the status struct
     * at the end.
     */
    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_send_actives_cmd_sync(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long firstLong, long secondLong, @NonNull RustBuffer.ByValue thirdBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long uniffi_interface_im_fn_func_send_command(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long firstLong, long secondLong, @NonNull RustBuffer.ByValue thirdBuffer);

    long uniffi_interface_im_fn_func_send_command_biz(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long firstLong, long secondLong, @NonNull RustBuffer.ByValue thirdBuffer, int intValue);

    long uniffi_interface_im_fn_func_send_command_by_ack(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long firstLong, long secondLong, @NonNull RustBuffer.ByValue thirdBuffer);

    long uniffi_interface_im_fn_func_send_msg(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_send_msg_with_sid(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer);

    /**
     * The single argument crosses as one byte.
     */
    long uniffi_interface_im_fn_func_set_roam_enable(byte flag);

    long uniffi_interface_im_fn_func_start_roam();

    /**
     * The only _sync-style function here without a handle-returning twin. It takes a long and an
     * int and returns a buffer directly, with errors reported in the status struct.
     */
    @NonNull
    RustBuffer.ByValue uniffi_interface_im_fn_func_sync_update_session_valid_type(long longValue, int intValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes no callbackHandle, so it cannot name which callback to drop; like register_roam_call,
     * it returns a long.
     */
    long uniffi_interface_im_fn_func_unregister_roam_call();

    long uniffi_interface_im_fn_func_update2v2_little_game_state(@NonNull RustBuffer.ByValue firstBuffer, int intValue, @NonNull RustBuffer.ByValue secondBuffer);

    /**
     * Many update functions share this buffer-plus-two-ints shape. Because the ints are
     * positional, passing them in the wrong order still compiles.
     */
    long uniffi_interface_im_fn_func_update_avatar_btn_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_avatar_played(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_create_team_list_template(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, @NonNull RustBuffer.ByValue thirdBuffer);

    long uniffi_interface_im_fn_func_update_dice_play_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_feed_btn_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_feedinteractive_star(@NonNull RustBuffer.ByValue buffer, int intValue);

    long uniffi_interface_im_fn_func_update_guess_play_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_im_record_state(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_update_intimacy_invite(@NonNull RustBuffer.ByValue buffer, int intValue);

    long uniffi_interface_im_fn_func_update_little_game_state(@NonNull RustBuffer.ByValue firstBuffer, int intValue, @NonNull RustBuffer.ByValue secondBuffer);

    long uniffi_interface_im_fn_func_update_message_gift(@NonNull RustBuffer.ByValue buffer, int intValue);

    long uniffi_interface_im_fn_func_update_mora_play_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_new_invite_game_state(@NonNull RustBuffer.ByValue firstBuffer, int intValue, @NonNull RustBuffer.ByValue secondBuffer);

    /**
     * Two buffers followed by a long; update_platform_invite_click below has the identical shape.
     */
    long uniffi_interface_im_fn_func_update_new_universal_template_click(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long longValue);

    long uniffi_interface_im_fn_func_update_picture(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_update_platform_invite_click(@NonNull RustBuffer.ByValue firstBuffer, @NonNull RustBuffer.ByValue secondBuffer, long longValue);

    long uniffi_interface_im_fn_func_update_red_packet_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_session(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_update_session_list(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_im_fn_func_update_unify_msg_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_unify_msg_v2_state(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    long uniffi_interface_im_fn_func_update_voice_read(@NonNull RustBuffer.ByValue buffer, int firstInt, int secondInt);

    /**
     * Vtable initializers each take the struct of function pointers for one callback interface.
     * The fourteen declared here match, one to one by name, the fourteen register calls in the
     * loader and the fourteen method checksum probes.
     */
    void uniffi_interface_im_fn_init_callback_vtable_commandcall(@NonNull UniffiVTableCallbackInterfaceCommandCall uniffiVTableCallbackInterfaceCommandCall);

    void uniffi_interface_im_fn_init_callback_vtable_connectstatecall(@NonNull UniffiVTableCallbackInterfaceConnectStateCall uniffiVTableCallbackInterfaceConnectStateCall);

    void uniffi_interface_im_fn_init_callback_vtable_groupcall(@NonNull UniffiVTableCallbackInterfaceGroupCall uniffiVTableCallbackInterfaceGroupCall);

    void uniffi_interface_im_fn_init_callback_vtable_groupmembernamecall(@NonNull UniffiVTableCallbackInterfaceGroupMemberNameCall uniffiVTableCallbackInterfaceGroupMemberNameCall);

    void uniffi_interface_im_fn_init_callback_vtable_msgcall(@NonNull UniffiVTableCallbackInterfaceMsgCall uniffiVTableCallbackInterfaceMsgCall);

    void uniffi_interface_im_fn_init_callback_vtable_msgscall(@NonNull UniffiVTableCallbackInterfaceMsgsCall uniffiVTableCallbackInterfaceMsgsCall);

    void uniffi_interface_im_fn_init_callback_vtable_msgstatecall(@NonNull UniffiVTableCallbackInterfaceMsgStateCall uniffiVTableCallbackInterfaceMsgStateCall);

    void uniffi_interface_im_fn_init_callback_vtable_notifymsgcall(@NonNull UniffiVTableCallbackInterfaceNotifyMsgCall uniffiVTableCallbackInterfaceNotifyMsgCall);

    /**
     * The vtable struct, like any JNA callback, must stay reachable from Java while native code
     * can still call through it.
     */
    void uniffi_interface_im_fn_init_callback_vtable_othermsgcall(@NonNull UniffiVTableCallbackInterfaceOtherMsgCall uniffiVTableCallbackInterfaceOtherMsgCall);

    void uniffi_interface_im_fn_init_callback_vtable_rnstatecall(@NonNull UniffiVTableCallbackInterfaceRnStateCall uniffiVTableCallbackInterfaceRnStateCall);

    void uniffi_interface_im_fn_init_callback_vtable_roamstatecall(@NonNull UniffiVTableCallbackInterfaceRoamStateCall uniffiVTableCallbackInterfaceRoamStateCall);

    void uniffi_interface_im_fn_init_callback_vtable_sessioncall(@NonNull UniffiVTableCallbackInterfaceSessionCall uniffiVTableCallbackInterfaceSessionCall);

    void uniffi_interface_im_fn_init_callback_vtable_usercall(@NonNull UniffiVTableCallbackInterfaceUserCall uniffiVTableCallbackInterfaceUserCall);

    /**
     * Adding a callback interface involves an initializer here, a method checksum probe above and
     * a register line in the loader, because all three sets correspond name for name.
     */
    void uniffi_interface_im_fn_init_callback_vtable_vibratecall(@NonNull UniffiVTableCallbackInterfaceVibrateCall uniffiVTableCallbackInterfaceVibrateCall);
}

/*
 * Connects Java callers to a native library through JNA using UniFFI conventions. It resolves the
 * library name, checks that the loaded library reports the expected contract version and
 * per-function checksums, and wraps each native call in a status object that is inspected
 * afterwards. Outgoing calls go through uniffiRustCall or uniffiRustCallWithError, which create a
 * fresh UniffiRustCallStatus and let the block pass it to native code. uniffiCheckCallStatus then
 * turns any non-success status into an exception. In the other direction, uniffiTraitInterfaceCall
 * and its error-aware variant run Java callback code for native callers and report failures by
 * writing a code and an error buffer into the supplied status instead of throwing. The use helper
 * ties a Disposable's lifetime to a block.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Every member is static and no method keeps state between calls; the only shared input is the JVM
 * system properties read by findLibraryName.
 */
public final class GlobalEnvFfiKt {
    /**
     * These are the three status codes a call can report. The trait-call helpers below write the
     * literals 1 and 2 instead of naming these constants, so the constants and those literals must
     * be kept equal by hand.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * Resolves the native library name for a component. The system property
     * "uniffi.component.<componentName>.libraryOverride" wins when it is set; otherwise a fixed
     * default name is returned. For componentName "env" the key read is
     * "uniffi.component.env.libraryOverride", and a null componentName simply puts "null" into the
     * key instead of failing.
     */
    static final synchronized String findLibraryName(String componentName) {
        // System.getProperty returns null when the property is absent, and that is the only case
        // that selects the default name.
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        return property == null ? "megazord" : property;
    }

    /**
     * Loads the library named by findLibraryName through JNA, passing the base Library interface
     * to Native.load, and returns the result cast to the caller's type parameter. Native.load
     * throws UnsatisfiedLinkError when no library of that name can be found.
     */
    private static final <Lib extends Library> Lib loadIndirect(String componentName) {
        String libraryPath = findLibraryName(componentName);
        Library library = Native.load(libraryPath, Library.class);
        return (Lib) library;
    }

    /**
     * Compares each function checksum reported by the native library with the value this binding
     * expects, and throws a RuntimeException at the first mismatch. Checks run in a fixed order,
     * fetch functions first and then store functions, so once one fails the later ones never run.
     */
    static final void uniffiCheckApiChecksums(UniffiLib lib) {
        // Each checksum is a no-argument native call whose result must equal the literal exactly;
        // any differing value, even by one, fails the check.
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_accept_language() != 23826) {
            // Every mismatch throws the same message without the function's name, so only the
            // throwing statement in the stack trace shows which check failed.
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_access_token() != 27451) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_apkabi() != 3650) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Some expected values are negative and are compared exactly as written, so copying a
        // value without its sign makes the check fail.
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_app_id() != -8568) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_app_key() != 20480) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_app_short_version() != 25350) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_app_version() != -25973) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_bundle_id() != -28529) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_centaur_base_url() != 29575) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_channel_id() != -2569) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_device_id() != -17439) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_device_info() != -20476) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_device_model() != -14057) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_display_name() != -20243) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_hwcb() != -21910) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_idfa() != -17749) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_imei() != 25213) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_is_debug() != 29627) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_is_product() != -10334) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_lang() != -14515) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_local_debug_trace() != -20229) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_manufacturer() != 2839) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_network_base_url() != -1236) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_network_type() != -6719) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_oald() != -10210) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_os_version() != -11016) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_patch_version() != -30222) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_pf_api_version() != -4346) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_pf_application_key() != -2109) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_pf_token() != -29990) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_real_name_state() != 16557) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_region() != -19025) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_sandbox_external_root_path() != -18190) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_sandbox_inner_files_path() != 29829) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_sandbox_inner_root_path() != -18772) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_screen_height() != 597) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_screen_pixel_height() != -12213) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_screen_pixel_width() != -2494) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_screen_scacle() != 22468) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_screen_width() != -7386) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_skin_id() != -10199) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_socket_debug_cer_path() != -25911) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_socket_debug_cer_path_v1() != 29660) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_socket_online_cer_path() != 9934) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_socket_online_cer_path_v1() != -3971) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_spds() != -2279) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_teenager_mode() != -31644) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_tf() != 11159) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_ticket() != -22183) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_tx_device_id() != 18524) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_ua() != -4472) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_uid() != -29819) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_fetch_version() != 26197) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // From here the checks cover the store functions: each fetch suffix above has a store
        // counterpart, and each has its own independent expected value.
        if (lib.uniffi_global_env_ffi_checksum_func_store_accept_language() != 20683) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_access_token() != 21741) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_apkabi() != 31618) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_app_id() != 17713) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_app_key() != 32115) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_app_short_version() != 30700) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_app_version() != 24468) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_bundle_id() != -9190) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_centaur_base_url() != -24582) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_channel_id() != -10481) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_device_id() != 5589) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_device_info() != 19672) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_device_model() != 15925) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_display_name() != 14800) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_hwcb() != -9975) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_idfa() != 28703) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_imei() != 29009) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_is_debug() != -25796) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_is_product() != -29350) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_lang() != -4667) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_local_debug_trace() != 273) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_manufacturer() != -13382) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_network_base_url() != 28982) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_network_type() != -6241) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_oald() != 13352) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_os_version() != -15530) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_patch_version() != -12001) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_pf_api_version() != -27368) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_pf_application_key() != 5261) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_pf_token() != 816) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_real_name_state() != -18481) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_region() != 1280) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_sandbox_external_root_path() != 1006) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_sandbox_inner_files_path() != -14206) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_sandbox_inner_root_path() != 3739) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_screen_height() != 31112) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_screen_pixel_height() != 4223) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_screen_pixel_width() != -10180) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_screen_scacle() != -26478) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_screen_width() != -21762) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_skin_id() != 10741) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_socket_debug_cer_path() != -32665) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_socket_debug_cer_path_v1() != 10964) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_socket_online_cer_path() != -26241) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_socket_online_cer_path_v1() != -30571) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_spds() != -25698) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_teenager_mode() != 6095) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_tf() != 25919) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_ticket() != -26340) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_tx_device_id() != -25375) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_ua() != -4635) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_global_env_ffi_checksum_func_store_uid() != 5891) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // This is the last comparison; the list is written out explicitly rather than derived from
        // the library, so a function without its own comparison here is never verified.
        if (lib.uniffi_global_env_ffi_checksum_func_store_version() != 27837) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Turns a completed call's status into either a normal return or an exception. Success returns
     * at once, and an error status is lifted into the caller's typed exception by the handler. A
     * panic becomes an InternalException carrying the panic message when the buffer holds one, and
     * any other code becomes an InternalException naming that code. The whole body sits in a try,
     * so every throwable, including a checked E, leaves through sneakyThrow as the same object
     * rather than wrapped.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            // Success is tested first, so a successful status never has its error_buf read.
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                // The exception built by the handler's lift is thrown as it comes, and the catch
                // below rethrows it unwrapped, so callers see E itself.
                throw errorHandler.lift(status.error_buf);
            }
            // Codes other than success, error and panic land here; the message carries the code.
            if (!status.isPanic()) {
                // Example: a status that is neither success, error nor panic and holds code 7
                // produces the message "Unknown rust call status: 7"; the byte is printed in
                // decimal, so a negative code appears with its minus sign.
                throw new InternalException("Unknown rust call status: " + status.code);
            }
            // A panic whose buffer has len 0 skips decoding and falls through to the fixed "Rust
            // panic" message; a non-empty buffer is decoded as a string and becomes the message
            // instead.
            if (status.error_buf.len > 0) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this outer throw is never reached; it only lets
            // the statement end the block under Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a library whose reported contract version differs from 26. This check is separate
     * from the checksums and has its own message, so the two kinds of failure can be told apart.
     */
    static final void uniffiCheckContractApiVersion(UniffiLib lib) {
        if (26 != lib.ffi_global_env_ffi_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Runs block with a fresh status and checks that status with the null error handler. The block
     * is expected to hand the status to the native function. Its return value is held back and
     * only returned once the status check passes, so a failed call never yields a result.
     */
    private static final <U> U uniffiRustCall(Function1<? super UniffiRustCallStatus, ? extends U> block) {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A new status for each call keeps calls independent; a reused status could carry an
        // earlier call's code into this check.
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // If the block itself throws, that exception propagates directly and the status is never
        // inspected.
        U invoke = block.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return invoke;
    }

    /**
     * Follows the same sequence as uniffiRustCall but uses the caller's handler, so an error
     * status is lifted into the declared exception type E and thrown from uniffiCheckCallStatus.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1<? super UniffiRustCallStatus, ? extends U> block) {
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // The result is produced before the status check and is discarded when the check throws.
        U invoke = block.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return invoke;
    }

    /**
     * Runs a Java implementation for a native caller and passes its result to writeReturn. Any
     * Exception from makeCall or writeReturn is reported rather than propagated: the code is set
     * to 2, matching UNIFFI_CALL_UNEXPECTED_ERROR, and the exception's toString is lowered into
     * error_buf. Throwables that are not Exceptions, such as an OutOfMemoryError, are not caught
     * and leave the status untouched. On success nothing is written to callStatus, so its code
     * stays whatever the caller set.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus callStatus, Function0<? extends T> makeCall, Function1<? super T, Unit> writeReturn) {
        try {
            // makeCall runs before writeReturn, and a failure in either is reported the same way.
            // Example: an IllegalStateException("closed") leaves error_buf holding
            // "java.lang.IllegalStateException: closed".
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            callStatus.code = (byte) 2;
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /**
     * Variant for callbacks with a declared error type: a caught exception is lowered with
     * lowerError and reported with code 1, which matches UNIFFI_CALL_ERROR, or with code 2 when
     * lowerError does not accept it.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Function0<? extends T> makeCall, Function1<? super T, Unit> writeReturn, Function1<? super E, RustBuffer.ByValue> lowerError) {
        // makeCall and writeReturn run in that order, and only Exceptions are caught, even though
        // E is bounded by Throwable.
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            // Code 1 is written before lowering. If lowerError throws anything other than
            // ClassCastException, that throwable propagates to the caller with code 1 already set
            // and error_buf unchanged.
            callStatus.code = (byte) 1;
            // The unchecked cast lets any caught Exception reach lowerError. An exception that is
            // not of type E fails inside lowerError and is then reported as an unexpected error
            // with code 2, like uniffiTraitInterfaceCall.
            try {
                // The buffer returned by lowerError replaces error_buf, so its contents come
                // entirely from the caller's lowering function.
                callStatus.error_buf = (RustBuffer.ByValue) ((Function1) lowerError).invoke(e);
            } catch (ClassCastException notDeclared) {
                callStatus.code = (byte) 2;
                callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * Runs block with disposable, destroys the disposable afterwards whether block returns or
     * throws, then returns block's result. A null disposable is passed to block as is and
     * destruction is skipped. An exception from destroy is swallowed, so it can neither replace
     * block's result nor hide block's own exception.
     */
    public static final <T extends Disposable, R> R use(T disposable, Function1<? super T, ? extends R> block) {
        try {
            // The return value is computed before the finally clause runs, so destroy happens
            // after block finishes but before the caller receives the value.
            return block.invoke(disposable);
        } finally {
            if (disposable != null) {
                try {
                    // destroy runs once per use call, on every exit path, so block must not keep
                    // the object for use after it returns.
                    disposable.destroy();
                } catch (Throwable ignored) {
                    // errors while destroying are ignored
                }
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so the original
        // throwable is thrown as the same object, keeping its type and stack trace, even when it
        // is a checked exception.
        throw (T) thrown;
    }
}

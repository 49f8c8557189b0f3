/*
 * Connects Kotlin to a Rust library loaded through JNA. It works out which native library to load,
 * then checks that the library's contract version and per-function checksums match the values
 * these bindings expect. Each native call fills a UniffiRustCallStatus, which is turned into a
 * Kotlin exception afterwards. The trait-interface helpers work the other way: they run Kotlin
 * code and record its outcome or exception into a status the caller supplies, instead of throwing.
 * Async Rust functions are driven by uniffiRustCallAsync, which parks coroutine continuations in
 * uniffiContinuationHandleMap and hands their handles to Rust until the future reports ready.
 */
package com.zalvotec.sdk.uniffi.publick

import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Status codes carried in UniffiRustCallStatus.code. The trait-interface helpers below write 1 for
 * an exception of the declared error type and 2 for any other exception.
 */
const val UNIFFI_CALL_SUCCESS: Byte = 0

const val UNIFFI_CALL_ERROR: Byte = 1

const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/**
 * Poll results passed back for a Rust future. uniffiRustCallAsync stops polling only on 0. Any
 * other byte, including 1, leads to another poll.
 */
const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0

const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY: Byte = 1

/**
 * Continuations waiting on a Rust future are stored here. The Long key returned by insert is what
 * pollFunc receives in place of the continuation object.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

@Synchronized
internal fun findLibraryName(componentName: String): String {
    val lib_override = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (lib_override != null) {
        return lib_override
    }
    return "megazord"
}

/**
 * Resolves the library name, then lets JNA bind it to the interface Lib. The reified type supplies
 * the class, so callers pass only the component name.
 */
private inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

// Helpers for calling Rust

// Call a rust function that returns a Result<>.  Pass in the Error class companion that corresponds to the Err
private inline fun <U, E: Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    var status = UniffiRustCallStatus();
    val return_value = callback(status)
    // The status is checked only after the callback has returned. When it reports a failure,
    // return_value is dropped and the exception propagates instead.
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun<E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // Code 1 means a declared error: the handler turns the serialized error buffer into an
        // exception of type E.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // a panic may carry its message in the error buffer, or leave the buffer empty
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // Any code other than 0, 1 or 2 ends here; the message carries the numeric code.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a rust function that returns a plain value
private inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Same flow as uniffiRustCallWithError, with UniffiNullRustCallStatusErrorHandler handling the
    // error branch.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, callback)
}

/**
 * Runs makeCall and hands its result to writeReturn. If either throws an Exception, the status
 * becomes code 2 and error_buf receives e.toString() lowered as a string. For example,
 * IllegalStateException("x") is stored as "java.lang.IllegalStateException: x". On success the
 * status is left untouched.
 */
internal inline fun<T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch(e: Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
    }
}

/**
 * Like uniffiTraitInterfaceCall, but the reified E allows a runtime type test. A matching
 * exception gets code 1 and is serialized by lowerError. Any other exception gets code 2 and its
 * toString text.
 */
internal inline fun<T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch(e: Exception) {
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
        }
    }
}

/**
 * Compares the fixed contract version 26 with the value the loaded library reports. Any difference
 * throws RuntimeException.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 26
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_publick_ffi_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Each exported function has a checksum getter, and its result is compared against a fixed
 * constant. The first mismatch throws, so the remaining checks are not run.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // The getters return a signed 16-bit Short, so constants above 32767 wrap when converted. For
    // example, 35958.toShort() is 35958 − 65536 = −29578.
    if (lib.uniffi_publick_ffi_checksum_func_android_auto_trace() != 35958.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_api_domain_dame() != 57474.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_assistant_backup_url() != 9609.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_assistant_url() != 20041.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_bi_data_status() != 54331.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_butian() != 11498.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_chat_domain_name() != 31463.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_device_level() != 26004.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_domain_list() != 30622.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_enable_new_private_chat() != 1907.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_fetch_public_config() != 7580.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_fexpand_index() != 17225.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_flash_type() != 40255.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_game_center_id() != 52688.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_game_type_to_biz_type_map() != 46420.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_gee_test() != 54261.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_group_chat_is_open() != 48688.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_gt_to_bt() != 1353.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_h5_api_name() != 56519.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_html_domain_name() != 62450.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_http_request_version() != 5602.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_login() != 33022.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_login_help() != 34149.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_chat() != 13841.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_chatroom() != 3747.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_for_topic() != 1905.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_for_topic_1() != 27792.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_match() != 57460.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_matchrandom() != 39905.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_notify() != 51108.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_mqttinfo_pfchat() != 7459.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_msa_cert_url() != 64801.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_new_chat_gateway() != 13636.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_otel_auth() != 48199.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_otel_endpoint() != 44595.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_platform_gateway() != 39382.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_poke_interval() != 1855.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_request_encrypt_type() != 48752.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_roam_msg() != 31842.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_rust_passport() != 6542.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_storage_public_config() != 30605.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_tks() != 30327.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_tx_app_id() != 26292.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_use_mqttconn_v2() != 18133.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_user_item() != 55250.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_vmeet_hide_liveroom() != 10070.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_publick_ffi_checksum_func_xmpp_domain_name() != 22198.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Helpers for executing Rust calls asynchronously
suspend fun <T, F, E: Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // Polls the Rust future in a loop, suspending the coroutine on each poll until Rust resumes it
    // with a poll result. After a ready result, completeFunc is called once with a fresh status.
    // That status is checked before liftFunc converts the raw value. The finally block ties
    // rustFuture's lifetime to this call.
    try {
        while (true) {
            // Every poll stores a new continuation and passes its new handle along with the shared
            // callback instance. If the coroutine is cancelled while suspended, the exception
            // leaves through finally.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    uniffiContinuationHandleMap.insert(continuation),
                )
            }
            // Only 0 ends the loop. A result such as 1 polls again with a fresh continuation.
            if (pollResult == UNIFFI_RUST_FUTURE_POLL_READY) {
                // Only complete the Rust Future once we know it's ready
                break
            }
        }
        var status = UniffiRustCallStatus()
        val result = completeFunc(rustFuture, status)
        // Checked before lifting, so an error or panic throws rather than returning a lifted
        // value.
        uniffiCheckCallStatus(errorHandler, status)
        return liftFunc(result)
    } finally {
        // Runs on success, on a thrown error and on cancellation, so freeFunc is reached on every
        // exit path.
        freeFunc(rustFuture)
    }
}

// Runs the block with the receiver, then destroys the receiver, ignoring any error from destroy
inline fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        // The block's result, or its exception, is what use produces. destroy runs after the block
        // in both cases.
        block(this)
    } finally {
        // Any Throwable from destroy is swallowed, so it cannot replace the block's result or
        // exception.
        try {
            // The ?. operator skips destroy when the receiver is null; the block still runs and
            // receives null.
            this?.destroy()
        } catch (e: Throwable) {
        }
    }

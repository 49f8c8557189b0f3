/*
 * Binds the native passport library through JNA and supplies the glue that generated calls use. On
 * first use UniffiLib.INSTANCE loads the library, whose name a system property may override, and
 * refuses to return it unless its contract version and every per-function checksum match the
 * constants here. Synchronous calls pass a UniffiRustCallStatus that uniffiCheckCallStatus turns
 * into a return or an exception. Asynchronous calls return a future handle that
 * uniffiRustCallAsync polls, completes and frees, with the coroutine suspended between polls.
 * uniffiContinuationHandleMap is the shared state linking each poll to the native callback that
 * resumes it, while the trait-interface helpers go the other way and write Kotlin exceptions into
 * a call status.
 */
package com.zalvotec.sdk.uniffi.passport

import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// A handle map for managing async continuations
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * Codes the trait-interface helpers below write into callStatus.code: ERROR marks an exception of
 * the declared type, with the lowered error in error_buf, and UNEXPECTED_ERROR marks any other
 * exception, with its toString text. SUCCESS is never written by them, because on success they
 * leave the code as it was.
 */
internal const val UNIFFI_CALL_SUCCESS: Byte = 0
internal const val UNIFFI_CALL_ERROR: Byte = 1
internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

@Suppress("UNCHECKED_CAST")
@Throws(InternalException::class)
private inline fun <U : Any> uniffiRustCall(
    crossinline callback: (UniffiRustCallStatus) -> U,
): U {
    // A new status is made for each call, and the native function fills it through the callback,
    // so the check must run only after the callback has returned.
    val status = UniffiRustCallStatus()
    val returnedVal = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status)
    return returnedVal
}

/**
 * Same flow as uniffiRustCall, but typed errors are rebuilt through the caller's handler;
 * uniffiRustCallAsync uses it to complete a finished future.
 */
@Suppress("UNCHECKED_CAST")
@Throws(InternalException::class)
private inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    crossinline callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val returnedVal = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnedVal
}

/**
 * Cases are tried in the order success, error, panic, and only the first that matches applies. A
 * typed error is rebuilt from error_buf by the handler and thrown as its type E, while panics and
 * unrecognised codes always become InternalException, whatever the handler is.
 */
@Throws(InternalException::class)
internal fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus
) {
    when {
        status.isSuccess() -> return
        status.isError() -> {
            throw errorHandler.lift(status.error_buf)
        }
        status.isPanic() -> {
            // when the rust code sees a panic, it tries to construct a RustBuffer
            // with the message.  but if that code panics, then it just sends back
            // an empty buffer.
            if (status.error_buf.len > 0) {
                // A non-empty buffer carries the panic message as a string and becomes the
                // exception text; an empty one (len 0) falls back to a generic message.
                throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> {
            // The message carries the numeric code.
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
}

/**
 * Any difference between the version built into these bindings and the one the library reports
 * means the two do not agree on the calling contract. The RuntimeException is thrown before
 * INSTANCE is handed out.
 */
private fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version
    val bindings_contract_version = 26
    // Get the scaffolding contract version by calling into the dylib
    val scaffolding_contract_version = lib.ffi_passport_ffi_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Asks the library for one Short checksum per exported function and compares it with the expected
 * value; the first mismatch throws, so INSTANCE is never returned if any function's checksum
 * differs. Expected values above the Short range are written as negative literals, because Short
 * holds only -32768 to 32767.
 */
private fun uniffiCheckApiChecksums(lib: UniffiLib) {
    if (lib.uniffi_passport_ffi_checksum_func_account_cancel_bind_sendsms() != 18735.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_bind() != 21386.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_bind_certificate() != 13319.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_cancel_bind_assistant_conf() != 22427.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_change_bind() != (-12567).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_check_phone_number() != 9636.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_geetest_notify() != 29150.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_get_bind_info_by_ticket() != 779.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_get_captcha() != 30192.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_get_login_page() != (-14020).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_get_random_user_name() != 26130.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_login_of_legacy() != (-1383).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_login_or_register() != 26505.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_logout() != (-18246).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_logout_api() != 6208.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_safety_defend_check() != 20620.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_safety_defend_start() != 27985.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_send_bind_code_for_change_bind() != (-29018).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_send_code_for_bind() != (-9251).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_send_code_for_change_bind() != (-2892).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_send_code_for_login() != 21198.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_send_code_for_unbind() != 10398.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_terror_reason() != 31374.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_ticket_exchange() != 14161.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_ticket_exchange_host() != (-383).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_unbind() != (-25538).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_user_complete_info() != (-32151).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_verify_captcha() != 14947.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_verify_change_bindsms_callback() != 5147.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_verify_code_for_change_bind() != (-26395).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_passport_ffi_checksum_func_verify_ticket() != (-26829).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Helper function for driving a Rust future to completion from a Kotlin coroutine.
 *
 * `rustFuture` is the handle of the Rust future. It must be created fresh for every call.
 *
 * `pollFunc` polls the future and wakes the coroutine through
 * `uniffiRustFutureContinuationCallbackImpl` with the handle of the continuation.
 *
 * `completeFunc` accepts the handle of the completed future and returns the result
 * of the foreign function as an `FfiType`.
 *
 * `freeFunc` frees the resources associated with the Rust future. It is called even if
 * the future has errored, panic'd or been cancelled.
 *
 * `liftFunc` converts the `FfiType` to a `ReturnType`.
 *
 * `errorHandler` converts rust errors into exceptions.
 */
suspend fun <T, F, E: Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // The finally block frees the future on every exit: a normal return, a typed error or panic
    // from completion, or a CancellationException raised while suspended.
    try {
        do {
            // Each pass stores a new continuation in the shared handle map and gives its handle to
            // pollFunc. The native side later calls uniffiRustFutureContinuationCallbackImpl with
            // that handle, which removes it and resumes the coroutine with the poll result. Any
            // result other than READY, such as MAYBE_READY, causes another poll. pollResult is
            // declared inside the do block, and Kotlin still lets the while condition see it.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl,
                    uniffiContinuationHandleMap.insert(continuation)
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY);

        // Completion happens only after READY: completeFunc fills the status and returns the raw
        // FFI value, uniffiRustCallWithError throws on an error or panic status, and otherwise
        // liftFunc turns the value into the Kotlin result.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status ->
                completeFunc(
                    rustFuture,
                    status
                )
            }
        )
    } finally {
        // Make sure to call the free func to clean up resources
        // associated with the future.
        freeFunc(rustFuture)
    }
}

/**
 * Poll results that the native side passes to the continuation callback; only READY ends the
 * polling loop.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
internal const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY = 1.toByte()

/**
 * Returns the value of the system property uniffi.component.<componentName>.libraryOverride when
 * it is set, for example uniffi.component.passport_ffi.libraryOverride for this component, and
 * otherwise a fixed default name. Because INSTANCE loads only once, the property has to be set
 * before its first access.
 */
@Synchronized
private fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

/**
 * The reified type lets callers name the interface once. JNA's Native.load maps the bare name to
 * the platform's library file and returns a proxy whose methods call the native symbols of the
 * same names.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Runs Kotlin code for a native caller and reports the outcome through callStatus instead of
 * throwing across the boundary. Any Exception is recorded as UNEXPECTED_ERROR with its toString
 * text, while a Throwable that is not an Exception is not caught here.
 */
fun <T> uniffiTraitInterfaceCall(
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
 * Exceptions of type E are reported as UNIFFI_CALL_ERROR with lowerError's buffer, so the native
 * side can rebuild the typed error, and any other Exception is reported as unexpected. The
 * function is inline so that E can be reified for the run-time is-check.
 */
internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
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

// Runs the block and destroys the (possibly null) receiver afterwards, swallowing errors from destroy
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        block(this)
    } finally {
        // Without this inner try, an exception from destroy would replace the block's return value
        // or the exception the block had already thrown.
        try {
            this?.destroy()
        } catch (e: Throwable) {
        }
    }

/**
 * The native passport library as JNA binds it: every method name must match a symbol the library
 * exports. The instance is loaded once, on first use, and checked against these bindings.
 */
internal interface UniffiLib : Library {
    companion object {
        @get:JvmName("getINSTANCE\$platform_megazord_release")
        internal val INSTANCE: UniffiLib by lazy {
            loadIndirect<UniffiLib>(componentName = "passport_ffi")
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    uniffiCheckApiChecksums(lib)
                }
        }
    }

    /**
     * Asynchronous entry points take arguments lowered to RustBuffer values or primitives and
     * return a Long handle to a new native future. The future is driven by uniffiRustCallAsync
     * with the rust_buffer poll, complete and free functions, which are the only future functions
     * declared here.
     */
    fun uniffi_passport_ffi_fn_func_account_cancel_bind_sendsms(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: RustBuffer.ByValue, `p3`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_bind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: RustBuffer.ByValue, `p3`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_bind_certificate(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: Int, `p3`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_cancel_bind_assistant_conf(): Long
    fun uniffi_passport_ffi_fn_func_change_bind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_check_phone_number(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_geetest_notify(`p0`: Long, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_get_bind_info_by_ticket(): Long
    fun uniffi_passport_ffi_fn_func_get_captcha(): Long
    fun uniffi_passport_ffi_fn_func_get_login_page(): Long
    fun uniffi_passport_ffi_fn_func_get_random_user_name(): Long
    /**
     * Synchronous: the result comes back directly as a Byte, and errors are reported only through
     * the status argument, which the caller must check.
     */
    fun uniffi_passport_ffi_fn_func_login_of_legacy(`p0`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_passport_ffi_fn_func_login_or_register(`p0`: RustBuffer.ByValue): Long
    /**
     * Synchronous with no return value, so success or failure shows only in the status argument.
     */
    fun uniffi_passport_ffi_fn_func_logout(uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_passport_ffi_fn_func_logout_api(): Long
    fun uniffi_passport_ffi_fn_func_safety_defend_check(): Long
    fun uniffi_passport_ffi_fn_func_safety_defend_start(): Long
    fun uniffi_passport_ffi_fn_func_send_bind_code_for_change_bind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_send_code_for_bind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_send_code_for_change_bind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_send_code_for_login(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_send_code_for_unbind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_terror_reason(`p0`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_ticket_exchange(): Long
    fun uniffi_passport_ffi_fn_func_ticket_exchange_host(`p0`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_unbind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: RustBuffer.ByValue, `p3`: RustBuffer.ByValue, `p4`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_user_complete_info(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue, `p2`: RustBuffer.ByValue, `p3`: RustBuffer.ByValue, `p4`: RustBuffer.ByValue, `p5`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_verify_captcha(`p0`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_verify_change_bindsms_callback(): Long
    fun uniffi_passport_ffi_fn_func_verify_code_for_change_bind(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long
    fun uniffi_passport_ffi_fn_func_verify_ticket(`p0`: RustBuffer.ByValue, `p1`: RustBuffer.ByValue): Long

    /**
     * One checksum getter for each entry point above, each compared by uniffiCheckApiChecksums at
     * load time.
     */
    fun uniffi_passport_ffi_checksum_func_account_cancel_bind_sendsms(): Short
    fun uniffi_passport_ffi_checksum_func_bind(): Short
    fun uniffi_passport_ffi_checksum_func_bind_certificate(): Short
    fun uniffi_passport_ffi_checksum_func_cancel_bind_assistant_conf(): Short
    fun uniffi_passport_ffi_checksum_func_change_bind(): Short
    fun uniffi_passport_ffi_checksum_func_check_phone_number(): Short
    fun uniffi_passport_ffi_checksum_func_geetest_notify(): Short
    fun uniffi_passport_ffi_checksum_func_get_bind_info_by_ticket(): Short
    fun uniffi_passport_ffi_checksum_func_get_captcha(): Short
    fun uniffi_passport_ffi_checksum_func_get_login_page(): Short
    fun uniffi_passport_ffi_checksum_func_get_random_user_name(): Short
    fun uniffi_passport_ffi_checksum_func_login_of_legacy(): Short
    fun uniffi_passport_ffi_checksum_func_login_or_register(): Short
    fun uniffi_passport_ffi_checksum_func_logout(): Short
    fun uniffi_passport_ffi_checksum_func_logout_api(): Short
    fun uniffi_passport_ffi_checksum_func_safety_defend_check(): Short
    fun uniffi_passport_ffi_checksum_func_safety_defend_start(): Short
    fun uniffi_passport_ffi_checksum_func_send_bind_code_for_change_bind(): Short
    fun uniffi_passport_ffi_checksum_func_send_code_for_bind(): Short
    fun uniffi_passport_ffi_checksum_func_send_code_for_change_bind(): Short
    fun uniffi_passport_ffi_checksum_func_send_code_for_login(): Short
    fun uniffi_passport_ffi_checksum_func_send_code_for_unbind(): Short
    fun uniffi_passport_ffi_checksum_func_terror_reason(): Short
    fun uniffi_passport_ffi_checksum_func_ticket_exchange(): Short
    fun uniffi_passport_ffi_checksum_func_ticket_exchange_host(): Short
    fun uniffi_passport_ffi_checksum_func_unbind(): Short
    fun uniffi_passport_ffi_checksum_func_user_complete_info(): Short
    fun uniffi_passport_ffi_checksum_func_verify_captcha(): Short
    fun uniffi_passport_ffi_checksum_func_verify_change_bindsms_callback(): Short
    fun uniffi_passport_ffi_checksum_func_verify_code_for_change_bind(): Short
    fun uniffi_passport_ffi_checksum_func_verify_ticket(): Short

    /**
     * Read by uniffiCheckContractApiVersion before INSTANCE is handed out.
     */
    fun ffi_passport_ffi_uniffi_contract_version(): Int

    /**
     * Allocates and releases RustBuffer memory on the native side; both report failures through
     * the status argument.
     */
    fun ffi_passport_ffi_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun ffi_passport_ffi_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * For futures with a RustBuffer result: poll registers the callback with its callbackData
     * handle, complete yields the result once polling reports ready, and free releases the future
     * afterwards.
     */
    fun ffi_passport_ffi_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit

    fun ffi_passport_ffi_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun ffi_passport_ffi_rust_future_free_rust_buffer(`handle`: Long): Unit
}

/**
 * Called by the native side when a polled future can make progress: resumes, once, the
 * continuation registered under the handle with the poll result.
 */
internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/*
 * Loads a native library through JNA, checks that its contract version and per-function checksums
 * equal the values built in here, and wraps each call in a fresh UniffiRustCallStatus that is
 * checked afterwards and turned into exceptions. Async calls poll a native future, parking the
 * coroutine's continuation in POLL_CHANNEL under a handle until it is resumed, and free the future
 * in every case. Kotlin code called from native works the other way, writing failures into the
 * caller's status instead of throwing.
 */
package com.zalvotec.core.uniffi.user

import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The polling loop in uniffiRustCallAsync stops on this byte; any other byte makes it poll again.
 */
internal const val POLL_READY: Byte = 0.toByte()

internal const val POLL_WAKE: Byte = 1.toByte()

internal const val POLL_CANCEL: Byte = 2.toByte()

internal const val CALL_SUCCESS: Byte = 0.toByte()

internal const val CALL_ERROR: Byte = 1.toByte()

// Continuations waiting on a Rust future poll, keyed by the handle handed to the poll callback.
@get:JvmName("getPollChannel")
internal val POLL_CHANNEL = UniquePairDispatchMap<CancellableContinuation<Byte>>()

@Synchronized
@JvmName("getLibraryName")
internal fun findLibraryName(componentName: String): String {
    // A system property named after the component overrides the library name; for component foo it
    // reads uniffi.component.foo.libraryOverride, and without it the fixed default is used.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    return libOverride ?: "megazord"
}

/**
 * Reified so Lib::class.java is available at run time for JNA.
 */
internal inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

@JvmName("checkContractVersion")
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    
    val scaffoldingContractVersion = lib.ffi_service_user_api_uniffi_contract_version()
    
    // The library must report exactly this contract version; any other value throws.
    if (26 != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
    
}

@Suppress("UNUSED_PARAMETER")
@JvmName("checkApiChecksums")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    
    // Each exported function reports a checksum that must equal the constant here; the first
    // mismatch throws and the rest are not checked.
    if (lib.uniffi_service_user_api_checksum_func_check_follow_room_enable() != (-29387).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_get_kick_popup_cofig() != 26924.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_get_user_info() != (-5011).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_get_user_pet_detail() != (-7594).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_get_user_profile_detail() != 29191.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_service_user_test() != (-5558).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_set_pet_position() != 22073.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_ttttt() != (-9200).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_service_user_api_checksum_func_ttttt2() != 23527.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    
}

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal inline fun <U> uniffiRustCall(crossinline callback: (UniffiRustCallStatus) -> U): U {
    // A new status per call, so the check reads only this call's outcome; the value is returned
    // only when that status is success.
    val status = UniffiRustCallStatus()
    val return_value = callback(status)
    uniffiCheckCallStatus(InternalExceptionErrorHandler.INSTANCE, status)
    return return_value
}

internal inline fun <U, E: Exception> uniffiRustCallWithError(errorHandler: CallErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val return_value = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

@JvmName("checkCallStatus")
internal fun <E: Exception> uniffiCheckCallStatus(errorHandler: CallErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.handleError(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry a message string in error_buf; an empty buffer gets generic text.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Polls the Rust future until it is ready, then completes and lifts it; the future is always freed.
@JvmName("rustCallAsync")
internal suspend fun <T, F, E: Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: CallErrorHandler<E>
): T {
    try {
        do {
            // Each round registers the continuation in POLL_CHANNEL for a handle and passes that
            // handle to pollFunc with the callback, and it ends when the continuation is resumed
            // with a byte. Cancelling the coroutine throws from here into the finally.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    POLL_CHANNEL.insert(continuation)
                )
            }
        } while (pollResult != POLL_READY)

        // Completion goes through the error check, so liftFunc only sees a value from a successful
        // status.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) }
        )
    } finally {
        // Runs after success, error or cancellation alike.
        freeFunc(rustFuture)
    }
}

internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit
) {
    // An Exception is written into callStatus instead of being thrown to the native caller, as
    // code 2 with its text, a code apart from CALL_SUCCESS and CALL_ERROR. Throwables that are not
    // Exceptions are not caught.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        callStatus.code = 2
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
    }
}

internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // E is reified so this run-time check works; a match becomes a typed error through
        // lowerError.
        if (e is E) {
            callStatus.code = CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = 2
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
        }
    }
}

// Runs the block and then destroys the receiver, ignoring any failure while destroying.
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        block(this)
    } finally {
        try {
            // The receiver may be null; a failure in destroy is swallowed so it cannot replace the
            // block's result or exception.
            this?.destroy()
        } catch (e: Throwable) {
        }
    }

package com.zalvotec.feat.uniffi.message

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// The top-level helpers of the message notification bindings (MessageNotificationApiKt), as in the
// sibling homepage and settings packages: UniffiLib.Companion loads and checks the library with them,
// RustBuffer's alloc/free run through uniffiRustCall, MessageNotificationApiFfi runs its suspend calls
// through uniffiRustCallAsync, and the Java uniffiRustFutureContinuationCallbackImpl resumes them.

const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0

/**
 * Maps the Long handles given to Rust back to the suspended continuations.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * "uniffi.component.<name>.libraryOverride" wins over the shared megazord library.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

/**
 * For calls with no declared error type (RustBuffer's alloc and free): failures go through
 * UniffiNullRustCallStatusErrorHandler.
 */
internal fun <T> uniffiRustCall(callback: (UniffiRustCallStatus) -> T): T {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status)
    return returnValue
}

internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // a panic may carry its message in the error buffer, or leave the buffer empty
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Bindings and native library must be built from the same contract version.
    val bindingsContractVersion = 26
    val scaffoldingContractVersion = lib.ffi_message_notification_api_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * The checksums these bindings were generated with are not in the tree, so each exported function's
 * checksum symbol is only looked up: a library lacking one of them fails here, at load time.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    lib.uniffi_message_notification_api_checksum_func_api_invoke()
    lib.uniffi_message_notification_api_checksum_func_delete_msg()
    lib.uniffi_message_notification_api_checksum_func_load_game_msg_list()
    lib.uniffi_message_notification_api_checksum_func_load_interact_filter_list()
    lib.uniffi_message_notification_api_checksum_func_load_interact_message()
    lib.uniffi_message_notification_api_checksum_func_load_sys_msg_list()
    lib.uniffi_message_notification_api_checksum_func_read_msg()
    lib.uniffi_message_notification_api_checksum_func_read_msg_all()
    lib.uniffi_message_notification_api_checksum_func_send_msg()
}

// Helpers for executing Rust calls asynchronously
suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        while (true) {
            // The continuation callback resumes the coroutine with the poll result.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    uniffiContinuationHandleMap.insert(continuation),
                )
            }
            if (pollResult == UNIFFI_RUST_FUTURE_POLL_READY) {
                // Only complete the Rust Future once we know it's ready
                break
            }
        }
        val status = UniffiRustCallStatus()
        val result = completeFunc(rustFuture, status)
        uniffiCheckCallStatus(errorHandler, status)
        return liftFunc(result)
    } finally {
        freeFunc(rustFuture)
    }
}

/*
 * Loads the native library through JNA and checks its contract version and API checksum. It also
 * turns the status struct filled by each native call into Kotlin exceptions. Async calls suspend
 * and register their continuation in a shared handle map, then poll until ready; after that they
 * complete the future, check its status, lift the result and free the future. In the other
 * direction, callCatchingAll and callWithErrorLowering record Kotlin exceptions as status codes.
 */
package com.zalvotec.core.uniffi.common

import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.security.auth.Destroyable

/**
 * Poll outcomes: only POLL_READY ends the async polling loop, and any other value causes another
 * poll.
 */
const val POLL_READY : Byte = 0.toByte()
const val POLL_WAKE : Byte = 1.toByte()
const val POLL_CANCEL : Byte = 2.toByte()
/**
 * Status codes; unexpected errors are written as the literal 2.
 */
const val CALL_SUCCESS : Byte = 0.toByte()
const val CALL_ERROR : Byte = 1.toByte()
@get:JvmName("getContinuationHandleMap")
val continuationChannels = UniffiHandleMap<CancellableContinuation<Byte>>()
@JvmName("findLibraryName")
public fun resolveLibraryName(componentName: String): String { return resolveLibraryOverride(componentName) }
@JvmName("uniffiCheckApiChecksums")
public fun checkChecksums(lib: UniffiLib) { checkApiChecksum(lib) }
public fun <E:Exception> checkCallStatus(errorHandler: CallStatusErrorHandler<E>, status: UniffiRustCallStatus) { checkRustCallStatus(errorHandler, status) }
@JvmName("uniffiCheckContractApiVersion")
public  fun checkContractVersions(lib:  UniffiLib) { checkContractVersion(lib) }
/**
 * Name of the library we load with JNA; a system property can override it.
 */
@Synchronized
public fun resolveLibraryOverride(componentName: String): String {
    // For example, componentName "common" reads the property
    // "uniffi.component.common.libraryOverride", falling back to the fixed default name.
    return System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"
}
public inline fun <reified Lib : Library> loadLibrary(
    componentName: String
): Lib {
    val libName = resolveLibraryName(componentName)
    return Native.load<Lib>(libName,Lib::class.java)
}
public fun checkApiChecksum(lib: UniffiLib) {
    // A mismatch means the Kotlin bindings and the loaded library disagree on the interface, so
    // the code fails early rather than calling mismatched symbols.
    if (lib.uniffi_common_api_checksum_func_ttttt_com() != 21504.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
public fun <E:Exception> checkRustCallStatus(errorHandler: CallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler turns the error buffer into a typed exception, and this function throws it.
        throw errorHandler.handle(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in the error buffer; an empty buffer means no message.
        if (status.error_buf.len > 0) {
            throw  InternalException(StringFfiConverter.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // Any code outside success, error and panic is reported with its raw value.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}
public fun checkContractVersion(lib:  UniffiLib) {
    if (26 != lib.ffi_common_api_uniffi_contract_version()) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}
public fun <U> callWithDefaultErrorHandler(callback: (UniffiRustCallStatus) -> U): U {
    val errorHandler = UnexpectedCallErrorHandler.INSTANCE
    return callWithErrorHandler(errorHandler, callback)
}
public suspend fun <T, F, E: Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: CallStatusErrorHandler<E>
): T {

        // The finally block frees the future on success, on a thrown error and on coroutine
        // cancellation alike.
        try {
            do {
                val pollResult =
                    suspendCancellableCoroutine<Byte> { continuation ->
                        pollFunc(
                            rustFuture,
                            uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                            continuationChannels.insert(continuation)
                        )
                    }
            } while (pollResult != POLL_READY)
            // A fresh status is created for each call, and completeFunc fills it in.
            val status = UniffiRustCallStatus()
            val returnValue = completeFunc(rustFuture, status)
            // The status is checked before lifting, so liftFunc never sees a value returned
            // alongside an error.
            checkCallStatus(errorHandler, status)
            return liftFunc(returnValue)
        } finally {
            freeFunc(rustFuture)
        }

}
public fun <U, E:Exception> callWithErrorHandler(errorHandler: CallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    // The callback must pass this status to the native call, because it is checked only after the
    // callback returns.
    val callStatus = UniffiRustCallStatus()
    val returnedVal = callback(callStatus)
    checkCallStatus(errorHandler, callStatus)
    return returnedVal
}
public fun <T> callCatchingAll(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit
) {
    // Only Exception is caught; an Error thrown by makeCall still propagates.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // unexpected error
        callStatus.code = 2
        callStatus.error_buf = StringFfiConverter.INSTANCE.lower(e.toString())
    }
}
public fun <T, E:Throwable> callWithErrorLowering(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        try {
            callStatus.code = CALL_ERROR
            // E is erased, so the cast itself does not check the type; a mismatched exception
            // surfaces as a ClassCastException inside lowerError and is caught below.
            callStatus.error_buf = lowerError(e as E)
        } catch (c: ClassCastException) {
            // unexpected error
            callStatus.code = 2
            callStatus.error_buf = StringFfiConverter.INSTANCE.lower(e.toString())
        }
    }
}
/**
 * t may be null; destroy errors are swallowed so they do not replace the result or exception from
 * block.
 */
public inline fun <T :  Destroyable?, R> useAndDestroy(t: T, block: (T) -> R): R = try {
    block(t)
}
finally { try {
    t?.destroy()
}
catch (e: Throwable) {
//Ignore thrown error on destroy
} }

/*
 * Loads the native network library through JNA, checks that it matches these bindings, and checks
 * the status of calls across the boundary. findLibraryName chooses the library name and
 * loadIndirect loads it; uniffiCheckContractApiVersion and uniffiCheckApiChecksums then compare
 * values the library reports against fixed constants. Outgoing calls pass a fresh status struct to
 * the native function and hand it to uniffiCheckCallStatus afterwards. Callbacks from native code
 * use the uniffiTraitInterfaceCall pair to write errors into a status the native side supplied.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nNetworkFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfiKt\n*L\n1#1,1783:1\n251#1,4:1784\n*S KotlinDebug\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfiKt\n*L\n287#1:1784,4\n*E\n")
public final class NetworkFfiKt {
    public static final int IDX_CALLBACK_FREE = 0;
    /**
     * Callback result codes, numbered 0 to 2 like the byte call codes below.
     */
    public static final int UNIFFI_CALLBACK_ERROR = 1;
    public static final int UNIFFI_CALLBACK_SUCCESS = 0;
    public static final int UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2;
    /**
     * Values of UniffiRustCallStatus.code; the uniffiTraitInterfaceCall pair writes the literals 2
     * and 1, matching the unexpected-error and error codes.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * Resolves the name first so a system property override applies, then loads through JNA and
     * throws if the result is null.
     */
    private static final <Lib extends Library> Lib loadIndirect(String componentName) {
        String findLibraryName = findLibraryName(componentName);
        // Reified type parameter: this body only works when inlined
        Intrinsics.reifiedOperationMarker(4, "Lib");
        Library load = Native.load(findLibraryName, Library.class);
        Intrinsics.checkNotNullExpressionValue(load, "load(...)");
        return (Lib) load;
    }

    /**
     * Returns the value of system property uniffi.component.<componentName>.libraryOverride when
     * it is set, otherwise a fixed default name.
     */
    static final synchronized String findLibraryName(String componentName) {
        String stringPlus;
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (property != null) {
            stringPlus = property;
        } else {
            stringPlus = "megazord";
        }
        return stringPlus;
    }

    /**
     * Each mismatch throws at once, so the remaining checks are skipped and the library is not
     * accepted.
     */
    static final void uniffiCheckApiChecksums(UniffiLib lib) {
        if (lib.uniffi_network_ffi_checksum_func_catch_one_fish() != -23540) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_change_network_type() != 28013) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_check_online_timestamp() != 21130) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_check_online_version() != 1685) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_clear() != 20863) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_reg_http_service() != 21469) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_register_net_error_handler() != -32218) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_set_fishnet() != 31950) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_func_sync_send_http() != -13408) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if (lib.uniffi_network_ffi_checksum_method_networkerrorhandlerffi_handler_error_for_rust_request() != -25098) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Success returns; error lifts error_buf through errorHandler; panic throws InternalException
     * with error_buf read as a string, or "Rust panic" when its length is zero or less; any other
     * code throws InternalException naming it.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                throw errorHandler.lift(status.error_buf);
            }
            if (!status.isPanic()) {
                throw new InternalException("Unknown rust call status: " + status.code);
            }
            if (status.error_buf.len <= 0) {
                throw new InternalException("Rust panic");
            }
            throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
        } catch (Throwable thrown) {
            // Everything thrown above is rethrown unchanged; sneakyThrow lets a checked E escape
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws when the library's contract version is anything but 26.
     */
    static final void uniffiCheckContractApiVersion(UniffiLib lib) {
        if (26 != lib.ffi_network_ffi_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The native call fills the fresh status, which is then checked with the null error handler;
     * the result is returned only if that check does not throw.
     */
    private static final <U> U uniffiRustCall(Function1<? super UniffiRustCallStatus, ? extends U> callback) {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        U result = callback.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return result;
    }

    /**
     * Same flow, but an error status is lifted by errorHandler, e.g. RNetException.ErrorHandler
     * yields an RNetException for the caller.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1<? super UniffiRustCallStatus, ? extends U> callback) {
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        U result = callback.invoke(uniffiRustCallStatus);
        uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return result;
    }

    /**
     * Runs Java code invoked from native code: makeCall's value goes to writeReturn. An Exception
     * sets code 2 and puts its toString text into error_buf instead of propagating; non-Exception
     * throwables still propagate.
     */
    public static final <T> void uniffiTraitInterfaceCall(@NonNull UniffiRustCallStatus callStatus, @NonNull Function0<? extends T> makeCall, @NonNull Function1<? super T, Unit> writeReturn) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(makeCall, "makeCall");
        Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            callStatus.code = (byte) 2;
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /**
     * Same, but a caught Exception sets code 1 and error_buf comes from lowerError applied to it.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Function0<? extends T> makeCall, Function1<? super T, Unit> writeReturn, Function1<? super E, RustBuffer.ByValue> lowerError) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(makeCall, "makeCall");
        Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
        Intrinsics.checkNotNullParameter(lowerError, "lowerError");
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            // Reified type parameter: this body only works when inlined
            Intrinsics.reifiedOperationMarker(3, "E");
            callStatus.code = (byte) 1;
            callStatus.error_buf = (RustBuffer.ByValue) ((Function1) lowerError).invoke(e);
        }
    }

    /**
     * Returns block's result and always destroys a non-null disposable afterwards, even if block
     * throws; a throwable from destroy is swallowed so it cannot replace block's outcome.
     */
    public static final <T extends Disposable, R> R use(T disposable, @NonNull Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            return block.invoke(disposable);
        } finally {
            InlineMarker.finallyStart(1);
            if (disposable != null) {
                try {
                    disposable.destroy();
                } catch (Throwable th) {
                }
            }
            InlineMarker.finallyEnd(1);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable leaves as-is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

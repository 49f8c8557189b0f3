/*
 * Shared helpers for the binding layer. It holds the status-code constants and call wrappers that
 * pair each native call with a fresh status and check it afterwards. Startup checks compare
 * per-function checksums and the contract version against the loaded library. The library name can
 * be overridden by a system property. For calls made from native code into Java, the helpers do
 * the reverse: exceptions are caught and written into the status, because they cannot cross the
 * boundary.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nMegazord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/MegazordKt\n*L\n1#1,1296:1\n251#1,4:1297\n*S KotlinDebug\n*F\n+ 1 Megazord.kt\ncom/wodi/sdk/uniffi/megazord/MegazordKt\n*L\n287#1:1297,4\n*E\n"})
public final class MegazordKt {

    // uniffiTraitInterfaceCallWithError sets code 1 for a declared error and code 2 otherwise, as
    // uniffiTraitInterfaceCall does.
    // uniffiCheckCallStatus treats 0 as success.
    public static final byte UNIFFI_CALL_SUCCESS = (byte) 0;

    public static final byte UNIFFI_CALL_ERROR = (byte) 1;

    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = (byte) 2;

    /**
     * Calls an FFI function with a fresh call status and checks that status afterwards.
     */
    private static <U> U uniffiRustCall(
            @NonNull Function1<? super UniffiRustCallStatus, ? extends U> callback
    ) {
        // The null handler suits functions that declare no error type.
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The callback must pass this status to the native function, because the check below reads
        // only what that function wrote into it.
        U returnValue = callback.invoke(status);
        uniffiCheckCallStatus(errorHandler, status);
        return returnValue;
    }

    // The handler turns an error buffer into the typed exception E; MyCrdkException.ErrorHandler
    // is one such handler.
    private static <U, E extends Exception> U uniffiRustCallWithError(
            @NonNull UniffiRustCallStatusErrorHandler<E> errorHandler,
            @NonNull Function1<? super UniffiRustCallStatus, ? extends U> callback
    ) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        U returnValue = callback.invoke(status);
        uniffiCheckCallStatus(errorHandler, status);
        return returnValue;
    }

    /**
     * Check for a checksum mismatch, which indicates UniFFI bindings have not been regenerated
     * after modifying the Rust API.
     */
    static void uniffiCheckApiChecksums(@NonNull UniffiLib lib) {
        // Each expected value is compared exactly, in this order, and the first mismatch throws
        // before any later function is checked; the constants must equal what the loaded library
        // reports.
        if (lib.uniffi_megazord_checksum_func_app_did_become_active() != -29968) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (lib.uniffi_megazord_checksum_func_app_did_enter_background() != -8932) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (lib.uniffi_megazord_checksum_func_app_did_finish_launching() != -1192) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (lib.uniffi_megazord_checksum_func_app_will_enter_foreground() != -7127) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (lib.uniffi_megazord_checksum_func_app_will_resign_active() != 12439) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (lib.uniffi_megazord_checksum_func_app_will_terminate() != 15652) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if (lib.uniffi_megazord_checksum_func_init_crdk() != 14973) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * UniFFI initial sanity check to ensure the version of uniffi-bindgen is compatible with the version of the Rust
     * code.
     */
    static void uniffiCheckContractApiVersion(@NonNull UniffiLib lib) {
        // The bindings expect contract version 26, and any other value reported by the library
        // stops loading.
        int bindingsVersion = 26;
        int scaffoldingVersion = lib.ffi_megazord_uniffi_contract_version();
        if (bindingsVersion != scaffoldingVersion) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    // Example: componentName "megazord" reads property
    // "uniffi.component.megazord.libraryOverride"; when it is unset, "megazord" is returned
    // whatever the component name.
    static synchronized String findLibraryName(@NonNull String componentName) {
        String key = "uniffi.component." + componentName + ".libraryOverride";
        String override = System.getProperty(key);
        if (override != null) {
            return override;
        } else {
            return "megazord";
        }
    }

    private static <Lib extends Library> Lib loadIndirect(@NonNull String componentName) {
        String libraryName = findLibraryName(componentName);
        // JNA's Native.load resolves the name through its usual library search.
        Library library = Native.load(libraryName, Library.class);
        return (Lib) library;
    }

    static <E extends Exception> void uniffiCheckCallStatus(
            @NonNull UniffiRustCallStatusErrorHandler<E> errorHandler,
            @NonNull UniffiRustCallStatus status
    ) {
        try {
            // Branches are tried in order: success returns, a declared error is lifted by the
            // handler, a panic becomes InternalException, and anything else reports the raw code.
            if (status.isSuccess()) {
                return;
            } else if (status.isError()) {
                // The handler builds the exception from error_buf, and it is thrown rather than
                // returned.
                throw errorHandler.lift(status.error_buf);
            } else if (status.isPanic()) {
                // A panic may carry its message in error_buf, or leave it empty
                if (status.error_buf.len > 0) {
                    throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
                } else {
                    throw new InternalException("Rust panic");
                }
            } else {
                // For example, a code of 5 gives "Unknown rust call status: 5".
                throw new InternalException("Unknown rust call status: " + status.code);
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown without being declared
            throw sneakyThrow(thrown);
        }
    }

    // Runs block and then destroys the disposable in finally, even when block throws. A failure in
    // destroy is swallowed, so it cannot replace block's result or exception. A null disposable is
    // only skipped.
    public static <T extends Disposable, R> R use(T disposable, @NonNull Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            return block.invoke(disposable);
        } finally {
            if (disposable != null) {
                try {
                    disposable.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // Runs a Java implementation for a native caller: the result goes to writeReturn, and an
    // Exception is reported through callStatus instead of being thrown. Errors that are not
    // Exceptions are not caught.
    public static <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(
            @NonNull UniffiRustCallStatus callStatus,
            @NonNull Function0<? extends T> makeCall,
            @NonNull Function1<? super T, Unit> writeReturn,
            @NonNull Function1<? super E, RustBuffer.ByValue> lowerError
    ) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(makeCall, "makeCall");
        Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
        Intrinsics.checkNotNullParameter(lowerError, "lowerError");
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            // Erasure makes this cast unchecked, so a wrong exception type only fails with
            // ClassCastException when lowerError uses its typed argument.
            E error = (E) e;
            try {
                // If lowerError throws, neither field is set here, and the catch below fills both
                // in.
                callStatus.error_buf = lowerError.invoke(error);
                callStatus.code = UNIFFI_CALL_ERROR;
            } catch (ClassCastException notE) {
                callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
                // Example: IllegalStateException("x") is sent as the string
                // "java.lang.IllegalStateException: x".
                callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    // Without a declared error type, every Exception from makeCall or writeReturn is reported with
    // code 2 and its toString text.
    public static <T> void uniffiTraitInterfaceCall(
            @NonNull UniffiRustCallStatus callStatus,
            @NonNull Function0<? extends T> makeCall,
            @NonNull Function1<? super T, Unit> writeReturn
    ) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(makeCall, "makeCall");
        Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Exception e) {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    // The cast to T is erased, so the thrown object passes the compiler's checked-exception rule
    // unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(...)".
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

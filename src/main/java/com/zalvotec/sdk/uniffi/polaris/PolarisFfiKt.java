/*
 * Shared plumbing for the native bindings: it resolves and loads the library, verifies through a
 * contract version and per-function checksums that the loaded library matches this binding, and
 * turns call statuses into exceptions. Outbound calls create a fresh UniffiRustCallStatus, let the
 * native side fill it, then pass it to uniffiCheckCallStatus before any result is used. Inbound
 * calls from native code run through uniffiTraitInterfaceCall or its error variant, which write
 * failures back into the status instead of throwing.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n251#1,4:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n287#1:1691,4\n*E\n")
public final class PolarisFfiKt {
  public static final int IDX_CALLBACK_FREE = 0;

  /**
   * Status codes stored in UniffiRustCallStatus.code; the trait-call helpers below write
   * UNIFFI_CALL_ERROR and UNIFFI_CALL_UNEXPECTED_ERROR when a Java implementation throws.
   */
  public static final byte UNIFFI_CALL_SUCCESS = 0;

  public static final byte UNIFFI_CALL_ERROR = 1;

  public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

  public static final int UNIFFI_CALLBACK_SUCCESS = 0;

  public static final int UNIFFI_CALLBACK_ERROR = 1;

  public static final int UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2;

  /**
   * Synchronized on the class. For str = polaris the key looked up is
   * uniffi.component.polaris.libraryOverride; when that property is unset, the fixed default
   * library name is returned.
   */
  static final synchronized String findLibraryName(String str) {
    String property = System.getProperty("uniffi.component." + str + ".libraryOverride");
    return property == null ? "megazord" : property;
  }

  private static final <Lib extends Library> Lib loadIndirect(String str) {
    // JNA loads the resolved name against the plain Library interface, and the result is cast
    // unchecked to Lib; checkNotNullExpressionValue throws if load returned null.
    com.sun.jna.Library library = (com.sun.jna.Library) Native.load(findLibraryName(str), (java.lang.Class<? extends Library>) com.sun.jna.Library.class);
    Intrinsics.checkNotNullExpressionValue(library, "load(...)");
    return (Lib) library;
  }

  /**
   * Compares thirteen checksums reported by the native library with constants fixed in this
   * binding: seven for free functions and six for callback-interface methods. The first mismatch
   * throws RuntimeException, so the entries after it go unchecked.
   */
  static final void uniffiCheckApiChecksums(UniffiLib inst) {
    if (inst.uniffi_polaris_ffi_checksum_func_async_message_arrive() != -18353) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_func_async_message_call() != -20904) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_func_init_ipc_channel() != 21004) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_func_on_remote_binder() != -29288) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_func_on_remote_destroy() != -29139) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_func_on_self_create() != 27022) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_func_sync_message_arrive() != -30706) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_method_asynccall_call() != -28216) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_broadcast_async_bridge() != -18343) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_async_r_bridge() != -32667) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_async_bridge() != 30292) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_sync_bridge() != -31596) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
    if (inst.uniffi_polaris_ffi_checksum_method_bridgefuncationbridge_ping_relate_process() != -17919) {
      throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
    }
  }

  /**
   * Throws the lifted error object for an error status, and an InternalException for a panic
   * or an unknown status code.
   */
  static final <E extends Exception> void uniffiCheckCallStatus(
      UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
    // Every branch except success throws, so a normal return means success; the catch routes each
    // throwable, including a checked E lifted by the handler, through sneakyThrow so no throws
    // clause is needed.
    try {
      if (status.isSuccess()) {
        return;
      } else if (status.isError()) {
        throw (Throwable) errorHandler.lift(status.error_buf);
      } else if (status.isPanic()) {
        // A panic's message is read from error_buf as a string when the buffer holds bytes; with
        // len 0 the fixed text Rust panic is used.
        if (status.error_buf.len > 0) {
          throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
        } else {
          throw new InternalException("Rust panic");
        }
      } else {
        // Any code that none of the three checks accepts lands here, with the numeric code
        // appended to the message.
        throw new InternalException("Unknown rust call status: " + status.code);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * @throws RuntimeException
   */
  static final void uniffiCheckContractApiVersion(UniffiLib inst) {
    // The contract version reported by the native library must equal exactly 26; any other value
    // throws RuntimeException.
    if (26 != inst.ffi_polaris_ffi_uniffi_contract_version()) {
      throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
    }
  }

  /**
   * Runs callback with a fresh status and returns its value only after the status passes the
   * check, using UniffiNullRustCallStatusErrorHandler rather than a typed handler.
   */
  private static final <U> U uniffiRustCall(
      Function1<? super UniffiRustCallStatus, ? extends U> callback) {
    UniffiNullRustCallStatusErrorHandler errorHandler =
        UniffiNullRustCallStatusErrorHandler.INSTANCE;
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    U invoke = (U) callback.invoke(status);
    uniffiCheckCallStatus(errorHandler, status);
    return invoke;
  }

  /**
   * Like uniffiRustCall but with a handler chosen by the caller; the return value of a failing
   * call is dropped because the check throws before the return.
   */
  private static final <U, E extends Exception> U uniffiRustCallWithError(
      UniffiRustCallStatusErrorHandler<E> errorHandler,
      Function1<? super UniffiRustCallStatus, ? extends U> callback) {
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    U invoke = (U) callback.invoke(status);
    uniffiCheckCallStatus(errorHandler, status);
    return invoke;
  }

  /**
   * Works in the direction opposite to the calls above: it runs a Java implementation on behalf of
   * native code and records a failure in callStatus instead of throwing.
   */
  public static final <T> void uniffiTraitInterfaceCall(
      @NonNull UniffiRustCallStatus callStatus,
      @NonNull Function0<? extends T> makeCall,
      @NonNull Function1<? super T, Unit> writeReturn) {
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    Intrinsics.checkNotNullParameter(makeCall, "makeCall");
    Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
    try {
      writeReturn.invoke(makeCall.invoke());
    } catch (Exception e) {
      // Only Exception is caught, so an Error still escapes this method; on success callStatus is
      // left exactly as it was passed in.
      callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
      callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
    }
  }

  /**
   * Helper function for calling a trait interface that has error callbacks
   */
  public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(
      UniffiRustCallStatus callStatus,
      Function0<? extends T> makeCall,
      Function1<? super T, Unit> writeReturn,
      Function1<? super E, RustBuffer.ByValue> lowerError) {
    Intrinsics.checkNotNullParameter(callStatus, "callStatus");
    Intrinsics.checkNotNullParameter(makeCall, "makeCall");
    Intrinsics.checkNotNullParameter(writeReturn, "writeReturn");
    Intrinsics.checkNotNullParameter(lowerError, "lowerError");

    try {
      // A caught Exception is encoded as an expected error when lowerError accepts it, and as an
      // unexpected error with its toString text otherwise.
      writeReturn.invoke(makeCall.invoke());
    } catch (Exception e) {
      try {
        // The buffer is stored before the code, so the code becomes UNIFFI_CALL_ERROR only after
        // lowerError succeeds. A ClassCastException from lowerError falls to the unexpected-error
        // branch, and any other exception from it escapes.
        callStatus.error_buf = lowerError.invoke((E) e);
        callStatus.code = UNIFFI_CALL_ERROR;
      } catch (ClassCastException notE) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
      }
    }
  }

  /**
   * Execute a block and then call destroy
   */
  public static final <T extends Disposable, R> R use(
      T self, @NonNull Function1<? super T, ? extends R> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // The block's result or exception decides the outcome: destroy runs afterwards in finally, is
    // skipped when self is null, and cannot replace that outcome.
    try {
      return block.invoke(self);
    } finally {
      InlineMarker.finallyStart(1);
      if (self != null) {
        try {
          self.destroy();
        } catch (Throwable th) {
          // ignore exception on destroy()
        }
      }
      InlineMarker.finallyEnd(1);
    }
  }

  /**
   * Rethrows the given throwable without declaring it as a checked exception.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic casts are erased, so the original throwable is thrown unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...), and the method never
    // returns.
    throw (T) thrown;
  }
}

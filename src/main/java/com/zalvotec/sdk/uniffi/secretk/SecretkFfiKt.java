/*
 * Wraps native calls in both directions. For outgoing calls, the uniffiRustCall variants pass a
 * fresh UniffiRustCallStatus to the call and then let uniffiCheckCallStatus turn any non-success
 * code into an exception. For incoming calls, the uniffiTraitInterfaceCall variants run Java code
 * for native callers and record failures in the supplied status instead of throwing.
 * uniffiCheckContractApiVersion rejects a library reporting another contract version, and use
 * destroys a Disposable once its block ends.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nSecretkFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SecretkFfi.kt\ncom/wodi/sdk/uniffi/secretk/SecretkFfiKt\n*L\n1#1,936:1\n251#1,4:937\n*S KotlinDebug\n*F\n+ 1 SecretkFfi.kt\ncom/wodi/sdk/uniffi/secretk/SecretkFfiKt\n*L\n287#1:937,4\n*E\n")
public final class SecretkFfiKt {
  /**
   * These values go into UniffiRustCallStatus.code: the trait-interface helpers write 1 for a
   * lowered error and 2 for an unexpected exception.
   */
  public static final byte UNIFFI_CALL_SUCCESS=0;

  public static final byte UNIFFI_CALL_ERROR=1;

  public static final byte UNIFFI_CALL_UNEXPECTED_ERROR=2;

  /**
   * An override comes from the system property uniffi.component.<name>.libraryOverride. For
   * component "secretk" that is uniffi.component.secretk.libraryOverride, and without it the fixed
   * default name is returned.
   */
  static final synchronized String findLibraryName(String componentName) {
    String property=System.getProperty("uniffi.component."+componentName+".libraryOverride");
    return property != null ? property : "megazord";
  }

  private static final <Lib extends Library> Lib loadIndirect(String componentName) {
    String libraryName=findLibraryName(componentName);
    Intrinsics.reifiedOperationMarker(4,"Lib");
    // The library is loaded against the plain Library interface, so erasure leaves the cast to Lib
    // unchecked at this point.
    Object library=Native.load(libraryName,Library.class);
    Intrinsics.checkNotNullExpressionValue(library,"load(...)");
    return (Lib)library;
  }

  /**
   * The status is checked only after function returns. On any non-success code the result is
   * discarded and the exception from uniffiCheckCallStatus propagates instead.
   */
  private static final <U> U uniffiRustCall(Function1<? super UniffiRustCallStatus, ? extends U> function) throws InternalException {
    UniffiNullRustCallStatusErrorHandler errorHandler=UniffiNullRustCallStatusErrorHandler.INSTANCE;
    UniffiRustCallStatus uniffiRustCallStatus=new UniffiRustCallStatus();
    U result=function.invoke(uniffiRustCallStatus);
    uniffiCheckCallStatus(errorHandler,uniffiRustCallStatus);
    return result;
  }

  /**
   * Same flow as uniffiRustCall, but the caller's handler lifts a code-error buffer into its own
   * exception type E.
   */
  private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> uniffiRustCallStatusErrorHandler, Function1<? super UniffiRustCallStatus, ? extends U> function) throws InternalException {
    UniffiRustCallStatus uniffiRustCallStatus=new UniffiRustCallStatus();
    U result=function.invoke(uniffiRustCallStatus);
    uniffiCheckCallStatus(uniffiRustCallStatusErrorHandler,uniffiRustCallStatus);
    return result;
  }

  /**
   * Runs makeCall, then passes its result to writeReturn; on success callStatus is left untouched.
   * Any Exception from either step sets code 1 and stores the buffer that lowerError returns for
   * it in error_buf, while Errors propagate.
   */
  public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Function0<? extends T> makeCall, Function1<? super T, Unit> writeReturn, Function1<? super E, RustBuffer.ByValue> lowerError) {
    Intrinsics.checkNotNullParameter(callStatus,"callStatus");
    Intrinsics.checkNotNullParameter(makeCall,"makeCall");
    Intrinsics.checkNotNullParameter(writeReturn,"writeReturn");
    Intrinsics.checkNotNullParameter(lowerError,"lowerError");
    try {
      T result=makeCall.invoke();
      writeReturn.invoke(result);
    } catch (Exception e) {
      Intrinsics.reifiedOperationMarker(3,"E");
      callStatus.code=(byte)1;
      callStatus.error_buf=((RustBuffer.ByValue)((Function1)lowerError).invoke(e));
    }
  }

  static final void uniffiCheckApiChecksums(UniffiLib lib) {
  }

  static final void uniffiCheckContractApiVersion(UniffiLib lib) {
    // The library must report contract version 26; any other value fails with this
    // RuntimeException before any API call is made.
    if (26!=lib.ffi_secretk_ffi_uniffi_contract_version()) {
      throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
    }
  }

  /**
   * Returns the block's result. Destroy runs afterwards even if the block throws, and any
   * throwable from destroy is swallowed so it cannot replace the block's result or exception. A
   * null disposable is simply skipped.
   */
  public static final <T extends Disposable,R> R use(T disposable,@NonNull Function1<? super T, ? extends R> block) {
    Intrinsics.checkNotNullParameter(block,"block");
    try {
      return block.invoke(disposable);
    } finally {
      // Marks the inlined finally block
      InlineMarker.finallyStart(1);
      if (disposable!=null) {
        try {
          disposable.destroy();
        } catch (Throwable ignored) {
        }
      }
      InlineMarker.finallyEnd(1);
    }
  }

  /**
   * Checks the status in a fixed order. Success returns. A code error throws whatever the handler
   * lifts from error_buf. A panic throws InternalException with the lifted message when error_buf
   * is non-empty, and "Rust panic" otherwise. Any other code gives, for example, "Unknown rust
   * call status: 5".
   */
  static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> uniffiRustCallStatusErrorHandler, UniffiRustCallStatus uniffiRustCallStatus) throws InternalException {
    try {
      if (uniffiRustCallStatus.isSuccess()) {
        return;
      }
      if (uniffiRustCallStatus.isError()) {
        throw uniffiRustCallStatusErrorHandler.lift(uniffiRustCallStatus.error_buf);
      }
      if (uniffiRustCallStatus.isPanic()) {
        if (uniffiRustCallStatus.error_buf.len>0) {
          throw new InternalException(FfiConverterString.INSTANCE.lift(uniffiRustCallStatus.error_buf));
        }
        throw new InternalException("Rust panic");
      }
      throw new InternalException("Unknown rust call status: "+uniffiRustCallStatus.code);
    } catch (Throwable thrown) {
      // The catch wraps nothing: every throwable raised above, checked or not, leaves through
      // rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  public static final <T> void uniffiTraitInterfaceCall(@NonNull UniffiRustCallStatus callStatus, @NonNull Function0<? extends T> makeCall, @NonNull Function1<? super T, Unit> writeReturn) throws InternalException {
    Intrinsics.checkNotNullParameter(callStatus,"callStatus");
    Intrinsics.checkNotNullParameter(makeCall,"makeCall");
    Intrinsics.checkNotNullParameter(writeReturn,"writeReturn");
    try {
      // The exception's toString text is lowered into a new RustBuffer and marked with code 2, so
      // native code receives a message instead of a Java exception.
      writeReturn.invoke(makeCall.invoke());
    } catch (Exception e) {
      callStatus.code=(byte)2;
      callStatus.error_buf=FfiConverterString.INSTANCE.lower(e.toString());
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Same unchecked-cast rethrow as in FfiConverterString: the original throwable propagates
    // unwrapped and undeclared.
    throw (T) thrown;
  }
}

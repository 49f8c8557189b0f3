/*
 * Lets native Rust code hand a string to Java OtherMsgCall objects through receiveOthorMsg. The
 * static block stores a table pairing that handler with uniffiFree, and register gives the table
 * to the native library. The handle passed in by native code is resolved through
 * FfiConverterTypeOtherMsgCall's handle map, the same map uniffiFree removes entries from.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class uniffiCallbackInterfaceOtherMsgCall {
  /**
   * Replaceable through setVtable; what counts is the value it holds when register runs.
   */
  @NonNull
  private static UniffiVTableCallbackInterfaceOtherMsgCall.UniffiByValue vtable;

  @NonNull
  public static final uniffiCallbackInterfaceOtherMsgCall INSTANCE = new uniffiCallbackInterfaceOtherMsgCall();

  private uniffiCallbackInterfaceOtherMsgCall() {
  }

  @NonNull
  public final UniffiVTableCallbackInterfaceOtherMsgCall.UniffiByValue getVtable$platform_megazord_release() {
    return vtable;
  }

  public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
    Intrinsics.checkNotNull(lib, "lib");
    lib.uniffi_interface_im_fn_init_callback_vtable_othermsgcall(vtable);
  }

  public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceOtherMsgCall.UniffiByValue uniffiByValue) {
    Intrinsics.checkNotNull(uniffiByValue, "<set-?>");
    vtable = uniffiByValue;
  }

  @SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceOtherMsgCall$receiveOthorMsg\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceOtherMsgCall$receiveOthorMsg\n*L\n4210#1:5901,7\n*E\n")
  public static final class receiveOthorMsg implements UniffiCallbackInterfaceOtherMsgCallMethod0 {
    @NonNull
    public static final receiveOthorMsg INSTANCE = new receiveOthorMsg();

    private receiveOthorMsg() {
    }

    @Override
    public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue command, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
      Intrinsics.checkNotNull(command, "command");
      Intrinsics.checkNotNull(uniffiOutReturn, "uniffiOutReturn");
      Intrinsics.checkNotNull(uniffiCallStatus, "uniffiCallStatus");
      // The lookup comes before the try, so anything it throws escapes this callback instead of
      // setting uniffiCallStatus.
      final OtherMsgCall uniffiObj = ((OtherMsgCall)FfiConverterTypeOtherMsgCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle));
      Function0 uniffiMakeCall = () -> {
        // String decoding and the call share the lambda, so an exception from either lands in the
        // catch below.
        uniffiObj.receiveOthorMsg(FfiConverterString.INSTANCE.lift(command));
        return Unit.INSTANCE;
      };
      // The Unit result carries nothing to return, so no write to uniffiOutReturn follows.
      Function1 uniffiWriteReturn = (Function1<Unit, Unit>) value -> {
        Intrinsics.checkNotNull(value, "<unused var>");
        return Unit.INSTANCE;
      };
      try {
        Object invoke = uniffiMakeCall.invoke();
        uniffiWriteReturn.invoke(invoke);
      } catch (Exception e) {
        // report the failure back to the Rust side
        uniffiCallStatus.code = 2;
        // The status code and error buffer are written only in this branch; a successful call
        // leaves uniffiCallStatus as received.
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
      }
    }
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    @NonNull
    public static final uniffiFree INSTANCE = new uniffiFree();

    private uniffiFree() {
    }

    @Override
    public void callback(long handle) throws InternalException {
      // Native code calls this when it releases a handle, and the map entry for that handle goes
      // away.
      FfiConverterTypeOtherMsgCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
    }
  }

  static {
    // Runs once when the class is initialized, after INSTANCE is created, because static
    // initializers run in textual order.
    vtable = new UniffiVTableCallbackInterfaceOtherMsgCall.UniffiByValue(receiveOthorMsg.INSTANCE, uniffiFree.INSTANCE);
  }
}

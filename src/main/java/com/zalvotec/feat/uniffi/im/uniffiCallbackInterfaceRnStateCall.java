/*
 * Lets native Rust code ask a Java RnStateCall object for a string and receive it in a RustBuffer.
 * The static block pairs the getRnState handler with uniffiFree, and register hands that table to
 * the native library. getRnState writes the object's result into uniffiOutReturn, and both
 * handlers go through FfiConverterTypeRnStateCall's handle map.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class uniffiCallbackInterfaceRnStateCall {
  @NonNull
  private static UniffiVTableCallbackInterfaceRnStateCall.UniffiByValue vtable;

  @NonNull
  public static final uniffiCallbackInterfaceRnStateCall INSTANCE = new uniffiCallbackInterfaceRnStateCall();

  private uniffiCallbackInterfaceRnStateCall() {
  }

  @NonNull
  public final UniffiVTableCallbackInterfaceRnStateCall.UniffiByValue getVtable$platform_megazord_release() {
    return vtable;
  }

  public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
    Intrinsics.checkNotNull(lib, "lib");
    lib.uniffi_interface_im_fn_init_callback_vtable_rnstatecall(vtable);
  }

  public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceRnStateCall.UniffiByValue uniffiByValue) {
    Intrinsics.checkNotNull(uniffiByValue, "<set-?>");
    vtable = uniffiByValue;
  }

  @SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceRnStateCall$getRnState\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceRnStateCall$getRnState\n*L\n4258#1:5901,7\n*E\n")
  public static final class getRnState implements UniffiCallbackInterfaceRnStateCallMethod0 {
    @NonNull
    public static final getRnState INSTANCE = new getRnState();

    private getRnState() {
    }

    /**
     * The native side passes only a handle, an output buffer and a status, so no arguments need
     * decoding.
     */
    @Override
    public void callback(long uniffiHandle, @NonNull RustBuffer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
      Intrinsics.checkNotNull(uniffiOutReturn, "uniffiOutReturn");
      Intrinsics.checkNotNull(uniffiCallStatus, "uniffiCallStatus");
      // Fetched outside the try, so a lookup failure is not recorded in uniffiCallStatus.
      final RnStateCall uniffiObj = FfiConverterTypeRnStateCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
      Function0 uniffiMakeCall = () -> uniffiObj.getRnState();
      // The result is lowered into a RustBuffer and stored in uniffiOutReturn for native code to
      // read. A null from getRnState fails the check here, inside the try, so it is reported as
      // status code 2 with the exception text instead of being written.
      Function1 uniffiWriteReturn = (Function1<String, Unit>) value -> {
        Intrinsics.checkNotNull(value, "value");
        uniffiOutReturn.setValue$platform_megazord_release(FfiConverterString.INSTANCE.lower(value));
        return Unit.INSTANCE;
      };
      try {
        Object invoke = uniffiMakeCall.invoke();
        uniffiWriteReturn.invoke(invoke);
      } catch (Exception e) {
        // report the failure back to the Rust side
        uniffiCallStatus.code = 2;
        // uniffiOutReturn is set only when both the call and the lowering succeed, since the write
        // is the last step of the try.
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
      // Drops the handle map's entry once native code releases the handle.
      FfiConverterTypeRnStateCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
    }
  }

  static {
    vtable = new UniffiVTableCallbackInterfaceRnStateCall.UniffiByValue(getRnState.INSTANCE, uniffiFree.INSTANCE);
  }
}

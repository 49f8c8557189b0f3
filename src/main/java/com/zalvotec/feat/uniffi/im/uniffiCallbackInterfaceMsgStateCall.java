/*
 * Lets native Rust code call back into Java MsgStateCall objects through a table of function
 * pointers. The static block at the bottom builds the table from the msgStateCall handler and the
 * uniffiFree releaser, and register passes it to the native library. Both handlers work on the
 * handle map held by FfiConverterTypeMsgStateCall: msgStateCall looks an object up by handle and
 * uniffiFree removes it.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class uniffiCallbackInterfaceMsgStateCall {
  /**
   * Filled in by the static block rather than here; register sends whatever value the field holds
   * at the moment it is called.
   */
  @NonNull
  private static UniffiVTableCallbackInterfaceMsgStateCall.UniffiByValue vtable;

  @NonNull
  public static final uniffiCallbackInterfaceMsgStateCall INSTANCE = new uniffiCallbackInterfaceMsgStateCall();

  private uniffiCallbackInterfaceMsgStateCall() {
  }

  @NonNull
  public final UniffiVTableCallbackInterfaceMsgStateCall.UniffiByValue getVtable$platform_megazord_release() {
    return vtable;
  }

  public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
    Intrinsics.checkNotNull(lib, "lib");
    lib.uniffi_interface_im_fn_init_callback_vtable_msgstatecall(vtable);
  }

  /**
   * A replacement only reaches native code if register is called after it.
   */
  public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceMsgStateCall.UniffiByValue uniffiByValue) {
    Intrinsics.checkNotNull(uniffiByValue, "<set-?>");
    vtable = uniffiByValue;
  }

  @SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceMsgStateCall$msgStateCall\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceMsgStateCall$msgStateCall\n*L\n4062#1:5901,7\n*E\n")
  public static final class msgStateCall implements UniffiCallbackInterfaceMsgStateCallMethod0 {
    @NonNull
    public static final msgStateCall INSTANCE = new msgStateCall();

    private msgStateCall() {
    }

    @Override
    public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue state, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
      Intrinsics.checkNotNull(state, "state");
      Intrinsics.checkNotNull(uniffiOutReturn, "uniffiOutReturn");
      Intrinsics.checkNotNull(uniffiCallStatus, "uniffiCallStatus");
      // The lookup sits outside the try block, so only failures in lifting the state or in the
      // object's own method become a call status.
      final MsgStateCall uniffiObj = ((MsgStateCall)FfiConverterTypeMsgStateCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle));
      Function0 uniffiMakeCall = () -> {
        uniffiObj.msgStateCall((ScimUpdateMsgState) ((FfiConverterRustBuffer) FfiConverterTypeSCIMUpdateMsgState.INSTANCE).lift(state));
        return Unit.INSTANCE;
      };
      // msgStateCall returns nothing, so nothing is written and uniffiOutReturn stays untouched.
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
        // Throwable.toString joins class name and message, so an IllegalStateException with
        // message bad is sent as java.lang.IllegalStateException: bad.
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
      // Runs when native code releases the handle; after removal the handle no longer maps to the
      // object.
      FfiConverterTypeMsgStateCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
    }
  }

  static {
    vtable = new UniffiVTableCallbackInterfaceMsgStateCall.UniffiByValue(msgStateCall.INSTANCE, uniffiFree.INSTANCE);
  }
}

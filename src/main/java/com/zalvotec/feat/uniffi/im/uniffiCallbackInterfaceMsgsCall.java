/*
 * Lets native Rust code deliver pages of messages to Java MsgsCall objects. The static block
 * builds a table of the receiveMsgList handler and the uniffiFree releaser, and register hands it
 * to the native library. receiveMsgList resolves the native handle through
 * FfiConverterTypeMsgsCall's handle map, decodes the records buffer into a List and lifts the page
 * number, then calls the object. uniffiFree drops the map entry when native code releases the
 * handle.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class uniffiCallbackInterfaceMsgsCall {
  @NonNull
  private static UniffiVTableCallbackInterfaceMsgsCall.UniffiByValue vtable;

  @NonNull
  public static final uniffiCallbackInterfaceMsgsCall INSTANCE = new uniffiCallbackInterfaceMsgsCall();

  private uniffiCallbackInterfaceMsgsCall() {
  }

  @NonNull
  public final UniffiVTableCallbackInterfaceMsgsCall.UniffiByValue getVtable$platform_megazord_release() {
    return vtable;
  }

  /**
   * The native library only gets the table through this call, so any setVtable call must come
   * first to take effect.
   */
  public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
    Intrinsics.checkNotNull(lib, "lib");
    lib.uniffi_interface_im_fn_init_callback_vtable_msgscall(vtable);
  }

  public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceMsgsCall.UniffiByValue uniffiByValue) {
    Intrinsics.checkNotNull(uniffiByValue, "<set-?>");
    vtable = uniffiByValue;
  }

  @SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceMsgsCall$receiveMsgList\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceMsgsCall$receiveMsgList\n*L\n4112#1:5901,7\n*E\n")
  public static final class receiveMsgList implements UniffiCallbackInterfaceMsgsCallMethod0 {
    @NonNull
    public static final receiveMsgList INSTANCE = new receiveMsgList();

    private receiveMsgList() {
    }

    @Override
    public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue records, int pageNo, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
      Intrinsics.checkNotNull(records, "records");
      Intrinsics.checkNotNull(uniffiOutReturn, "uniffiOutReturn");
      Intrinsics.checkNotNull(uniffiCallStatus, "uniffiCallStatus");
      // Resolved before the try block, so a lookup failure is not written into uniffiCallStatus.
      final MsgsCall uniffiObj = ((MsgsCall)FfiConverterTypeMsgsCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle));
      Function0 uniffiMakeCall = () -> {
        // Both arguments are decoded inside the lambda, so a records buffer that fails to decode
        // as a sequence is caught below like an exception from receiveMsgList.
        uniffiObj.receiveMsgList((List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeSCIMReceiveMsg.INSTANCE).lift(records), FfiConverterInt.INSTANCE.lift(pageNo));
        return Unit.INSTANCE;
      };
      // There is no return value, so this step only checks the Unit result.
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
        // The status fields are set only on failure; on success they keep whatever the native
        // caller put there.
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
      FfiConverterTypeMsgsCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
    }
  }

  static {
    vtable = new UniffiVTableCallbackInterfaceMsgsCall.UniffiByValue(receiveMsgList.INSTANCE, uniffiFree.INSTANCE);
  }
}

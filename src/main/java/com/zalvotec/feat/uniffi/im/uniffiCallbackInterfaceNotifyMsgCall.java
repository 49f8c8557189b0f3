/*
 * Lets native Rust code pass a notification string to Java NotifyMsgCall objects. The static block
 * pairs the receiveNotifyMsg handler with the uniffiFree releaser in one table, and register
 * passes it to the native library. Both handlers share FfiConverterTypeNotifyMsgCall's handle map:
 * the handler reads the object stored under a handle, and the releaser removes it.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class uniffiCallbackInterfaceNotifyMsgCall {
  @NonNull
  private static UniffiVTableCallbackInterfaceNotifyMsgCall.UniffiByValue vtable;

  @NonNull
  public static final uniffiCallbackInterfaceNotifyMsgCall INSTANCE = new uniffiCallbackInterfaceNotifyMsgCall();

  private uniffiCallbackInterfaceNotifyMsgCall() {
  }

  @NonNull
  public final UniffiVTableCallbackInterfaceNotifyMsgCall.UniffiByValue getVtable$platform_megazord_release() {
    return vtable;
  }

  public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
    Intrinsics.checkNotNull(lib, "lib");
    // Sends the table's current contents; a later setVtable does not reach native code without
    // another call here.
    lib.uniffi_interface_im_fn_init_callback_vtable_notifymsgcall(vtable);
  }

  public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceNotifyMsgCall.UniffiByValue uniffiByValue) {
    Intrinsics.checkNotNull(uniffiByValue, "<set-?>");
    vtable = uniffiByValue;
  }

  @SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceNotifyMsgCall$receiveNotifyMsg\n+ 2 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/InterfaceImKt\n*L\n1#1,5900:1\n302#2,7:5901\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/uniffiCallbackInterfaceNotifyMsgCall$receiveNotifyMsg\n*L\n4161#1:5901,7\n*E\n")
  public static final class receiveNotifyMsg implements UniffiCallbackInterfaceNotifyMsgCallMethod0 {
    @NonNull
    public static final receiveNotifyMsg INSTANCE = new receiveNotifyMsg();

    private receiveNotifyMsg() {
    }

    @Override
    public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue command, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
      Intrinsics.checkNotNull(command, "command");
      Intrinsics.checkNotNull(uniffiOutReturn, "uniffiOutReturn");
      Intrinsics.checkNotNull(uniffiCallStatus, "uniffiCallStatus");
      // The lookup is outside the try, so anything it throws is not reported through the call
      // status.
      final NotifyMsgCall uniffiObj = ((NotifyMsgCall)FfiConverterTypeNotifyMsgCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle));
      Function0 uniffiMakeCall = () -> {
        // The command is decoded from its RustBuffer as a string inside the lambda, so a decoding
        // failure is reported through the status like an error from receiveNotifyMsg.
        uniffiObj.receiveNotifyMsg(FfiConverterString.INSTANCE.lift(command));
        return Unit.INSTANCE;
      };
      // receiveNotifyMsg returns nothing, so uniffiOutReturn is not written in this callback.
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
        // The error is sent as text only, so the exception type reaches native code just as part
        // of the string from toString.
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
      // Removing the entry drops this map's reference to the NotifyMsgCall object once native code
      // is done with the handle.
      FfiConverterTypeNotifyMsgCall.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
    }
  }

  static {
    // The default table uses the singleton handler instances declared above.
    vtable = new UniffiVTableCallbackInterfaceNotifyMsgCall.UniffiByValue(receiveNotifyMsg.INSTANCE, uniffiFree.INSTANCE);
  }
}

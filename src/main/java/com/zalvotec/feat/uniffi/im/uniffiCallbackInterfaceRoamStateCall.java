/*
 * Routes native calls into a RoamStateCall object held on the JVM side. The native library
 * receives a vtable that pairs onRoamStateChanged with uniffiFree, and both resolve a long handle
 * through the handle map kept by FfiConverterTypeRoamStateCall. onRoamStateChanged looks up the
 * object, lifts the int state and calls it. uniffiFree drops the handle from that map. Any
 * setVtable call has to come before register, because register hands over whatever the field holds
 * at that moment.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class uniffiCallbackInterfaceRoamStateCall {
    static final public uniffiCallbackInterfaceRoamStateCall INSTANCE = new uniffiCallbackInterfaceRoamStateCall();
private uniffiCallbackInterfaceRoamStateCall() {
}

@NonNull
   private static UniffiVTableCallbackInterfaceRoamStateCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceRoamStateCall.UniffiByValue(onRoamStateChanged.INSTANCE, uniffiFree.INSTANCE);

public final UniffiVTableCallbackInterfaceRoamStateCall.UniffiByValue getVtable$platform_megazord_release() {
      return vtable;
   }

public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
      Intrinsics.checkNotNullParameter(lib, "lib");
      // The field is read at call time, so a later setVtable reaches native code only if register
      // runs again.
      lib.uniffi_interface_im_fn_init_callback_vtable_roamstatecall(vtable);
   }

public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceRoamStateCall.UniffiByValue vtable) {
      Intrinsics.checkNotNullParameter(vtable, "<set-?>");
      uniffiCallbackInterfaceRoamStateCall.vtable = vtable;
   }

   static final public class onRoamStateChanged implements UniffiCallbackInterfaceRoamStateCallMethod0 {
      static final public onRoamStateChanged INSTANCE = new onRoamStateChanged();

      private onRoamStateChanged() {
      }

      private static Unit callback$lambda$0(RoamStateCall $uniffiObj, int $state) {
         $uniffiObj.onRoamStateChanged(FfiConverterInt.INSTANCE.lift($state));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, int state, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         // The object stays in the map under this handle until uniffiFree removes it.
         RoamStateCall uniffiObj = (RoamStateCall)FfiConverterTypeRoamStateCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
         Function0 uniffiMakeCall = () -> callback$lambda$0(uniffiObj, state);
         // The call returns nothing, so this writer only checks its argument and leaves
         // uniffiOutReturn unused.
         Function1 uniffiWriteReturn = (Function1<Unit, Unit>) it -> callback$lambda$1(it);

         try {
            uniffiWriteReturn.invoke(uniffiMakeCall.invoke());
         } catch (Exception e) {
            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
         }

      }
   }

   static final public class uniffiFree implements UniffiCallbackInterfaceFree {
      static final public uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long uniffiHandle) throws InternalException {
         FfiConverterTypeRoamStateCall.INSTANCE.getHandleMap$platform_megazord_release().remove(uniffiHandle);
      }
   }
}

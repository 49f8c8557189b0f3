/*
 * Routes native vibration requests into a VibrateCall object held on the JVM side. The vtable
 * handed to native code pairs vibrateCall with uniffiFree, and both use a long handle into
 * FfiConverterTypeVibrateCall's handle map. vibrateCall lifts a long duration and an int interval,
 * then calls the object. uniffiFree removes the handle so the map no longer holds the object.
 * register sends whatever vtable the static field holds at call time.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class uniffiCallbackInterfaceVibrateCall {
    @NonNull
    public static final uniffiCallbackInterfaceVibrateCall INSTANCE = new uniffiCallbackInterfaceVibrateCall();
    private uniffiCallbackInterfaceVibrateCall() {
}

@NonNull
   private static UniffiVTableCallbackInterfaceVibrateCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceVibrateCall.UniffiByValue(vibrateCall.INSTANCE, uniffiFree.INSTANCE);

public final UniffiVTableCallbackInterfaceVibrateCall.UniffiByValue getVtable$platform_megazord_release() {
      return vtable;
   }

public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
      Intrinsics.checkNotNullParameter(lib, "lib");
      lib.uniffi_interface_im_fn_init_callback_vtable_vibratecall(vtable);
   }

public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceVibrateCall.UniffiByValue vtable) {
      Intrinsics.checkNotNullParameter(vtable, "<set-?>");
      uniffiCallbackInterfaceVibrateCall.vtable = vtable;
   }

   static final public class uniffiFree implements UniffiCallbackInterfaceFree {
      static final public uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long uniffiHandle) throws InternalException {
         // Once removed, the handle no longer resolves in the map that vibrateCall reads.
         FfiConverterTypeVibrateCall.INSTANCE.getHandleMap$platform_megazord_release().remove(uniffiHandle);
      }
   }

   static final public class vibrateCall implements UniffiCallbackInterfaceVibrateCallMethod0 {
      static final public vibrateCall INSTANCE = new vibrateCall();

      private vibrateCall() {
      }

      private static Unit callback$lambda$0(VibrateCall $uniffiObj, long $duration, int $interval) {
         // Arguments keep their order: duration is lifted as a long first, interval as an int
         // second, matching the object's method.
         $uniffiObj.vibrateCall(FfiConverterLong.INSTANCE.lift($duration), FfiConverterInt.INSTANCE.lift($interval));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, long duration, int interval, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         VibrateCall uniffiObj = (VibrateCall)FfiConverterTypeVibrateCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
         Function0 uniffiMakeCall = () -> callback$lambda$0(uniffiObj, duration, interval);
         // The call returns nothing, so this writer just accepts the unit value and never touches
         // uniffiOutReturn.
         Function1 uniffiWriteReturn = (Function1<Unit, Unit>) it -> callback$lambda$1(it);

         try {
            uniffiWriteReturn.invoke(uniffiMakeCall.invoke());
         } catch (Exception e) {
            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
         }

      }
   }
}

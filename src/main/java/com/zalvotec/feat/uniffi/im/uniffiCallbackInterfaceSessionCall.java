/*
 * Routes native calls into a SessionCall object held on the JVM side. The vtable passed to native
 * code pairs sessionCall with uniffiFree, and both use a long handle into
 * FfiConverterTypeSessionCall's handle map. sessionCall takes the session as a RustBuffer, lifts
 * it into a ScimSessionModel, and calls the object with it. uniffiFree removes the handle.
 * setVtable changes only the static field, so native code sees the change only after register runs
 * again.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class uniffiCallbackInterfaceSessionCall {
    static final public uniffiCallbackInterfaceSessionCall INSTANCE = new uniffiCallbackInterfaceSessionCall();
    private uniffiCallbackInterfaceSessionCall() {
}

@NonNull
   private static UniffiVTableCallbackInterfaceSessionCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSessionCall.UniffiByValue(sessionCall.INSTANCE, uniffiFree.INSTANCE);

public final UniffiVTableCallbackInterfaceSessionCall.UniffiByValue getVtable$platform_megazord_release() {
      return vtable;
   }

public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
      Intrinsics.checkNotNullParameter(lib, "lib");
      lib.uniffi_interface_im_fn_init_callback_vtable_sessioncall(vtable);
   }

public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceSessionCall.UniffiByValue vtable) {
      Intrinsics.checkNotNullParameter(vtable, "<set-?>");
      uniffiCallbackInterfaceSessionCall.vtable = vtable;
   }

   static final public class sessionCall implements UniffiCallbackInterfaceSessionCallMethod0 {
      static final public sessionCall INSTANCE = new sessionCall();

      private sessionCall() {
      }

      private static Unit callback$lambda$0(SessionCall $uniffiObj, RustBuffer.ByValue $session) {
         // Lifting happens inside the try in callback, so a buffer that fails to decode is
         // reported through the call status like any other exception.
         $uniffiObj.sessionCall((ScimSessionModel)FfiConverterTypeSCIMSessionModel.INSTANCE.lift($session));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue session, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
         Intrinsics.checkNotNullParameter(session, "session");
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         // Uses the same map that uniffiFree clears. After a handle is freed, it no longer
         // resolves to this object.
         SessionCall uniffiObj = (SessionCall)FfiConverterTypeSessionCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
         Function0 uniffiMakeCall = () -> callback$lambda$0(uniffiObj, session);
         // Nothing is returned to native code, so uniffiOutReturn is never written.
         Function1 uniffiWriteReturn = (Function1<Unit, Unit>) it -> callback$lambda$1(it);

         try {
            uniffiWriteReturn.invoke(uniffiMakeCall.invoke());
         } catch (Exception e) {
            // Code 2 plus the exception's toString text, lowered into a buffer, is how a failure
            // is signalled back. Errors that are not Exceptions are not caught here.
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
         FfiConverterTypeSessionCall.INSTANCE.getHandleMap$platform_megazord_release().remove(uniffiHandle);
      }
   }
}
